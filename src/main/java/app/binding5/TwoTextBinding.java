/*
 * View binding for a ConstraintLayout with two TextViews: titleText, found under label_text, and
 * valueText, found under amount_text.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private TwoTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView titleText, @NonNull final TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull final View rootView) {
    // titleText is looked up under label_text, not a title id; if label_text exists but
    // amount_text does not, i holds amount_text and the exception names it.
    int i = R.id.label_text;
    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (titleText != null) {
      i = R.id.amount_text;
      final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (valueText != null) {
        // A root other than ConstraintLayout throws ClassCastException at this cast.
        return new TwoTextBinding((ConstraintLayout) rootView, titleText, valueText);
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
