/*
 * View binding for a CoordinatorLayout screen with a progress bar, an empty-state view and a
 * RecyclerView. bind resolves the three children by id in that order. The first one not found
 * breaks out of the labeled block, and the thrown NullPointerException names that view's resource,
 * so the caller learns which id the layout lacks.
 */
package ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.core.ui.widget.EmptyView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.currency.ViewIds;

public final class CoordinatorProgressListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private CoordinatorProgressListBinding(@NonNull CoordinatorLayout root,
            @NonNull MaterialProgressBar progressBar, @NonNull EmptyView emptyView,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorProgressListBinding bind(@NonNull View rootView) {
        int id;

        // break missingId skips the return and falls through to the throw below, with id still set
        // to the lookup that failed.
        missingId: {
            id = ViewIds.progressBar;
            MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to CoordinatorLayout, so
            // binding a layout with another root type throws ClassCastException.
            return new CoordinatorProgressListBinding((CoordinatorLayout) rootView, progressBar,
                    emptyView, recyclerView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
