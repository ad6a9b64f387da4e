/*
 * View binding for a RelativeLayout with four TextViews, looked up in order under subtitle_text,
 * second_text, label_text and amount_text and stored as firstText through fourthText.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class FourTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private FourTextBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView thirdText, @NonNull final TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextBinding bind(@NonNull final View rootView) {
    // The field names do not match the ids: firstText comes from subtitle_text, thirdText from
    // label_text and fourthText from amount_text, so a change to either side must be mirrored
    // here.
    int i = R.id.subtitle_text;
    final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
    // Each nested check continues only if the previous view exists; i keeps the id of the lookup
    // that failed, for example label_text when the first two exist.
    if (firstText != null) {
      i = R.id.second_text;
      final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (secondText != null) {
        i = R.id.label_text;
        final TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (thirdText != null) {
          i = R.id.amount_text;
          final TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (fourthText != null) {
            // A root that is not a RelativeLayout throws ClassCastException here.
            return new FourTextBinding((RelativeLayout) rootView, firstText, secondText, thirdText, fourthText);
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
