/*
 * Binds the detail panel layout. bind looks up six required child views by ID under a
 * ConstraintLayout root and returns a holder exposing them, or it throws an exception naming the
 * first ID not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ScreenIds;

public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Guideline guidelineStart, @NonNull ImageView image, @NonNull Guideline guidelineEnd,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.guidelineEnd = guidelineEnd;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each break leaves this labeled block early and skips to the error below. Lookups run in
    // field order and stop at the first miss.
    missingId: {
      id = ScreenIds.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ScreenIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // For example, if background and guidelineStart exist but image does not, the break happens
      // with id set to ScreenIds.image, and the message ends with that resource's name.
      id = ScreenIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ScreenIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ScreenIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ScreenIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DetailPanelBinding((ConstraintLayout) rootView, background, guidelineStart, image,
          guidelineEnd, icon, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
