/*
 * Holds a typed reference to the ViewPager2 inside a layout whose root is a ConstraintLayout; bind
 * finds it by ID and throws with that ID's resource name if it is missing.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velleto.investgeros.R;

public final class TickerTabHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name is shorter than its ID, fragmentTickerTabHostViewPager.
   */
  public final ViewPager2 viewPager;

  private TickerTabHostBinding(ConstraintLayout rootView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public static TickerTabHostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentTickerTabHostViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the pager is found.
      return new TickerTabHostBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
