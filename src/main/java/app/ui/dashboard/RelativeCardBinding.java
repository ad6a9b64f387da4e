/*
 * Binds a MaterialCardView card whose container is a RelativeLayout, otherwise like
 * LinearCardBinding. bind looks up the container, then the icon (bound through ImagePairBinding),
 * then three TextViews, and throws naming the first missing id. DashboardScreenBinding uses it for
 * its detail card.
 */
package app.ui.dashboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class RelativeCardBinding implements a_2 {
    public final RelativeLayout container;
    public final ImagePairBinding iconBinding;
    private final MaterialCardView rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    private RelativeCardBinding(MaterialCardView rootView, RelativeLayout container, ImagePairBinding iconBinding, TextView titleView, TextView subtitleView, TextView valueView) {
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

    public static RelativeCardBinding bind(View rootView) {
        int id = ViewIds.container;
        RelativeLayout container = (RelativeLayout) b_2.a(rootView, id);
        if (container != null) {
            id = ViewIds.icon;
            View iconView = b_2.a(rootView, id);
            if (iconView != null) {
                ImagePairBinding iconBinding = ImagePairBinding.bind(iconView);
                id = ViewIds.titleView;
                TextView titleView = (TextView) b_2.a(rootView, id);
                if (titleView != null) {
                    // Here subtitleView comes from ViewIds.textView and valueView from
                    // ViewIds.valueView. LinearCardBinding instead reads its subtitle from
                    // ViewIds.subtitleView and its value from ViewIds.textView, so switching card
                    // types changes which TextView each id fills.
                    id = ViewIds.textView;
                    TextView subtitleView = (TextView) b_2.a(rootView, id);
                    if (subtitleView != null) {
                        id = ViewIds.valueView;
                        TextView valueView = (TextView) b_2.a(rootView, id);
                        if (valueView != null) {
                            // The root must be a MaterialCardView. The cast runs after all
                            // lookups, so a wrong root type raises ClassCastException rather than
                            // the missing-view message.
                            return new RelativeCardBinding((MaterialCardView) rootView, container, iconBinding, titleView, subtitleView, valueView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
