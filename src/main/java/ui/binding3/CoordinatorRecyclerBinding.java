/*
 * View binding for a CoordinatorLayout root that holds a single RecyclerView. With only one child
 * to find, bind checks it directly and throws a NullPointerException naming the missing id's
 * resource, without a labeled block.
 */
package ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.currency.ViewIds;

public final class CoordinatorRecyclerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    public final RecyclerView recyclerView;

    private CoordinatorRecyclerBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CoordinatorRecyclerBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a CoordinatorLayout; otherwise the cast fails with ClassCastException.
        return new CoordinatorRecyclerBinding((CoordinatorLayout) rootView, recyclerView);
    }
}
