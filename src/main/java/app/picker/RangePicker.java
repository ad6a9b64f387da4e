/*
 * Binds a MaterialButton to a dialog that lets the user pick a Period. bind must run first: it
 * stores the button and makes clicks open the picker. Choosing an entry writes the text from that
 * period's getStringResAlias onto the button, then passes the period to the listener if one is
 * set. showRange can also be called directly to display a period without notifying the listener.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.market.Period;

import com.velleto.investgeros.R;
import com.google.android.material.button.MaterialButton;

import cy.l_2;

import dy.s_2;

import java.util.ArrayList;

import wp.b_2;

public final class RangePicker {
    private MaterialButton button;
    private final Context context;
    private l_2 listener;

    public RangePicker(Context context) {
        s_2.g(context, "context");
        this.context = context;
    }

    private final void showPicker() {
        b_2 builder = new b_2(this.context, R.style.Dialog_Picker);
        builder.A(R.string.view_range_dlg_title);
        // Items are listed in Period.values() order, one label per constant; onRangeSelected
        // relies on that same order to map the clicked index back to a period.
        Period[] values = Period.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (Period period : values) {
            arrayList.add(this.context.getString(period.getStringRes()));
        }
        Object[] array = arrayList.toArray(new String[0]);
        builder.u((CharSequence[]) array, (dialogInterface, i) -> onRangeSelected(this, dialogInterface, i));
        Dialog dialog = builder.a();
        s_2.f(dialog, "builder.create()");
        dialog.show();
    }

    private static final void onButtonClick(RangePicker rangePicker, View view) {
        s_2.g(rangePicker, "this$0");
        rangePicker.showPicker();
    }

    private static final void onRangeSelected(RangePicker rangePicker, DialogInterface dialogInterface, int i) {
        s_2.g(rangePicker, "this$0");
        // The index matches the list built in showPicker, so the third entry (index 2) maps to
        // Period.values()[2].
        Period period = Period.values()[i];
        // The button is updated before the listener runs, so the new label is already shown when
        // the listener is invoked.
        rangePicker.showRange(period);
        l_2 listener2 = rangePicker.getListener();
        if (listener2 != null) {
            listener2.invoke(period);
        }
    }

    public l_2 getListener() {
        return this.listener;
    }

    public void bind(MaterialButton materialButton) {
        s_2.g(materialButton, "button");
        this.button = materialButton;
        materialButton.setOnClickListener(view -> onButtonClick(this, view));
    }

    public void setListener(l_2 function1) {
        this.listener = function1;
    }

    public void showRange(Period period) {
        s_2.g(period, "range");
        // Requires bind to have run first; the button field stays null until then.
        MaterialButton materialButton = this.button;
        if (materialButton == null) {
            s_2.x("button");
            materialButton = null;
        }
        materialButton.setText(this.context.getText(period.getStringResAlias()));
    }
}
