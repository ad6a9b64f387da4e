/*
 * Binds a LinearLayout group of six TextInputLayout fields and a TextView label to final fields.
 * bind tests the b_2.a result for each inputGroup id in order, throws a NullPointerException
 * naming the first one that gave null, and otherwise casts the root and builds the binding.
 * DetailScreenBinding builds one of these from its inputsTop view, so a missing view here ends
 * that outer call too.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

public final class InputGroupBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout inputOne;

    @NonNull
    public final TextInputLayout inputTwo;

    @NonNull
    public final TextInputLayout inputThree;

    @NonNull
    public final TextInputLayout inputFour;

    @NonNull
    public final TextInputLayout inputFive;

    @NonNull
    public final TextInputLayout inputSix;

    @NonNull
    public final TextView labelText;

    /**
     * Reached only from bind, with each view already checked against null.
     */
    private InputGroupBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout inputOne,
            @NonNull TextInputLayout inputTwo, @NonNull TextInputLayout inputThree,
            @NonNull TextInputLayout inputFour, @NonNull TextInputLayout inputFive,
            @NonNull TextInputLayout inputSix, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.labelText = labelText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputGroupBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            id = ResourceIds.inputGroupOne;
            // A non-null view that is not a TextInputLayout throws ClassCastException at this
            // cast, before the null test runs.
            TextInputLayout inputOne = (TextInputLayout) b_2.a(rootView, id);
            if (inputOne == null) {
                break missingId;
            }

            id = ResourceIds.inputGroupTwo;
            TextInputLayout inputTwo = (TextInputLayout) b_2.a(rootView, id);
            if (inputTwo == null) {
                break missingId;
            }

            id = ResourceIds.inputGroupThree;
            TextInputLayout inputThree = (TextInputLayout) b_2.a(rootView, id);
            if (inputThree == null) {
                break missingId;
            }

            id = ResourceIds.inputGroupFour;
            TextInputLayout inputFour = (TextInputLayout) b_2.a(rootView, id);
            if (inputFour == null) {
                break missingId;
            }

            id = ResourceIds.inputGroupFive;
            TextInputLayout inputFive = (TextInputLayout) b_2.a(rootView, id);
            if (inputFive == null) {
                break missingId;
            }

            id = ResourceIds.inputGroupSix;
            TextInputLayout inputSix = (TextInputLayout) b_2.a(rootView, id);
            if (inputSix == null) {
                break missingId;
            }

            id = ResourceIds.inputGroupLabel;
            TextView labelText = (TextView) b_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast only after all seven checks pass; a root of another class then
            // throws ClassCastException.
            return new InputGroupBinding((LinearLayout) rootView, inputOne, inputTwo, inputThree,
                    inputFour, inputFive, inputSix, labelText);
        }
        // Example: if inputGroupOne through inputGroupFive are found and inputGroupSix gives null,
        // the message names inputGroupSix and the label id is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
