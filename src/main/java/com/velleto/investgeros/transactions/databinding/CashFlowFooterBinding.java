/*
 * Gives typed access to layout layout_cash_flow_footer: a value text and a button under a
 * LinearLayout root. It can be inflated on its own, or built by bind from a view that already
 * exists. A screen that includes the footer calls bind this way on the included view.
 */
package com.velleto.investgeros.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velleto.investgeros.R;

/**
 * View binding of layout layout_cash_flow_footer, in the form the Android Gradle plugin generates.
 */
public final class CashFlowFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView footerValue;
  public final MaterialButton footerButton;

  private CashFlowFooterBinding(LinearLayout rootView, TextView footerValue, MaterialButton footerButton) {
    this.rootView = rootView;
    this.footerValue = footerValue;
    this.footerButton = footerButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CashFlowFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached means bind always gets this layout's root. The root is added to parent
   * only when attachToParent is true.
   */
  public static CashFlowFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cash_flow_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashFlowFooterBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // footerValue is searched first, so if both views are missing the exception names footerValue.
    // If only footerButton is missing, id has moved on to footerButton and the exception names
    // that view.
    missingId: {
      id = R.id.footerValue;
      TextView footerValue = ViewBindings.findChildViewById(rootView, id);
      if (footerValue == null) {
        break missingId;
      }

      id = R.id.footerButton;
      MaterialButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // This line is reached only with both children non-null. The root must be a LinearLayout or
      // the cast throws.
      return new CashFlowFooterBinding((LinearLayout) rootView, footerValue, footerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
