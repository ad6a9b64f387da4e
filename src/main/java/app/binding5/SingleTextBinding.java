/*
 * View binding for a LinearLayout wrapping one TextView, found under value_text.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private SingleTextBinding(@NonNull final LinearLayout rootView, @NonNull final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull final View rootView) {
    // Unlike the multi-view bindings, i never changes, so the exception always names value_text.
    final int i = R.id.value_text;
    final TextView text = (TextView) ViewBindings.findChildViewById(rootView, i);
    // The check runs before the cast, so a missing text view is reported even when the root is not
    // a LinearLayout.
    if (text == null) {
      final String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new SingleTextBinding((LinearLayout) rootView, text);
  }
}
