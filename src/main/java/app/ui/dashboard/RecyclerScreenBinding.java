/*
 * Binds a CoordinatorLayout screen with a FloatingActionButton and a RecyclerView, checked in that
 * order. bind reports the first missing view by its resource name. Otherwise it keeps both views
 * in public final fields, with the root reachable through getRoot.
 */
package app.ui.dashboard;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class RecyclerScreenBinding implements a_2 {
    public final FloatingActionButton actionButton;
    public final RecyclerView recyclerView;
    private final CoordinatorLayout rootView;

    private RecyclerScreenBinding(CoordinatorLayout rootView, FloatingActionButton actionButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public static RecyclerScreenBinding bind(View rootView) {
        // For example, if the action button exists but nothing carries ViewIds.recyclerView, id
        // has already moved to that value, so the message names the RecyclerView and not the
        // button.
        int id = ViewIds.actionButton;
        FloatingActionButton actionButton = (FloatingActionButton) b_2.a(rootView, id);
        if (actionButton != null) {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) b_2.a(rootView, id);
            if (recyclerView != null) {
                return new RecyclerScreenBinding((CoordinatorLayout) rootView, actionButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
