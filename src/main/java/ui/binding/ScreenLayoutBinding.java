/*
 * View binding for a CoordinatorLayout screen with an AppBarLayout and a RecyclerView. bind finds
 * the app bar first, then the list, and fails on the first one missing. On success it wraps the
 * root and both children.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ScreenLayoutBinding implements ViewBinding {
    public final AppBarLayout appBar;
    private final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;

    private ScreenLayoutBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
    }

    public static ScreenLayoutBinding bind(View view) {
        // id starts as the app bar id, so a missing app bar is the one reported.
        int id = ViewIds.APP_BAR;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            int recyclerViewId = ViewIds.RECYCLER_VIEW;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
            if (recyclerView != null) {
                // Casts the root to CoordinatorLayout, so a root of another type throws
                // ClassCastException.
                return new ScreenLayoutBinding((CoordinatorLayout) view, appBarLayout, recyclerView);
            }
            // Switches id to the list's id so the error below names the RecyclerView when only it
            // is missing.
            id = recyclerViewId;
        }
        // The exception message carries the resource name of whichever id was last assigned, which
        // is the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
