/*
 * View binding for a RelativeLayout row holding title and subtitle TextViews. bind looks each
 * child up by id in turn and stops at the first one missing. On success it wraps the root and both
 * children.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    private ItemBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ItemBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds the id of the view that was
        // not found, and the message names that view.
        int id = ViewIds.TITLE;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.SUBTITLE;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // Casts the root to RelativeLayout, so a root of another type throws
                // ClassCastException.
                return new ItemBinding((RelativeLayout) view, textView, textView2);
            }
        }
        // Reached when either child is absent; the resource name of the missing id appears in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
