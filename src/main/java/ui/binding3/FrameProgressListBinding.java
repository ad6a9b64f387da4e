/*
 * View binding for a FrameLayout screen with a progress bar, an empty-state view and a
 * RecyclerView, the same three children as the coordinator binding but under a different root.
 * bind searches for them in that order and throws a NullPointerException naming the first id it
 * cannot find. The found views are exposed as final fields.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.core.ui.widget.EmptyView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.currency.ViewIds;

public final class FrameProgressListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private FrameProgressListBinding(@NonNull FrameLayout root,
            @NonNull MaterialProgressBar progressBar, @NonNull EmptyView emptyView,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameProgressListBinding bind(@NonNull View rootView) {
        // id keeps the id searched last, so the shared throw below can name the view whose lookup
        // returned null.
        int id;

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

            // All three views were found; the cast requires the root to be a FrameLayout.
            return new FrameProgressListBinding((FrameLayout) rootView, progressBar, emptyView,
                    recyclerView);
        }

        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
