/*
 * Binds a ConstraintLayout-rooted form with an extended action button, an image, a separator,
 * three TextInputLayouts and a MaterialToolbar. bind looks up those seven children in order and
 * throws a NullPointerException naming the first one absent. It then casts the root and builds the
 * binding, and getRoot returns that root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ToolbarFormBinding implements k1.ViewBinding {
  private final ConstraintLayout rootView;

  public final ExtendedFloatingActionButton actionButton;

  public final ImageView imageView;

  /**
   * Typed as a plain View, so any view class under its id satisfies the lookup.
   */
  public final View separator;

  /**
   * The three input layouts share one type; only the lookup id and the argument position decide
   * which field holds which view.
   */
  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final MaterialToolbar toolbar;

  private ToolbarFormBinding(ConstraintLayout rootView,
      ExtendedFloatingActionButton actionButton, ImageView imageView,
      View separator, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.separator = separator;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.toolbar = toolbar;
  }

  public static ToolbarFormBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses the same id constant as the action button in LinearFormBinding; the lookups here run
      // only under this binding's root.
      id = ResourceIds.c;
      ExtendedFloatingActionButton actionButton = k1.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.N0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.O0;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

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

      id = ResourceIds.a1;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // Last lookup. A toolbar that is the only missing view is reported only after the six
      // earlier views were all found.
      id = ResourceIds.b1;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is the last step that can fail: a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ToolbarFormBinding((ConstraintLayout) rootView, actionButton, imageView, separator,
          firstInputLayout, secondInputLayout, thirdInputLayout, toolbar);
    }
    // id still holds the failing lookup's value, because the break skips the rest of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
