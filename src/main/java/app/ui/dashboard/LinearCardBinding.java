/*
 * Binds a MaterialCardView card with a LinearLayout container, an icon pair handled by
 * ImagePairBinding, and three TextViews. Both dashboard screens use it for their summary card, and
 * the alternate screen also uses it for its detail card. bind checks the five children in order
 * and reports the first missing id.
 */
package app.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class LinearCardBinding implements a_2 {
    public final LinearLayout container;
    public final ImagePairBinding iconBinding;
    private final MaterialCardView rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    private LinearCardBinding(MaterialCardView rootView, LinearLayout container, ImagePairBinding iconBinding, TextView titleView, TextView subtitleView, TextView valueView) {
        this.rootView = rootView;
        this.container = container;
        this.iconBinding = iconBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static LinearCardBinding bind(View rootView) {
        int id = ViewIds.container;
        LinearLayout container = (LinearLayout) b_2.a(rootView, id);
        if (container != null) {
            // The icon is fetched as a plain View and passed to ImagePairBinding.bind. If
            // firstImage or secondImage is absent inside it, that call throws its own message
            // naming the inner id.
            id = ViewIds.icon;
            View iconView = b_2.a(rootView, id);
            if (iconView != null) {
                ImagePairBinding iconBinding = ImagePairBinding.bind(iconView);
                id = ViewIds.titleView;
                TextView titleView = (TextView) b_2.a(rootView, id);
                if (titleView != null) {
                    id = ViewIds.subtitleView;
                    TextView subtitleView = (TextView) b_2.a(rootView, id);
                    if (subtitleView != null) {
                        // valueView is bound from ViewIds.textView, the same id TextCardBinding
                        // uses and RelativeCardBinding uses for its subtitle. Which TextView that
                        // id fills therefore depends on the card layout it sits in.
                        id = ViewIds.textView;
                        TextView valueView = (TextView) b_2.a(rootView, id);
                        if (valueView != null) {
                            return new LinearCardBinding((MaterialCardView) rootView, container, iconBinding, titleView, subtitleView, valueView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
