/*
 * View binding for a layout whose root is a ConstraintLayout holding three TextViews. bind looks
 * each child up by id in a fixed order, and the first one not found ends the labeled block and
 * throws a NullPointerException naming that id's resource. When all three are found, the root and
 * the three views are kept for direct access.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.currency.ViewIds;

public final class ConstraintThreeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    private ConstraintThreeTextBinding(@NonNull ConstraintLayout root, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintThreeTextBinding bind(@NonNull View rootView) {
        // id always holds the id searched last, so after a break it names exactly the view that
        // was not found.
        int id;

        missingId: {
            id = ViewIds.constraintFirstText;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.constraintSecondText;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.constraintThirdText;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a ConstraintLayout; any other root type makes
            // it throw ClassCastException.
            return new ConstraintThreeTextBinding((ConstraintLayout) rootView, textOne, textTwo,
                    textThree);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
