/*
 * Holds typed references to the six views of layout fragment_broker_fee: three input layouts, each
 * alongside an edit text of the suffix-aware subclass. Both inflate methods end in bind, which
 * looks up every id in a fixed order. It either builds the binding or throws for the first id not
 * found. The root must be a LinearLayout for the cast in bind to succeed.
 */
package com.velleto.investgeros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;

/**
 * View binding of layout fragment_broker_fee, in the form the Android Gradle plugin generates.
 */
public final class FragmentBrokerFeeBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, which only bind calls after checking every lookup, so no field is
   * null on a built binding.
   */
  public final TextInputLayout fragmentBrokerFeeTransactionPercent;
  public final TextInputEditTextWithSuffix fragmentBrokerFeeTransactionPercentValue;
  public final TextInputLayout fragmentBrokerFeeTransactionAbsolute;
  public final TextInputEditTextWithSuffix fragmentBrokerFeeTransactionAbsoluteValue;
  public final TextInputLayout fragmentBrokerFeeSecurityAbsolute;
  public final TextInputEditTextWithSuffix fragmentBrokerFeeSecurityAbsoluteValue;

  private FragmentBrokerFeeBinding(LinearLayout rootView, TextInputLayout fragmentBrokerFeeTransactionPercent, TextInputEditTextWithSuffix fragmentBrokerFeeTransactionPercentValue, TextInputLayout fragmentBrokerFeeTransactionAbsolute, TextInputEditTextWithSuffix fragmentBrokerFeeTransactionAbsoluteValue, TextInputLayout fragmentBrokerFeeSecurityAbsolute, TextInputEditTextWithSuffix fragmentBrokerFeeSecurityAbsoluteValue) {
    this.rootView = rootView;
    this.fragmentBrokerFeeTransactionPercent = fragmentBrokerFeeTransactionPercent;
    this.fragmentBrokerFeeTransactionPercentValue = fragmentBrokerFeeTransactionPercentValue;
    this.fragmentBrokerFeeTransactionAbsolute = fragmentBrokerFeeTransactionAbsolute;
    this.fragmentBrokerFeeTransactionAbsoluteValue = fragmentBrokerFeeTransactionAbsoluteValue;
    this.fragmentBrokerFeeSecurityAbsolute = fragmentBrokerFeeSecurityAbsolute;
    this.fragmentBrokerFeeSecurityAbsoluteValue = fragmentBrokerFeeSecurityAbsoluteValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  public static FragmentBrokerFeeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards, so bind always receives the layout's own
   * top view. With attachToParent true, parent must be non-null or addView fails with
   * NullPointerException.
   */
  public static FragmentBrokerFeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_broker_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBrokerFeeBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // The labeled block sends every failed lookup to the one throw below, with id still holding
    // the id that failed. For example, if the second view is absent, id is
    // fragmentBrokerFeeTransactionPercentValue and the first lookup's result is dropped.
    missingId: {
      id = R.id.fragmentBrokerFeeTransactionPercent;
      TextInputLayout fragmentBrokerFeeTransactionPercent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrokerFeeTransactionPercent == null) {
        break missingId;
      }

      id = R.id.fragmentBrokerFeeTransactionPercentValue;
      TextInputEditTextWithSuffix fragmentBrokerFeeTransactionPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrokerFeeTransactionPercentValue == null) {
        break missingId;
      }

      id = R.id.fragmentBrokerFeeTransactionAbsolute;
      TextInputLayout fragmentBrokerFeeTransactionAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrokerFeeTransactionAbsolute == null) {
        break missingId;
      }

      id = R.id.fragmentBrokerFeeTransactionAbsoluteValue;
      TextInputEditTextWithSuffix fragmentBrokerFeeTransactionAbsoluteValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrokerFeeTransactionAbsoluteValue == null) {
        break missingId;
      }

      id = R.id.fragmentBrokerFeeSecurityAbsolute;
      TextInputLayout fragmentBrokerFeeSecurityAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrokerFeeSecurityAbsolute == null) {
        break missingId;
      }

      id = R.id.fragmentBrokerFeeSecurityAbsoluteValue;
      TextInputEditTextWithSuffix fragmentBrokerFeeSecurityAbsoluteValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrokerFeeSecurityAbsoluteValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentBrokerFeeBinding((LinearLayout) rootView, fragmentBrokerFeeTransactionPercent, fragmentBrokerFeeTransactionPercentValue, fragmentBrokerFeeTransactionAbsolute, fragmentBrokerFeeTransactionAbsoluteValue, fragmentBrokerFeeSecurityAbsolute, fragmentBrokerFeeSecurityAbsoluteValue);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
