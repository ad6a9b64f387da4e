/*
 * Holds typed references to a web page screen's root ConstraintLayout and its eight child views:
 * app bar, progress bar, content panel, icon, title, footer, toolbar and web view. bind checks the
 * children one by one in that order, each check nested inside the previous success, and builds the
 * binding only when all eight are present. On the first missing child it throws a
 * NullPointerException that carries the resource name. Because of this, the order of the checks
 * decides which name is reported when several children are missing.
 */
package ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import resources.ViewResIds;

/**
 * A view binding to the views of a web page screen
 */
public final class WebPageBinding implements k1.a_2 {
    // The inflated root layout
    private final ConstraintLayout rootView;

    /**
     * The app bar layout
     */
    public final AppBarLayout appBar;

    /**
     * A progress indicator
     */
    public final MaterialProgressBar progressBar;

    /**
     * The content panel
     */
    public final LinearLayout contentLayout;

    /**
     * An icon of the content
     */
    public final ImageView iconView;

    /**
     * A title of the content
     */
    public final TextView titleView;

    /**
     * The footer container
     */
    public final LinearLayout footerLayout;

    /**
     * A toolbar of the web page
     */
    public final MaterialToolbar toolbar;

    /**
     * A web view to show a page
     */
    public final WebView webView;

    /**
     * Private: only bind creates instances, after all eight lookups succeed, so no field is ever
     * null.
     */
    private WebPageBinding(
            ConstraintLayout rootView,
            AppBarLayout appBar,
            MaterialProgressBar progressBar,
            LinearLayout contentLayout,
            ImageView iconView,
            TextView titleView,
            LinearLayout footerLayout,
            MaterialToolbar toolbar,
            WebView webView)
    {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Expects an already inflated view whose root is a ConstraintLayout; any other root type makes
     * the cast throw ClassCastException.
     */
    public static WebPageBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed check it names exactly the child
        // that was missing.
        var id = ViewResIds.appBar;
        var appBar = (AppBarLayout) k1.b_2.a(view, id);
        if (appBar != null) {
            id = ViewResIds.progressBar;
            var progressBar = (MaterialProgressBar) k1.b_2.a(view, id);
            if (progressBar != null) {
                id = ViewResIds.contentLayout;
                var contentLayout = (LinearLayout) k1.b_2.a(view, id);
                if (contentLayout != null) {
                    id = ViewResIds.iconView;
                    var iconView = (ImageView) k1.b_2.a(view, id);
                    if (iconView != null) {
                        id = ViewResIds.titleView;
                        var titleView = (TextView) k1.b_2.a(view, id);
                        if (titleView != null) {
                            id = ViewResIds.footerLayout;
                            var footerLayout = (LinearLayout) k1.b_2.a(view, id);
                            if (footerLayout != null) {
                                id = ViewResIds.toolbar;
                                var toolbar = (MaterialToolbar) k1.b_2.a(view, id);
                                if (toolbar != null) {
                                    id = ViewResIds.webView;
                                    var webView = (WebView) k1.b_2.a(view, id);
                                    if (webView != null) {
                                        // Reached only when all eight checks passed; the argument
                                        // order must match the constructor's, since contentLayout
                                        // and footerLayout share the LinearLayout type and a swap
                                        // would still compile.
                                        return new WebPageBinding(
                                            (ConstraintLayout) view,
                                            appBar,
                                            progressBar,
                                            contentLayout,
                                            iconView,
                                            titleView,
                                            footerLayout,
                                            toolbar,
                                            webView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the id into its resource
        // name, so a missing toolbar reports the name of ViewResIds.toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout rather than a plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
