/*
 * Binds a LinearLayout root holding four FloatingActionButton and TextView pairs to typed final
 * fields. bind calls b_2.a with rootView and each id in a fixed order. It stops at the first null
 * result and throws a NullPointerException naming that id. Otherwise it passes all eight views and
 * the cast root to the private constructor, and getRoot returns that root.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * final, so a binding never changes after bind returns.
 */
public final class ActionButtonsBinding implements a_2 {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FloatingActionButton buttonOne;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final FloatingActionButton buttonTwo;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final FloatingActionButton buttonThree;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final FloatingActionButton buttonFour;

    @NonNull
    public final TextView labelFour;

    private ActionButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingActionButton buttonOne, @NonNull TextView labelOne,
            @NonNull FloatingActionButton buttonTwo, @NonNull TextView labelTwo,
            @NonNull FloatingActionButton buttonThree, @NonNull TextView labelThree,
            @NonNull FloatingActionButton buttonFour, @NonNull TextView labelFour) {
        root = rootView;
        this.buttonOne = buttonOne;
        this.labelOne = labelOne;
        this.buttonTwo = buttonTwo;
        this.labelTwo = labelTwo;
        this.buttonThree = buttonThree;
        this.labelThree = labelThree;
        this.buttonFour = buttonFour;
        this.labelFour = labelFour;
    }

    @NonNull
    public static ActionButtonsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        // The labelled block lets each failed check jump to the shared error path below with one
        // break, while the return inside the block skips that path on success.
        missingId: {
            id = ResourceIds.actionButtonOne;
            // The cast runs before the null test: a null result passes the cast, but a non-null
            // view of another class throws ClassCastException here instead of the missing-view
            // exception.
            FloatingActionButton buttonOne = (FloatingActionButton) b_2.a(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = ResourceIds.actionLabelOne;
            TextView labelOne = (TextView) b_2.a(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.actionButtonTwo;
            FloatingActionButton buttonTwo = (FloatingActionButton) b_2.a(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = ResourceIds.actionLabelTwo;
            TextView labelTwo = (TextView) b_2.a(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.actionButtonThree;
            FloatingActionButton buttonThree = (FloatingActionButton) b_2.a(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }

            id = ResourceIds.actionLabelThree;
            TextView labelThree = (TextView) b_2.a(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.actionButtonFour;
            FloatingActionButton buttonFour = (FloatingActionButton) b_2.a(rootView, id);
            if (buttonFour == null) {
                break missingId;
            }

            id = ResourceIds.actionLabelFour;
            TextView labelFour = (TextView) b_2.a(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The root is cast only after all eight checks pass, so a root that is not a
            // LinearLayout fails only when every child was found.
            return new ActionButtonsBinding((LinearLayout) rootView, buttonOne, labelOne, buttonTwo,
                    labelTwo, buttonThree, labelThree, buttonFour, labelFour);
        }
        // Example: if the first three results are non-null and the one for actionButtonTwo is
        // null, id still holds ResourceIds.actionButtonTwo and the message carries its
        // package:type/entry name; the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
