/*
 * Binds a ConstraintLayout holding two icons, a Guideline, a Space and two texts, which bind
 * resolves by ScreenIds in the order leading icon, guideline, icon, spacer, title, subtitle. Each
 * lookup is guarded by the previous non-null check. The shared id variable ends up holding the
 * first missing id, which becomes the text of the thrown NullPointerException. The root is cast
 * only after all six children are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import screenui.ScreenIds;

public final class GuidedScreenBinding implements k1.a_2 {
    private final ConstraintLayout root;

    public final ImageView leadingIconView;

    public final Guideline guideline;

    public final ImageView trailingIconView;

    public final Space spacer;

    public final TextView titleView;

    public final TextView subtitleView;

    private GuidedScreenBinding(ConstraintLayout root, ImageView leadingIconView, Guideline guideline,
            ImageView trailingIconView, Space spacer, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.leadingIconView = leadingIconView;
        this.guideline = guideline;
        this.trailingIconView = trailingIconView;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static GuidedScreenBinding bind(View view) {
        int id = ScreenIds.leadingIcon;
        ImageView leadingIconView = (ImageView) k1.b_2.a(view, id);
        if (leadingIconView != null) {
            id = ScreenIds.guideline;
            // The Guideline and Space are required like the visible children: if either id is
            // absent, bind throws even when every visible child exists.
            Guideline guideline = (Guideline) k1.b_2.a(view, id);
            if (guideline != null) {
                // ScreenIds.icon is bound here as trailingIconView, while ConstraintScreenBinding
                // binds the same id as its middle icon.
                id = ScreenIds.icon;
                ImageView trailingIconView = (ImageView) k1.b_2.a(view, id);
                if (trailingIconView != null) {
                    id = ScreenIds.spacer;
                    Space spacer = (Space) k1.b_2.a(view, id);
                    if (spacer != null) {
                        id = ScreenIds.title;
                        TextView titleView = (TextView) k1.b_2.a(view, id);
                        if (titleView != null) {
                            id = ScreenIds.subtitle;
                            TextView subtitleView = (TextView) k1.b_2.a(view, id);
                            if (subtitleView != null) {
                                return new GuidedScreenBinding((ConstraintLayout) view, leadingIconView, guideline,
                                    trailingIconView, spacer, titleView, subtitleView);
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
     * Returns the ConstraintLayout given to bind.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
