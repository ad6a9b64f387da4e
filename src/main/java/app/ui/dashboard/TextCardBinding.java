/*
 * Binds a MaterialCardView holding one required TextView under ViewIds.textView; both dashboard
 * screens use it as their info card. bind returns the holder or throws a NullPointerException
 * naming that id.
 */
package app.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class TextCardBinding implements a_2 {
    private final MaterialCardView rootView;
    public final TextView textView;

    private TextCardBinding(MaterialCardView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static TextCardBinding bind(View rootView) {
        int id = ViewIds.textView;
        TextView textView = (TextView) b_2.a(rootView, id);
        if (textView != null) {
            // A root that is not a card passes the lookup and then fails this cast with
            // ClassCastException.
            return new TextCardBinding((MaterialCardView) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
