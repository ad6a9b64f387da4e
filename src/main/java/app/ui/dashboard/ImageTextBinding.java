/*
 * Wraps a LinearLayout holding a required TextView and ImageView, looked up in that order. bind
 * fails on the first missing one with a NullPointerException naming its resource, and getRoot
 * returns the layout.
 */
package app.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class ImageTextBinding implements a_2 {
    public final ImageView imageView;
    private final LinearLayout rootView;
    public final TextView textView;

    private ImageTextBinding(LinearLayout rootView, TextView textView, ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    public static ImageTextBinding bind(View rootView) {
        int id = ViewIds.textView;
        TextView textView = (TextView) b_2.a(rootView, id);
        if (textView != null) {
            id = ViewIds.imageView;
            ImageView imageView = (ImageView) b_2.a(rootView, id);
            if (imageView != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of another type raises ClassCastException instead.
                return new ImageTextBinding((LinearLayout) rootView, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
