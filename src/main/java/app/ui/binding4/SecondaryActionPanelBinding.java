/*
 * Binds a ConstraintLayout root to two MaterialButtons, an ImageView and a TextView. These are
 * looked up by the same four IDs as ActionPanelBinding but stored as secondIconView and
 * secondTitleView. bind returns a binding only when all four children are present and otherwise
 * throws on the first missing one.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.R;

import com.google.android.material.button.MaterialButton;

public final class SecondaryActionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextView secondTitleView;

  /**
   * Private, so each instance comes from bind with all of its views present.
   */
  private SecondaryActionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView secondIconView, @NonNull TextView secondTitleView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.secondIconView = secondIconView;
    this.secondTitleView = secondTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryActionPanelBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it names the view that failed, for example
    // R.id.iconView when both buttons exist but the image does not.
    int id;
    missingId: {
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      // secondTitleView is resolved by the last lookup, so a missing label is reported only after
      // the other three lookups succeed.
      id = R.id.label;
      TextView secondTitleView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SecondaryActionPanelBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, secondIconView, secondTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
