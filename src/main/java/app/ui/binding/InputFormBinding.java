/*
 * Binds a LinearLayout input screen: an extended floating action button, a TextInputLayout with
 * its TextInputEditTextWithSuffix field, a caption and a toolbar. bind resolves the five ScreenIds
 * in that order, moving on only when the previous result is non-null. It throws a
 * NullPointerException with the first missing id's resource name. The root is cast to LinearLayout
 * last, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import screenui.ScreenIds;

public final class InputFormBinding implements k1.a_2 {
    private final LinearLayout root;

    public final ExtendedFloatingActionButton actionButton;

    public final TextInputLayout inputLayout;

    public final TextInputEditTextWithSuffix inputField;

    public final TextView captionView;

    public final MaterialToolbar toolbar;

    private InputFormBinding(LinearLayout root, ExtendedFloatingActionButton actionButton,
            TextInputLayout inputLayout, TextInputEditTextWithSuffix inputField, TextView captionView,
            MaterialToolbar toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.captionView = captionView;
        this.toolbar = toolbar;
    }

    public static InputFormBinding bind(View view) {
        int id = ScreenIds.actionButton;
        ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton) k1.b_2.a(view, id);
        if (actionButton != null) {
            id = ScreenIds.inputLayout;
            TextInputLayout inputLayout = (TextInputLayout) k1.b_2.a(view, id);
            if (inputLayout != null) {
                // The field is read under ScreenIds.input, the id ButtonFormBinding reads as a
                // plain EditText; here the cast needs the TextInputEditTextWithSuffix type, so a
                // plain EditText under that id fails with ClassCastException.
                id = ScreenIds.input;
                TextInputEditTextWithSuffix inputField = (TextInputEditTextWithSuffix) k1.b_2.a(view, id);
                if (inputField != null) {
                    // captionView comes from ScreenIds.title, not from a caption-specific id.
                    id = ScreenIds.title;
                    TextView captionView = (TextView) k1.b_2.a(view, id);
                    if (captionView != null) {
                        id = ScreenIds.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) k1.b_2.a(view, id);
                        if (toolbar != null) {
                            return new InputFormBinding((LinearLayout) view, actionButton, inputLayout, inputField,
                                captionView, toolbar);
                        }
                    }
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
