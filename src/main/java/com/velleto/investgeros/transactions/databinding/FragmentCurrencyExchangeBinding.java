/*
 * Gives typed access to layout fragment_currency_exchange: an app bar with toolbar, a scroll view,
 * and five text-input layouts, each paired with its edit text. inflate builds the tree and bind
 * resolves all thirteen children in a fixed order. The first missing child ends binding with a
 * NullPointerException naming it. The public fields are the route callers use to read and validate
 * the entered values.
 */
package com.velleto.investgeros.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_currency_exchange, in the form the Android Gradle plugin generates.
 */
public final class FragmentCurrencyExchangeBinding implements ViewBinding {
  /**
   * The root is cast to CoordinatorLayout in bind and returned unchanged by getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final NestedScrollView scrollView;
  public final TextInputLayout inputLayoutOne;
  public final TextInputEditText inputOne;
  public final TextInputLayout inputLayoutTwo;
  public final TextInputEditText inputTwo;
  public final TextInputLayout inputLayoutThree;
  public final TextInputEditText inputTextAmountFrom;
  public final TextInputLayout inputLayoutFour;
  public final TextInputEditText inputThree;
  public final TextInputLayout inputLayoutFive;
  public final TextInputEditText inputTextAmountTo;

  /**
   * The constructor is private. bind is its only caller and passes the thirteen views in lookup
   * order.
   */
  private FragmentCurrencyExchangeBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, NestedScrollView scrollView, TextInputLayout inputLayoutOne, TextInputEditText inputOne, TextInputLayout inputLayoutTwo, TextInputEditText inputTwo, TextInputLayout inputLayoutThree, TextInputEditText inputTextAmountFrom, TextInputLayout inputLayoutFour, TextInputEditText inputThree, TextInputLayout inputLayoutFive, TextInputEditText inputTextAmountTo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.inputLayoutOne = inputLayoutOne;
    this.inputOne = inputOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputTwo = inputTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputTextAmountFrom = inputTextAmountFrom;
    this.inputLayoutFour = inputLayoutFour;
    this.inputThree = inputThree;
    this.inputLayoutFive = inputLayoutFive;
    this.inputTextAmountTo = inputTextAmountTo;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root's XML layout attributes produce no LayoutParams and the root
   * is attached nowhere.
   */
  public static FragmentCurrencyExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off so bind always gets the layout root. Adding the
   * root to parent happens only when attachToParent is true, and then parent must be non-null.
   */
  public static FragmentCurrencyExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurrencyExchangeBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // id is reassigned before each search, so after a break it holds the id that failed. For
    // example, if only inputThree is absent, the ten lookups before it succeed, id stays at
    // R.id.inputThree, and the message ends with that view's resource name. inputLayoutFive and
    // inputTextAmountTo are never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.inputLayoutOne;
      TextInputLayout inputLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOne == null) {
        break missingId;
      }

      id = R.id.inputOne;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.inputLayoutTwo;
      TextInputLayout inputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.inputTwo;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.inputLayoutThree;
      TextInputLayout inputLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutThree == null) {
        break missingId;
      }

      id = R.id.inputTextAmountFrom;
      TextInputEditText inputTextAmountFrom = ViewBindings.findChildViewById(rootView, id);
      if (inputTextAmountFrom == null) {
        break missingId;
      }

      id = R.id.inputLayoutFour;
      TextInputLayout inputLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFour == null) {
        break missingId;
      }

      id = R.id.inputThree;
      TextInputEditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.inputLayoutFive;
      TextInputLayout inputLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFive == null) {
        break missingId;
      }

      // This is the last required view. The binding can be built only after it is found.
      id = R.id.inputTextAmountTo;
      TextInputEditText inputTextAmountTo = ViewBindings.findChildViewById(rootView, id);
      if (inputTextAmountTo == null) {
        break missingId;
      }

      // Every one of the thirteen lookups has returned non-null at this point. The cast still
      // throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCurrencyExchangeBinding((CoordinatorLayout) rootView, appBar, toolbar, scrollView, inputLayoutOne, inputOne, inputLayoutTwo, inputTwo, inputLayoutThree, inputTextAmountFrom, inputLayoutFour, inputThree, inputLayoutFive, inputTextAmountTo);
    }
    // The numeric id of the failed lookup is turned into its resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
