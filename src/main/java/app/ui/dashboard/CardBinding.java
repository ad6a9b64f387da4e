/*
 * Binds a MaterialCardView with two required children, under ViewIds.contentCard and ViewIds.icon,
 * which are wrapped by SixLabelBinding and ImagePairBinding. bind returns the card with both
 * nested bindings, or throws naming the first missing id.
 */
package app.ui.dashboard;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding4.SixLabelBinding;
import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class CardBinding implements a_2 {
    public final SixLabelBinding contentCard;
    public final ImagePairBinding iconBinding;
    private final MaterialCardView rootView;

    private CardBinding(MaterialCardView rootView, SixLabelBinding contentCard, ImagePairBinding iconBinding) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.iconBinding = iconBinding;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static CardBinding bind(View rootView) {
        int id = ViewIds.contentCard;
        View contentCardView = b_2.a(rootView, id);
        if (contentCardView != null) {
            // SixLabelBinding.bind runs before the icon lookup. A fault inside the content card
            // therefore surfaces from that nested call before the icon is even checked.
            SixLabelBinding contentCard = SixLabelBinding.bind(contentCardView);
            id = ViewIds.icon;
            View iconView = b_2.a(rootView, id);
            if (iconView != null) {
                ImagePairBinding iconBinding = ImagePairBinding.bind(iconView);
                return new CardBinding((MaterialCardView) rootView, contentCard, iconBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
