/*
 * Binds a MaterialCardView card to a title, a subtitle, an icon and a value, which bind resolves
 * from app.subscription ViewIds in that order. Each lookup runs only after the previous one
 * returned non-null, and the first null becomes a NullPointerException naming that id's resource.
 * The card is cast last, and getRoot returns it.
 */
package cardbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.subscription.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements k1.a_2 {
    private final MaterialCardView root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final TextView valueView;

    private CardItemBinding(MaterialCardView root, TextView titleView, TextView subtitleView,
            ImageView iconView, TextView valueView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public static CardItemBinding bind(View view) {
        int id = ViewIds.title;
        TextView titleView = (TextView) k1.b_2.a(view, id);
        if (titleView != null) {
            // The subtitle is read from ViewIds.label, which TextPairBinding binds as its title
            // instead.
            id = ViewIds.label;
            TextView subtitleView = (TextView) k1.b_2.a(view, id);
            if (subtitleView != null) {
                id = ViewIds.icon;
                ImageView iconView = (ImageView) k1.b_2.a(view, id);
                if (iconView != null) {
                    id = ViewIds.value;
                    TextView valueView = (TextView) k1.b_2.a(view, id);
                    if (valueView != null) {
                        return new CardItemBinding((MaterialCardView) view, titleView, subtitleView, iconView,
                            valueView);
                    }
                }
            }
        }
        // id still holds the failing lookup's id here, for example ViewIds.value when only the
        // value text is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
