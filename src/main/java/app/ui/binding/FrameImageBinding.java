/*
 * Binds a FrameLayout to the ImageView under ScreenIds.image and returns both through getRoot and
 * imageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import screenui.ScreenIds;

public final class FrameImageBinding implements k1.a_2 {
    private final FrameLayout root;

    public final ImageView imageView;

    private FrameImageBinding(FrameLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    public static FrameImageBinding bind(View view) {
        int id = ScreenIds.image;
        ImageView imageView = (ImageView) k1.b_2.a(view, id);
        // Throws with the resource name of ScreenIds.image when the lookup is null; otherwise the
        // root is cast to FrameLayout, so a missing child is reported before a wrong root type.
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FrameImageBinding((FrameLayout) view, imageView);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
