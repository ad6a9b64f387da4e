/*
 * View binding for a screen with a CoordinatorLayout root, an app bar and a scroll view. bind
 * calls k1.b_2.a with the root and each of six ids in a fixed order. Only when every result is
 * non-null does it build the binding, whose public fields expose the views. Ids.toolbarTitleText
 * and Ids.toolbarSubtitleText are the ids stored in titleText and subtitleText. A null result
 * stops the chain and throws an exception naming the id that failed.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.subscriptions.Ids;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ScreenToolbarBinding implements k1.a_2 {
    public final AppBarLayout appBar;
    public final TextView infoText;
    public final MaterialToolbar toolbar;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which means all six view fields are non-null once
     * built.
     */
    private ScreenToolbarBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, AppBarLayout appBar, TextView titleText, TextView subtitleText, TextView infoText, NestedScrollView scrollView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * id is reassigned before each step so that, on a null result, the fall-through throw reports
     * the id that failed. For example, if infoText is null, the message names Ids.infoText, and
     * scrollView and toolbar are never tried.
     */
    public static ScreenToolbarBinding bind(View rootView) {
        int id = Ids.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) k1.b_2.a(rootView, id);
        if (appBarLayout != null) {
            id = Ids.toolbarTitleText;
            TextView textView = (TextView) k1.b_2.a(rootView, id);
            if (textView != null) {
                id = Ids.toolbarSubtitleText;
                TextView textView2 = (TextView) k1.b_2.a(rootView, id);
                if (textView2 != null) {
                    id = Ids.infoText;
                    TextView textView3 = (TextView) k1.b_2.a(rootView, id);
                    if (textView3 != null) {
                        id = Ids.scrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) k1.b_2.a(rootView, id);
                        if (nestedScrollView != null) {
                            id = Ids.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) k1.b_2.a(rootView, id);
                            if (materialToolbar != null) {
                                // The root is cast to CoordinatorLayout unchecked, so a root of
                                // another type throws ClassCastException after all children are
                                // found.
                                return new ScreenToolbarBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBarLayout, textView, textView2, textView3, nestedScrollView, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing int id to its resource name for the message; an id with no resource
        // name makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
