/*
 * Binds a ConstraintLayout header row, made of a title, a subtitle, a divider and three icons,
 * which bind looks up by ScreenIds. The six lookups are nested so each runs only after the one
 * before succeeded. The first null leaves its id in the shared variable and becomes a
 * NullPointerException naming that resource. The root cast to ConstraintLayout comes after every
 * child is found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import screenui.ScreenIds;

public final class ConstraintScreenBinding implements k1.a_2 {
    private final ConstraintLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View divider;

    public final ImageView leftIconView;

    public final ImageView middleIconView;

    public final ImageView rightIconView;

    private ConstraintScreenBinding(ConstraintLayout root, TextView titleView, TextView subtitleView,
            View divider, ImageView leftIconView, ImageView middleIconView, ImageView rightIconView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.leftIconView = leftIconView;
        this.middleIconView = middleIconView;
        this.rightIconView = rightIconView;
    }

    public static ConstraintScreenBinding bind(View view) {
        int id = ScreenIds.headerTitle;
        TextView titleView = (TextView) k1.b_2.a(view, id);
        if (titleView != null) {
            id = ScreenIds.headerSubtitle;
            TextView subtitleView = (TextView) k1.b_2.a(view, id);
            if (subtitleView != null) {
                id = ScreenIds.divider;
                // The divider is kept as a plain View, so any widget type under ScreenIds.divider
                // is accepted without a cast.
                View divider = k1.b_2.a(view, id);
                if (divider != null) {
                    id = ScreenIds.leadingIcon;
                    ImageView leftIconView = (ImageView) k1.b_2.a(view, id);
                    if (leftIconView != null) {
                        // The middle icon uses ScreenIds.icon, which GuidedScreenBinding and
                        // ImageRowBinding bind under other field names.
                        id = ScreenIds.icon;
                        ImageView middleIconView = (ImageView) k1.b_2.a(view, id);
                        if (middleIconView != null) {
                            id = ScreenIds.trailingIcon;
                            ImageView rightIconView = (ImageView) k1.b_2.a(view, id);
                            if (rightIconView != null) {
                                return new ConstraintScreenBinding((ConstraintLayout) view, titleView, subtitleView, divider,
                                    leftIconView, middleIconView, rightIconView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same view that was passed to bind, now typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
