/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: two clickable
 * views, each paired with a label and a value TextView, a bar volume TextView, and the root itself
 * exposed again as layout. bind resolves seven children by ID and throws on the first one missing.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.R;

public final class PortfolioDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under that ID binds without a cast failure.
   */
  public final View allTimeClickable;

  public final TextView allTimeLabel;

  public final TextView allTimeValue;

  /**
   * The same object as rootView and getRoot, not a separate child, and it has no lookup of its
   * own.
   */
  public final ConstraintLayout layout;

  public final TextView barVolume;

  public final View dailyClickable;

  public final TextView dailyLabel;

  public final TextView dailyValue;

  private PortfolioDetailBinding(ConstraintLayout rootView, View allTimeClickable,
                                 TextView allTimeLabel, TextView allTimeValue, ConstraintLayout layout,
                                 TextView barVolume, View dailyClickable, TextView dailyLabel,
                                 TextView dailyValue) {
    this.rootView = rootView;
    this.allTimeClickable = allTimeClickable;
    this.allTimeLabel = allTimeLabel;
    this.allTimeValue = allTimeValue;
    this.layout = layout;
    this.barVolume = barVolume;
    this.dailyClickable = dailyClickable;
    this.dailyLabel = dailyLabel;
    this.dailyValue = dailyValue;
  }

  public static PortfolioDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Field names drop the layoutPortfolioDetail prefix of the IDs, so search layouts by the
      // longer ID.
      id = R.id.layoutPortfolioDetailAllTimeClickable;
      View allTimeClickable = ViewBindings.findChildViewById(rootView, id);
      if (allTimeClickable == null) {
        break missingId;
      }

      id = R.id.layoutPortfolioDetailAllTimeLabel;
      TextView allTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (allTimeLabel == null) {
        break missingId;
      }

      id = R.id.layoutPortfolioDetailAllTimeValue;
      TextView allTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (allTimeValue == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before barVolume and the daily views are searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layoutPortfolioDetailBarVolume;
      TextView barVolume = ViewBindings.findChildViewById(rootView, id);
      if (barVolume == null) {
        break missingId;
      }

      id = R.id.layoutPortfolioDetailDailyClickable;
      View dailyClickable = ViewBindings.findChildViewById(rootView, id);
      if (dailyClickable == null) {
        break missingId;
      }

      id = R.id.layoutPortfolioDetailDailyLabel;
      TextView dailyLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyLabel == null) {
        break missingId;
      }

      id = R.id.layoutPortfolioDetailDailyValue;
      TextView dailyValue = ViewBindings.findChildViewById(rootView, id);
      if (dailyValue == null) {
        break missingId;
      }

      // layout and the first argument are the same root, cast twice, so both fields refer to one
      // view.
      return new PortfolioDetailBinding((ConstraintLayout) rootView, allTimeClickable,
          allTimeLabel, allTimeValue, layout, barVolume, dailyClickable, dailyLabel,
          dailyValue);
    }
    // Only a break reaches this line, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
