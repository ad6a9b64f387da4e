/*
 * View binding for a LinearLayout holding an extended floating action button, a suffix text input,
 * its TextInputLayout and a label TextView. bind resolves fab, suffix_input, input_layout and
 * input_label in that order and returns a binding only when all four are found.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import resources.R;

public final class SuffixInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final TextInputEditTextWithSuffix suffixInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView label;

  private SuffixInputBinding(@NonNull final LinearLayout rootView,
      @NonNull final ExtendedFloatingActionButton fab,
      @NonNull final TextInputEditTextWithSuffix suffixInput,
      @NonNull final TextInputLayout inputLayout, @NonNull final TextView label) {
    this.rootView = rootView;
    this.fab = fab;
    this.suffixInput = suffixInput;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuffixInputBinding bind(@NonNull final View rootView) {
    // i carries the id being looked up to the throw below; with fab and suffix_input present but
    // input_layout missing, the message names input_layout and input_label is not checked.
    int i = R.id.fab;
    final ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, i);
    if (fab != null) {
      i = R.id.suffix_input;
      // Each lookup casts to a concrete widget type, so an id that belongs to a different view
      // class throws ClassCastException here rather than later.
      final TextInputEditTextWithSuffix suffixInput = (TextInputEditTextWithSuffix) ViewBindings.findChildViewById(rootView, i);
      if (suffixInput != null) {
        i = R.id.input_layout;
        final TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
        if (inputLayout != null) {
          i = R.id.input_label;
          final TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (label != null) {
            // The root cast assumes a LinearLayout.
            return new SuffixInputBinding((LinearLayout) rootView, fab, suffixInput, inputLayout, label);
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
