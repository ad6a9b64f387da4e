/*
 * View binding for a bar row: a RelativeLayout root holding a BarView and two TextViews for its
 * label and value. bind resolves the children in the order bar, bar_label, bar_value and stops at
 * the first one that is missing.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.portfolio.brief.ui.widgets.BarView;

import resources.R;

public final class BarRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView bar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private BarRowBinding(@NonNull final RelativeLayout rootView, @NonNull final BarView bar,
      @NonNull final TextView labelText, @NonNull final TextView valueText) {
    this.rootView = rootView;
    this.bar = bar;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarRowBinding bind(@NonNull final View rootView) {
    // Each lookup overwrites i before it runs, so the exception at the end reports the first
    // absent id, such as bar_value when bar and bar_label exist.
    int i = R.id.bar;
    final BarView bar = (BarView) ViewBindings.findChildViewById(rootView, i);
    if (bar != null) {
      i = R.id.bar_label;
      final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (labelText != null) {
        i = R.id.bar_value;
        final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (valueText != null) {
          // A root that is not a RelativeLayout fails here with ClassCastException, after all
          // children were found.
          return new BarRowBinding((RelativeLayout) rootView, bar, labelText, valueText);
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
