/*
 * Holds typed references to six TextViews of a list row whose root is a FrameLayout. bind resolves
 * each one by ID and either returns a complete binding or throws, so code that fills a row can set
 * text on every field without null checks.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.R;

public final class ListItemHoldingBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same TextView type as the other five fields; the layout decides which ID holds which text, so
   * mixing up these fields would still compile.
   */
  public final TextView listItemHoldingAccruedInt;

  public final TextView listItemHoldingAmount;

  public final TextView listItemHoldingCompany;

  public final TextView listItemHoldingSymbol;

  public final TextView listItemHoldingValue;

  public final TextView listItemHoldingValueChange;

  /**
   * All six text arguments share one type, so their order must match the call in bind exactly.
   */
  private ListItemHoldingBinding(FrameLayout rootView, TextView listItemHoldingAccruedInt,
                                 TextView listItemHoldingAmount, TextView listItemHoldingCompany,
                                 TextView listItemHoldingSymbol, TextView listItemHoldingValue,
                                 TextView listItemHoldingValueChange) {
    this.rootView = rootView;
    this.listItemHoldingAccruedInt = listItemHoldingAccruedInt;
    this.listItemHoldingAmount = listItemHoldingAmount;
    this.listItemHoldingCompany = listItemHoldingCompany;
    this.listItemHoldingSymbol = listItemHoldingSymbol;
    this.listItemHoldingValue = listItemHoldingValue;
    this.listItemHoldingValueChange = listItemHoldingValueChange;
  }

  /**
   * Fails fast: the first null lookup leaves the block, and id still holds that view's ID for the
   * error message.
   */
  public static ListItemHoldingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listItemHoldingAccruedInt;
      TextView listItemHoldingAccruedInt = ViewBindings.findChildViewById(rootView, id);
      if (listItemHoldingAccruedInt == null) {
        break missingId;
      }

      id = R.id.listItemHoldingAmount;
      TextView listItemHoldingAmount = ViewBindings.findChildViewById(rootView, id);
      if (listItemHoldingAmount == null) {
        break missingId;
      }

      id = R.id.listItemHoldingCompany;
      TextView listItemHoldingCompany = ViewBindings.findChildViewById(rootView, id);
      if (listItemHoldingCompany == null) {
        break missingId;
      }

      id = R.id.listItemHoldingSymbol;
      TextView listItemHoldingSymbol = ViewBindings.findChildViewById(rootView, id);
      if (listItemHoldingSymbol == null) {
        break missingId;
      }

      id = R.id.listItemHoldingValue;
      TextView listItemHoldingValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemHoldingValue == null) {
        break missingId;
      }

      id = R.id.listItemHoldingValueChange;
      TextView listItemHoldingValueChange = ViewBindings.findChildViewById(rootView, id);
      if (listItemHoldingValueChange == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups, so a wrongly typed root gives
      // ClassCastException, not the missing-view error.
      return new ListItemHoldingBinding((FrameLayout) rootView, listItemHoldingAccruedInt,
          listItemHoldingAmount, listItemHoldingCompany, listItemHoldingSymbol,
          listItemHoldingValue, listItemHoldingValueChange);
    }
    // getResourceName turns the numeric ID into a readable resource name before it is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
