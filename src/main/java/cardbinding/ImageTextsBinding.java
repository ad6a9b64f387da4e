/*
 * Binds a ConstraintLayout to an image, a heading and a description from ViewIds, exposed as
 * iconView, titleView and subtitleView. bind checks each lookup in turn and throws a
 * NullPointerException naming the first id that comes back null; the root is cast only after all
 * three succeed.
 */
package cardbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.subscription.ViewIds;

public final class ImageTextsBinding implements k1.a_2 {
    private final ConstraintLayout root;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    private ImageTextsBinding(ConstraintLayout root, ImageView iconView, TextView titleView,
            TextView subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ImageTextsBinding bind(View view) {
        // iconView is filled from ViewIds.image, not ViewIds.icon, which CardItemBinding and
        // InterceptCardBinding use.
        int id = ViewIds.image;
        ImageView iconView = (ImageView) k1.b_2.a(view, id);
        if (iconView != null) {
            id = ViewIds.heading;
            TextView titleView = (TextView) k1.b_2.a(view, id);
            if (titleView != null) {
                id = ViewIds.description;
                TextView subtitleView = (TextView) k1.b_2.a(view, id);
                if (subtitleView != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException,
                    // after every child was found.
                    return new ImageTextsBinding((ConstraintLayout) view, iconView, titleView, subtitleView);
                }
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
