/*
 * Binds a FrameLayout to the MaterialButton under ScreenIds.frameButton; bind either returns the
 * pair or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import screenui.ScreenIds;

public final class FrameButtonBinding implements k1.a_2 {
    private final FrameLayout root;

    public final MaterialButton button;

    private FrameButtonBinding(FrameLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    public static FrameButtonBinding bind(View view) {
        int id = ScreenIds.frameButton;
        MaterialButton button = (MaterialButton) k1.b_2.a(view, id);
        // A null result throws a NullPointerException naming the resource; the FrameLayout cast
        // after it throws ClassCastException if the root is another type.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FrameButtonBinding((FrameLayout) view, button);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
