/*
 * Binds a LinearLayout-rooted form made of an extended floating action button, two
 * TextInputLayouts and a MaterialToolbar. bind resolves the four children in that order and aborts
 * with an exception naming the first missing id. Otherwise it builds an instance that getRoot
 * exposes as a LinearLayout.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class LinearFormBinding implements k1.ViewBinding {
  private final LinearLayout rootView;

  public final ExtendedFloatingActionButton actionButton;

  /**
   * Both input layouts share the type TextInputLayout, so the constructor cannot tell them apart;
   * their order in the return call decides which field holds which.
   */
  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final MaterialToolbar toolbar;

  private LinearFormBinding(LinearLayout rootView,
      ExtendedFloatingActionButton actionButton,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.toolbar = toolbar;
  }

  public static LinearFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.c;
      ExtendedFloatingActionButton actionButton = k1.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Uses the same id constant as the first input layout in ToolbarFormBinding, so both forms
      // expect that id for this field.
      id = ResourceIds.Q0;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.R0;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.b1;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LinearFormBinding((LinearLayout) rootView, actionButton, firstInputLayout,
          secondInputLayout, toolbar);
    }
    // id still holds whichever lookup broke out, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
