/*
 * Binds a LinearLayout group of six TextInputLayout fields and one TextView label to final fields.
 * bind checks the b_2.a result for each id in order and throws a NullPointerException naming the
 * first id that gave null. Otherwise it casts the root and builds the binding. DetailScreenBinding
 * builds one of these from its inputsBottom view, so a gap here surfaces from that outer bind
 * call.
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

public final class InputFieldsBinding implements a_2 {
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
     * Only bind calls this, after every argument has passed its null check.
     */
    private InputFieldsBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout inputOne,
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
    public static InputFieldsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            // These ids come from the inputFields set, separate from the inputGroup ids that
            // InputGroupBinding uses, though both classes hold the same field types.
            id = ResourceIds.inputFieldsOne;
            TextInputLayout inputOne = (TextInputLayout) b_2.a(rootView, id);
            if (inputOne == null) {
                break missingId;
            }

            id = ResourceIds.inputFieldsTwo;
            TextInputLayout inputTwo = (TextInputLayout) b_2.a(rootView, id);
            if (inputTwo == null) {
                break missingId;
            }

            id = ResourceIds.inputFieldsThree;
            TextInputLayout inputThree = (TextInputLayout) b_2.a(rootView, id);
            if (inputThree == null) {
                break missingId;
            }

            id = ResourceIds.inputFieldsFour;
            TextInputLayout inputFour = (TextInputLayout) b_2.a(rootView, id);
            if (inputFour == null) {
                break missingId;
            }

            id = ResourceIds.inputFieldsFive;
            TextInputLayout inputFive = (TextInputLayout) b_2.a(rootView, id);
            if (inputFive == null) {
                break missingId;
            }

            id = ResourceIds.inputFieldsSix;
            TextInputLayout inputSix = (TextInputLayout) b_2.a(rootView, id);
            if (inputSix == null) {
                break missingId;
            }

            id = ResourceIds.inputFieldsLabel;
            TextView labelText = (TextView) b_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root cast comes after all seven checks, so a root that is not a LinearLayout
            // throws ClassCastException only when every child was found.
            return new InputFieldsBinding((LinearLayout) rootView, inputOne, inputTwo, inputThree,
                    inputFour, inputFive, inputSix, labelText);
        }
        // Example: a null result for inputFieldsFour leaves id at that value and the message names
        // it; inputFieldsFive, inputFieldsSix and inputFieldsLabel are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
