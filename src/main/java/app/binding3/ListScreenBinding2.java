/*
 * Binds a CoordinatorLayout list screen to its parts: an app bar with collapsing toolbar and
 * toolbar, an add FloatingActionButton, a FrameLayout, an EmptyView, a RecyclerView and a title
 * text. A summary panel is wrapped in its own SummaryPanelBinding. bind checks the b_2.a result
 * for each id in a fixed order and throws a NullPointerException naming the first id that gave
 * null. The summary panel view is passed to SummaryPanelBinding.bind midway, so its inner views
 * are checked before recyclerView, toolbar and the title.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

public final class ListScreenBinding2 implements a_2 {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final EmptyView emptyView;

    /**
     * Holds a child binding, not a view; the panel's view is reached through
     * summaryPanel.getRoot().
     */
    @NonNull
    public final SummaryPanelBinding summaryPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, once every view and the nested binding are in hand.
     */
    private ListScreenBinding2(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FloatingActionButton addButton, @NonNull FrameLayout frameContainer,
            @NonNull EmptyView emptyView, @NonNull SummaryPanelBinding summaryPanel,
            @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView titleText) {
        root = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.addButton = addButton;
        this.frameContainer = frameContainer;
        this.emptyView = emptyView;
        this.summaryPanel = summaryPanel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            // appBarLayout and toolbar use ids shared with DetailScreenBinding and
            // FormScreenBinding, so renaming these resources affects those bindings too.
            id = ResourceIds.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) b_2.a(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ResourceIds.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) b_2.a(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ResourceIds.addButton;
            FloatingActionButton addButton = (FloatingActionButton) b_2.a(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ResourceIds.frameContainer;
            FrameLayout frameContainer = (FrameLayout) b_2.a(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = ResourceIds.emptyView;
            // EmptyView is the declared class, so a non-null view of any other class under
            // ResourceIds.emptyView throws ClassCastException at this cast.
            EmptyView emptyView = (EmptyView) b_2.a(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ResourceIds.summaryPanel;
            // No cast is made, since this view only feeds SummaryPanelBinding.bind.
            View summaryPanel = b_2.a(rootView, id);
            if (summaryPanel == null) {
                break missingId;
            }
            // A missing inner view throws from SummaryPanelBinding.bind with the inner id before
            // recyclerView is checked; this method's error path does not run.
            SummaryPanelBinding binding_summaryPanel = SummaryPanelBinding.bind(summaryPanel);

            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) b_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.listTitleText;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a CoordinatorLayout fails only after
            // every child check and the nested bind succeed.
            return new ListScreenBinding2((CoordinatorLayout) rootView, appBarLayout,
                    collapsingToolbar, addButton, frameContainer, emptyView, binding_summaryPanel,
                    recyclerView, toolbar, titleText);
        }
        // Example: if everything through emptyView is found and ResourceIds.summaryPanel gives
        // null, the message names summaryPanel and not any inner id, since
        // SummaryPanelBinding.bind is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
