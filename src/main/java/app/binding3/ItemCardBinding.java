/*
 * Binds a ConstraintLayout card holding an image and two texts to final fields. bind checks the
 * b_2.a result for three ids in order, throws a NullPointerException naming the first id that gave
 * null, and otherwise builds the binding.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

public final class ItemCardBinding implements a_2 {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        root = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            id = ResourceIds.itemCardImage;
            // A non-null view of a class other than ImageView throws ClassCastException here
            // instead of the missing-view exception.
            ImageView imageView = (ImageView) b_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.itemCardTitle;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.itemCardSubtitle;
            TextView subtitleText = (TextView) b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout fails only after
            // all three children were found.
            return new ItemCardBinding((ConstraintLayout) rootView, imageView, titleText,
                    subtitleText);
        }
        // Example: with the image and title found but itemCardSubtitle giving null, id holds that
        // value and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
