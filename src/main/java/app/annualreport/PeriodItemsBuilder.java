/*
 * Turns a list of PeriodFlag values into chip models, each carrying the flag's value, a display
 * label and its enabled state, then wraps them all in one ChipGroupField keyed by the PERIOD
 * section id. Labels come from formatPeriodLabel, which reads strings through the Context given to
 * the constructor.
 */
package app.annualreport;

import android.content.Context;

import app.chips.ChipGroupField;
import app.ui.field.ChipModel;
import app.ui.field.GroupModel;
import app.summary2.PeriodFlag;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import qx.p_2;

import resources2.Strings;
import resources2.StyleResources;

public final class PeriodItemsBuilder {
    public final List buildPeriodItems(List periods) {
        s_2.g(periods, "periods");
        Iterable periodsIterable = (Iterable) periods;
        ArrayList chips = new ArrayList<>(p_2.v(periodsIterable, 10));
        // Chips follow the order of the input list; any element that is not a PeriodFlag throws
        // ClassCastException.
        for (PeriodFlag period : (Iterable<PeriodFlag>) periodsIterable) {
            chips.add(new ChipModel(period.getValue(), this.formatPeriodLabel(period), period.isEnabled()));
        }

        return p_2.e(new ChipGroupField(ReportSection.PERIOD.getId(), chips, new GroupModel(true, true, StyleResources.styleTitleId), null, 8, null));
    }

    // A value of 0 stands for the whole history.
    private final String formatPeriodLabel(PeriodFlag period) {
        String label;
        // Any other value is printed as a plain number, so a value of 5 gives the label "5".
        if (period.getValue() == 0) {
            label = this.appContext.getString(Strings.allTime);
            s_2.f(label, "context.getString(R.string.all_time)");
        } else {
            label = String.valueOf(period.getValue());
        }

        return label;
    }

    public PeriodItemsBuilder(Context context) {
        s_2.g(context, "context");
        this.appContext = context;
    }
    private final Context appContext;
}
