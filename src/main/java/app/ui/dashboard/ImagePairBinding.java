/*
 * Wraps a RelativeLayout holding two required ImageViews, looked up as ViewIds.firstImage and then
 * ViewIds.secondImage. bind throws naming whichever is missing first, and the card bindings reuse
 * it for their icon child.
 */
package app.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class ImagePairBinding implements a_2 {
    public final ImageView firstImage;
    public final ImageView secondImage;
    private final RelativeLayout rootView;

    private ImagePairBinding(RelativeLayout rootView, ImageView firstImage, ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ImagePairBinding bind(View rootView) {
        int id = ViewIds.firstImage;
        ImageView firstImage = (ImageView) b_2.a(rootView, id);
        if (firstImage != null) {
            id = ViewIds.secondImage;
            ImageView secondImage = (ImageView) b_2.a(rootView, id);
            if (secondImage != null) {
                // The cast requires the passed view itself to be a RelativeLayout. In nested use,
                // that view is the icon child of the enclosing card.
                return new ImagePairBinding((RelativeLayout) rootView, firstImage, secondImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
