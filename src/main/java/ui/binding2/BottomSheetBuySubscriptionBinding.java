/*
 * Gives typed access to the views of the subscription-purchase bottom sheet: a close icon, a hint,
 * a billing-unavailable text, an active-subscription button, a recycler list, a
 * cancel-subscription hint and a progress bar. Callers get a binding through inflate, which
 * creates the layout and optionally adds it to a parent, or through bind on an existing view. bind
 * checks the seven children in declaration order and throws on the first absent one, so a returned
 * binding never holds a null view. The root view is cast to LinearLayout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_buy_subscription, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetBuySubscriptionBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the sheet, exposed through getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView buttonClose;
  public final TextView hint;
  public final TextView billingUnavailable;
  public final MaterialButton activeSubscription;
  public final RecyclerView recycler;
  public final TextView cancelSubscriptionHint;
  public final ProgressBar appProgressBar;

  private BottomSheetBuySubscriptionBinding(LinearLayout rootView, ImageView buttonClose, TextView hint, TextView billingUnavailable, MaterialButton activeSubscription, RecyclerView recycler, TextView cancelSubscriptionHint, ProgressBar appProgressBar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.hint = hint;
    this.billingUnavailable = billingUnavailable;
    this.activeSubscription = activeSubscription;
    this.recycler = recycler;
    this.cancelSubscriptionHint = cancelSubscriptionHint;
    this.appProgressBar = appProgressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetBuySubscriptionBinding inflate(LayoutInflater inflater) {
    // Parentless inflation: nothing is attached, and the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  public static BottomSheetBuySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; with true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_subscription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetBuySubscriptionBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.billingUnavailable;
      TextView billingUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (billingUnavailable == null) {
        break missingId;
      }

      id = R.id.activeSubscription;
      MaterialButton activeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscription == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionHint;
      TextView cancelSubscriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionHint == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails for a root of another type.
      return new BottomSheetBuySubscriptionBinding((LinearLayout) rootView, buttonClose, hint, billingUnavailable, activeSubscription, recycler, cancelSubscriptionHint, appProgressBar);
    }
    // Resolves the id to its full resource name, so the exception names, for instance,
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
