/*
 * Binds a FrameLayout to the EmptyView under ScreenIds.emptyView, exposed as the public emptyView
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.velleto.investgeros.core.ui.widget.EmptyView;

import screenui.ScreenIds;

public final class FrameEmptyBinding implements k1.a_2 {
    private final FrameLayout root;

    public final EmptyView emptyView;

    private FrameEmptyBinding(FrameLayout root, EmptyView emptyView) {
        this.root = root;
        this.emptyView = emptyView;
    }

    public static FrameEmptyBinding bind(View view) {
        int id = ScreenIds.emptyView;
        EmptyView emptyView = (EmptyView) k1.b_2.a(view, id);
        // A missing child fails before the root is cast, and the message carries the resource name
        // of ScreenIds.emptyView; a child of another type under that id fails the EmptyView cast
        // above with ClassCastException.
        if (emptyView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FrameEmptyBinding((FrameLayout) view, emptyView);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
