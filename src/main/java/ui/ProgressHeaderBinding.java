/*
 * Holds typed references to a progress header's root layout, progress bar, title and subtitle.
 * bind looks up the three children by resource id in order and returns a binding only when all are
 * found; otherwise it throws, naming the missing one.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import resources.ViewResIds;

/**
 * A view binding to the views of a progress header
 */
public final class ProgressHeaderBinding implements k1.a_2 {
    // The inflated root layout
    private final LinearLayout rootView;

    /**
     * A progress indicator
     */
    public final MaterialProgressBar progressBar;

    /**
     * The title
     */
    public final TextView titleView;

    /**
     * The subtitle
     */
    public final TextView subtitleView;

    /**
     * Reached only from bind, after each child lookup has returned a non-null view.
     */
    private ProgressHeaderBinding(
            LinearLayout rootView,
            MaterialProgressBar progressBar,
            TextView titleView,
            TextView subtitleView)
    {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The root view must be a LinearLayout; any other type makes the cast throw
     * ClassCastException.
     */
    public static ProgressHeaderBinding bind(View view) {
        var id = ViewResIds.progressBar;
        var progressBar = (MaterialProgressBar) k1.b_2.a(view, id);
        if (progressBar != null) {
            id = ViewResIds.progressTitleView;
            var titleView = (TextView) k1.b_2.a(view, id);
            if (titleView != null) {
                id = ViewResIds.subtitleView;
                var subtitleView = (TextView) k1.b_2.a(view, id);
                if (subtitleView != null) {
                    return new ProgressHeaderBinding(
                        (LinearLayout) view,
                        progressBar,
                        titleView,
                        subtitleView
                    );
                }
            }
        }
        // Reached when any lookup returns null; id holds that lookup's id, so a missing subtitle
        // reports the resource name of subtitleView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
