/*
 * Binds a LinearLayout form root to its button, text input and caption, which bind resolves by
 * ScreenIds in that order. The root is stored twice, as the private root behind getRoot and as the
 * public layout field. A null lookup stops the chain and throws with the failing id's resource
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import screenui.ScreenIds;

public final class ButtonFormBinding implements k1.a_2 {
    private final LinearLayout root;

    public final MaterialButton button;

    public final LinearLayout layout;

    public final EditText inputField;

    public final TextView captionView;

    private ButtonFormBinding(LinearLayout root, MaterialButton button, LinearLayout layout,
            EditText inputField, TextView captionView) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.inputField = inputField;
        this.captionView = captionView;
    }

    public static ButtonFormBinding bind(View view) {
        int id = ScreenIds.button;
        MaterialButton button = (MaterialButton) k1.b_2.a(view, id);
        if (button != null) {
            // The root cast happens after the button is found but before the other lookups, so a
            // root that is not a LinearLayout but has the button fails with ClassCastException.
            LinearLayout layout = (LinearLayout) view;
            id = ScreenIds.input;
            EditText inputField = (EditText) k1.b_2.a(view, id);
            if (inputField != null) {
                id = ScreenIds.message;
                TextView captionView = (TextView) k1.b_2.a(view, id);
                if (captionView != null) {
                    return new ButtonFormBinding(layout, button, layout, inputField,
                        captionView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
