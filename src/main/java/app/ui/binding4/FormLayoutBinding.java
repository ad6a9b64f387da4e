/*
 * Binds a LinearLayout root to a floating action button, an image, a text input layout and a
 * toolbar. bind resolves them in that order and stops at the first one that is absent. It then
 * throws a NullPointerException whose message carries that view's resource name, so only a
 * complete set produces a binding.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only from bind, so every public field is guaranteed to be non-null.
   */
  private FormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull ImageView image,
      @NonNull TextInputLayout inputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.image = image;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a layout that lacks both inputLayout and toolbar reports
    // R.id.inputLayout, the first one missing in lookup order.
    int id;
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new FormLayoutBinding((LinearLayout) rootView, fab, image, inputLayout, toolbar);
    }
    // Runs only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
