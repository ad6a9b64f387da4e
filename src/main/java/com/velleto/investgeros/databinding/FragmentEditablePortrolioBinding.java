/*
 * Holds typed references to the thirteen views of layout fragment_editable_portrolio: five input
 * layouts with their edit texts, a switch, a button and one plain View. Control runs from inflate
 * to bind, which checks the ids one by one in field order. It either returns a binding with every
 * field set or throws for the first id that is absent. The root must be a LinearLayout.
 */
package com.velleto.investgeros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;

/**
 * View binding of layout fragment_editable_portrolio, in the form the Android Gradle plugin generates.
 */
public final class FragmentEditablePortrolioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout fragmentPortfolioEditableTitle;
  public final TextInputEditText fragmentPortfolioEditableTitleValue;
  public final TextInputLayout fragmentPortfolioEditableCurrency;
  public final TextInputEditText fragmentPortfolioEditableCurrencyValue;
  public final TextInputLayout fragmentPortfolioEditableInitialBalance;
  /**
   * Only this edit text and the income tax one are the suffix-aware subclass; the other three are
   * plain TextInputEditText, and callers must use these declared types.
   */
  public final TextInputEditTextWithSuffix fragmentPortfolioEditableInitialBalanceValue;
  public final TextInputLayout fragmentPortfolioEditableIncomeTax;
  public final TextInputEditTextWithSuffix fragmentPortfolioEditableIncomeTaxValue;
  public final TextInputLayout fragmentPortfolioEditableOrder;
  public final TextInputEditText fragmentPortfolioEditableOrderValue;
  public final SwitchMaterial fragmentPortfolioEditableShowOnDashboard;
  /**
   * Typed as plain View, so only View methods are reachable through it.
   */
  public final View fragmentPortfolioEditableBrokerFee;
  public final MaterialButton fragmentPortfolioEditableDelete;

  /**
   * Private: instances come only from bind, which has already found each argument.
   */
  private FragmentEditablePortrolioBinding(LinearLayout rootView, TextInputLayout fragmentPortfolioEditableTitle, TextInputEditText fragmentPortfolioEditableTitleValue, TextInputLayout fragmentPortfolioEditableCurrency, TextInputEditText fragmentPortfolioEditableCurrencyValue, TextInputLayout fragmentPortfolioEditableInitialBalance, TextInputEditTextWithSuffix fragmentPortfolioEditableInitialBalanceValue, TextInputLayout fragmentPortfolioEditableIncomeTax, TextInputEditTextWithSuffix fragmentPortfolioEditableIncomeTaxValue, TextInputLayout fragmentPortfolioEditableOrder, TextInputEditText fragmentPortfolioEditableOrderValue, SwitchMaterial fragmentPortfolioEditableShowOnDashboard, View fragmentPortfolioEditableBrokerFee, MaterialButton fragmentPortfolioEditableDelete) {
    this.rootView = rootView;
    this.fragmentPortfolioEditableTitle = fragmentPortfolioEditableTitle;
    this.fragmentPortfolioEditableTitleValue = fragmentPortfolioEditableTitleValue;
    this.fragmentPortfolioEditableCurrency = fragmentPortfolioEditableCurrency;
    this.fragmentPortfolioEditableCurrencyValue = fragmentPortfolioEditableCurrencyValue;
    this.fragmentPortfolioEditableInitialBalance = fragmentPortfolioEditableInitialBalance;
    this.fragmentPortfolioEditableInitialBalanceValue = fragmentPortfolioEditableInitialBalanceValue;
    this.fragmentPortfolioEditableIncomeTax = fragmentPortfolioEditableIncomeTax;
    this.fragmentPortfolioEditableIncomeTaxValue = fragmentPortfolioEditableIncomeTaxValue;
    this.fragmentPortfolioEditableOrder = fragmentPortfolioEditableOrder;
    this.fragmentPortfolioEditableOrderValue = fragmentPortfolioEditableOrderValue;
    this.fragmentPortfolioEditableShowOnDashboard = fragmentPortfolioEditableShowOnDashboard;
    this.fragmentPortfolioEditableBrokerFee = fragmentPortfolioEditableBrokerFee;
    this.fragmentPortfolioEditableDelete = fragmentPortfolioEditableDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static FragmentEditablePortrolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand, so bind always gets the layout's own top
   * view rather than the parent. With attachToParent true, a null parent fails at addView.
   */
  public static FragmentEditablePortrolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editable_portrolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditablePortrolioBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // findChildViewById searches below the root, never the root itself. Each step sets id before
    // its search, so a break leaves id naming exactly the failed view. For example, if only the
    // delete button is absent, the twelve earlier lookups pass and the message names
    // fragmentPortfolioEditableDelete.
    missingId: {
      id = R.id.fragmentPortfolioEditableTitle;
      TextInputLayout fragmentPortfolioEditableTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableTitle == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableTitleValue;
      TextInputEditText fragmentPortfolioEditableTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableTitleValue == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableCurrency;
      TextInputLayout fragmentPortfolioEditableCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableCurrency == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableCurrencyValue;
      TextInputEditText fragmentPortfolioEditableCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableCurrencyValue == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableInitialBalance;
      TextInputLayout fragmentPortfolioEditableInitialBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableInitialBalance == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableInitialBalanceValue;
      TextInputEditTextWithSuffix fragmentPortfolioEditableInitialBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableInitialBalanceValue == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableIncomeTax;
      TextInputLayout fragmentPortfolioEditableIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableIncomeTax == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableIncomeTaxValue;
      TextInputEditTextWithSuffix fragmentPortfolioEditableIncomeTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableIncomeTaxValue == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableOrder;
      TextInputLayout fragmentPortfolioEditableOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableOrder == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableOrderValue;
      TextInputEditText fragmentPortfolioEditableOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableOrderValue == null) {
        break missingId;
      }

      // The generic result is cast to SwitchMaterial on assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      id = R.id.fragmentPortfolioEditableShowOnDashboard;
      SwitchMaterial fragmentPortfolioEditableShowOnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableShowOnDashboard == null) {
        break missingId;
      }

      // Matched by id alone; a view of any class is accepted.
      id = R.id.fragmentPortfolioEditableBrokerFee;
      View fragmentPortfolioEditableBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableBrokerFee == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableDelete;
      MaterialButton fragmentPortfolioEditableDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableDelete == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups passed, so no field of the result is null.
      return new FragmentEditablePortrolioBinding((LinearLayout) rootView, fragmentPortfolioEditableTitle, fragmentPortfolioEditableTitleValue, fragmentPortfolioEditableCurrency, fragmentPortfolioEditableCurrencyValue, fragmentPortfolioEditableInitialBalance, fragmentPortfolioEditableInitialBalanceValue, fragmentPortfolioEditableIncomeTax, fragmentPortfolioEditableIncomeTaxValue, fragmentPortfolioEditableOrder, fragmentPortfolioEditableOrderValue, fragmentPortfolioEditableShowOnDashboard, fragmentPortfolioEditableBrokerFee, fragmentPortfolioEditableDelete);
    }
    // getResourceName gives the package:type/name text of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
