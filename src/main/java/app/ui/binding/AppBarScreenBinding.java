/*
 * Wraps a CoordinatorLayout root and the four children a screen needs, which bind finds by
 * ScreenIds in a fixed order. Each lookup must be non-null before the next runs, and the first
 * null ends the chain with an error that names that id. The title text is read from
 * ScreenIds.content, and getRoot returns the view passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import screenui.ScreenIds;

public final class AppBarScreenBinding implements k1.a_2 {
    private final CoordinatorLayout root;

    public final AppBarLayout appBar;

    public final NestedScrollView scrollView;

    public final TextView titleView;

    public final MaterialToolbar toolbar;

    private AppBarScreenBinding(CoordinatorLayout root, AppBarLayout appBar,
            NestedScrollView scrollView, TextView titleView, MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static AppBarScreenBinding bind(View view) {
        // id is reassigned before each lookup so that on failure it still holds the id that came
        // back null; if only the toolbar is missing, id is ScreenIds.toolbar and the message ends
        // with its resource name.
        int id = ScreenIds.appBar;
        AppBarLayout appBar = (AppBarLayout) k1.b_2.a(view, id);
        if (appBar != null) {
            id = ScreenIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) k1.b_2.a(view, id);
            if (scrollView != null) {
                id = ScreenIds.content;
                TextView titleView = (TextView) k1.b_2.a(view, id);
                if (titleView != null) {
                    id = ScreenIds.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) k1.b_2.a(view, id);
                    if (toolbar != null) {
                        // The root cast runs only after all four children are found, so a wrong
                        // root type throws ClassCastException, not the missing-view error.
                        return new AppBarScreenBinding((CoordinatorLayout) view, appBar, scrollView, titleView,
                            toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
