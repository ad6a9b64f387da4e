/*
 * Turns a CoordinatorLayout screen into typed references. bind looks up eight required children of
 * rootView by id in a fixed order and stops at the first one missing, reporting it. Otherwise it
 * builds a holder whose public final fields expose the views and whose getRoot returns the root.
 * Nothing re-queries the hierarchy after bind, so the fields keep the views that were present at
 * that moment.
 */
package app.ui.appbar;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import appbarres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class AppBarScreenBinding implements a_2 {
    public final AppBarLayout appBar;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;
    /**
     * The root is private and reached only through getRoot, while the child views are public
     * fields that callers read directly.
     */
    private final CoordinatorLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    private AppBarScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, ContentLoadingProgressBar progressBar, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleView, TextView subtitleView, NestedScrollView scrollView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * The id local always holds the id of the lookup in progress, so when a result is null the
     * throw below names exactly that view. For example, if appBar is found but the progressBar
     * lookup yields null, id equals ViewIds.progressBar and the message names that resource.
     */
    public static AppBarScreenBinding bind(View rootView) {
        int id = ViewIds.appBar;
        AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
        if (appBar != null) {
            id = ViewIds.progressBar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) b_2.a(rootView, id);
            if (progressBar != null) {
                id = ViewIds.primaryButton;
                MaterialButton primaryButton = (MaterialButton) b_2.a(rootView, id);
                if (primaryButton != null) {
                    id = ViewIds.secondaryButton;
                    MaterialButton secondaryButton = (MaterialButton) b_2.a(rootView, id);
                    if (secondaryButton != null) {
                        id = ViewIds.titleView;
                        TextView titleView = (TextView) b_2.a(rootView, id);
                        if (titleView != null) {
                            id = ViewIds.subtitleView;
                            TextView subtitleView = (TextView) b_2.a(rootView, id);
                            if (subtitleView != null) {
                                id = ViewIds.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) b_2.a(rootView, id);
                                if (scrollView != null) {
                                    id = ViewIds.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
                                    if (toolbar != null) {
                                        // rootView is cast to CoordinatorLayout only after all
                                        // eight children are found, so a root of another type
                                        // fails here with ClassCastException rather than with the
                                        // missing-view message.
                                        return new AppBarScreenBinding((CoordinatorLayout) rootView, appBar, progressBar, primaryButton, secondaryButton, titleView, subtitleView, scrollView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first null lookup reaches this line. getResourceName turns the int id into its
        // "package:type/entry" name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
