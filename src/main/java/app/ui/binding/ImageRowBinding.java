/*
 * Binds a ConstraintLayout row holding an icon, a title and a subtitle, plus three more images
 * under startImage, centerImage and endImage. bind looks up the six ids in that order, each only
 * after the last one returned non-null, and reports the first missing one by resource name in a
 * NullPointerException. The row view itself is cast to ConstraintLayout once all children are
 * found, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import screenui.ScreenIds;

public final class ImageRowBinding implements k1.a_2 {
    private final ConstraintLayout root;

    public final ImageView firstImageView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    public final ImageView fourthImageView;

    private ImageRowBinding(ConstraintLayout root, ImageView firstImageView, TextView titleView,
            TextView subtitleView, ImageView secondImageView, ImageView thirdImageView,
            ImageView fourthImageView) {
        this.root = root;
        this.firstImageView = firstImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
    }

    public static ImageRowBinding bind(View view) {
        // The first image, the title and the subtitle use ScreenIds.icon, title and subtitle, ids
        // that GuidedScreenBinding also reads.
        int id = ScreenIds.icon;
        ImageView firstImageView = (ImageView) k1.b_2.a(view, id);
        if (firstImageView != null) {
            id = ScreenIds.title;
            TextView titleView = (TextView) k1.b_2.a(view, id);
            if (titleView != null) {
                id = ScreenIds.subtitle;
                TextView subtitleView = (TextView) k1.b_2.a(view, id);
                if (subtitleView != null) {
                    id = ScreenIds.startImage;
                    ImageView secondImageView = (ImageView) k1.b_2.a(view, id);
                    if (secondImageView != null) {
                        id = ScreenIds.centerImage;
                        ImageView thirdImageView = (ImageView) k1.b_2.a(view, id);
                        if (thirdImageView != null) {
                            // If only endImage is missing, five lookups succeed and the error
                            // still names endImage; the views already found are dropped.
                            id = ScreenIds.endImage;
                            ImageView fourthImageView = (ImageView) k1.b_2.a(view, id);
                            if (fourthImageView != null) {
                                return new ImageRowBinding((ConstraintLayout) view, firstImageView, titleView, subtitleView,
                                    secondImageView, thirdImageView, fourthImageView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException itself if the id has no resource
        // entry, and that exception replaces the missing-view message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
