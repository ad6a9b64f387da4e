/*
 * Binds a text input whose TextInputLayout root contains a TextInputEditTextWithSuffix. bind
 * requires only the edit text by ID and exposes the root twice, as the root and as inputLayout.
 */
package app.ui.binding;

import android.view.View;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ScreenIds;

public final class SuffixInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditTextWithSuffix editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private SuffixInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditTextWithSuffix editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuffixInputBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here reports ScreenIds.editText.
    missingId: {
      id = ScreenIds.editText;
      TextInputEditTextWithSuffix editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root layout is also exposed as the input layout
      TextInputLayout inputLayout = (TextInputLayout) rootView;
      // findChildViewById searches only the root's descendants, so the root is reused for
      // inputLayout rather than looked up. A root of another type fails the cast with
      // ClassCastException.
      return new SuffixInputBinding((TextInputLayout) rootView, editText, inputLayout);
    }
    // This runs only when the edit text lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
