/*
 * View binding for a RelativeLayout root with four TextViews. bind looks them up in field order
 * and throws a NullPointerException naming the first id that has no view. When all four are found,
 * the root and the four views are kept as fields.
 */
package ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.currency.ViewIds;

public final class RelativeFourTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    private RelativeFourTextBinding(@NonNull RelativeLayout root, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelativeFourTextBinding bind(@NonNull View rootView) {
        int id;

        // A failed lookup breaks out of this block to the throw, with id naming the view that was
        // not found.
        missingId: {
            id = ViewIds.relativeFirstText;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.relativeSecondText;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // The third field is looked up with the shared title id rather than a
            // relative-specific one, so textThree holds whichever TextView carries that id in this
            // layout.
            id = ViewIds.title;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.relativeFourthText;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new RelativeFourTextBinding((RelativeLayout) rootView, textOne, textTwo, textThree,
                    textFour);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
