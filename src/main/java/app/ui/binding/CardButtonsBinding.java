/*
 * Binds a MaterialCardView card to an image, two buttons, an icon and two texts, which bind
 * resolves from six ScreenIds one by one. Each step runs only if the previous result was non-null,
 * and the shared id variable records the step reached, so the thrown NullPointerException names
 * the first missing view. The card itself is cast last and returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import screenui.ScreenIds;

public final class CardButtonsBinding implements k1.a_2 {
    private final MaterialCardView root;

    public final ImageView imageView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    private CardButtonsBinding(MaterialCardView root, ImageView imageView,
            MaterialButton primaryButton, MaterialButton secondaryButton, ImageView iconView,
            TextView titleView, TextView subtitleView) {
        this.root = root;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static CardButtonsBinding bind(View view) {
        // Order matters for error reporting: if both cardIcon and message are missing, the message
        // names cardIcon because the chain stops there.
        int id = ScreenIds.cardImage;
        ImageView imageView = (ImageView) k1.b_2.a(view, id);
        if (imageView != null) {
            id = ScreenIds.primaryButton;
            MaterialButton primaryButton = (MaterialButton) k1.b_2.a(view, id);
            if (primaryButton != null) {
                id = ScreenIds.secondaryButton;
                MaterialButton secondaryButton = (MaterialButton) k1.b_2.a(view, id);
                if (secondaryButton != null) {
                    id = ScreenIds.cardIcon;
                    ImageView iconView = (ImageView) k1.b_2.a(view, id);
                    if (iconView != null) {
                        id = ScreenIds.cardTitle;
                        TextView titleView = (TextView) k1.b_2.a(view, id);
                        if (titleView != null) {
                            // The subtitle comes from ScreenIds.message, the same id that
                            // ButtonFormBinding binds as its caption.
                            id = ScreenIds.message;
                            TextView subtitleView = (TextView) k1.b_2.a(view, id);
                            if (subtitleView != null) {
                                return new CardButtonsBinding((MaterialCardView) view, imageView, primaryButton,
                                    secondaryButton, iconView, titleView, subtitleView);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
