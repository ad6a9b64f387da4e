/*
 * View binding for a LinearLayout row with an icon ImageView and a title TextView. bind finds the
 * icon first and then the title. The first lookup that returns null leads to a
 * NullPointerException naming that id's resource.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.currency.ViewIds;

public final class LinearImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    public final ImageView icon;

    public final TextView title;

    private LinearImageTextBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearImageTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the throw reports the view that was not found.
        int id;

        missingId: {
            id = ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only with both views present; the root must be a LinearLayout for this cast
            // to succeed.
            return new LinearImageTextBinding((LinearLayout) rootView, icon, title);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
