/*
 * Binds a ConstraintLayout to two TextViews from ViewIds: label becomes titleView and caption
 * becomes subtitleView.
 */
package cardbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.subscription.ViewIds;

public final class TextPairBinding implements k1.a_2 {
    private final ConstraintLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    private TextPairBinding(ConstraintLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static TextPairBinding bind(View view) {
        // If label is missing the chain stops at once and the error names label even when caption
        // is missing too; caption is looked up only after label succeeds.
        int id = ViewIds.label;
        TextView titleView = (TextView) k1.b_2.a(view, id);
        if (titleView != null) {
            id = ViewIds.caption;
            TextView subtitleView = (TextView) k1.b_2.a(view, id);
            if (subtitleView != null) {
                // The root is cast only here, after both texts are found.
                return new TextPairBinding((ConstraintLayout) view, titleView, subtitleView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
