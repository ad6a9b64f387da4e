/*
 * Binds a CoordinatorLayout screen to its single RecyclerView, which bind finds under
 * ScreenIds.list; getRoot returns the root passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import screenui.ScreenIds;

public final class CoordinatorListBinding implements k1.a_2 {
    private final CoordinatorLayout root;

    public final RecyclerView listView;

    private CoordinatorListBinding(CoordinatorLayout root, RecyclerView listView) {
        this.root = root;
        this.listView = listView;
    }

    public static CoordinatorListBinding bind(View view) {
        int id = ScreenIds.list;
        RecyclerView listView = (RecyclerView) k1.b_2.a(view, id);
        // With one child the nested chain becomes a single early throw: the message names
        // ScreenIds.list's resource, and the root is cast only once the list is found.
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CoordinatorListBinding((CoordinatorLayout) view, listView);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
