/*
 * Gives typed access to layout fragment_cash_transactions: an app bar with toolbar and title, a
 * recycler, a floating button, and two included panels. The included panels are exposed as the
 * nested bindings CashFlowHeaderBinding and CashFlowFooterBinding. bind resolves the direct
 * children in order, and for each included panel it first finds the panel view by id, then hands
 * that view to the panel's own bind. A missing view at either level ends binding with an
 * exception.
 */
package com.velleto.investgeros.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_cash_transactions, in the form the Android Gradle plugin generates.
 */
public final class FragmentCashTransactionsBinding implements ViewBinding {
  /**
   * The root is cast to CoordinatorLayout in bind and returned by getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final TextView titleText;
  /**
   * This field holds a nested binding, not a View. Its own getRoot gives the header's
   * LinearLayout.
   */
  public final CashFlowHeaderBinding headerPanel;
  public final RecyclerView recycler;
  public final CashFlowFooterBinding footerPanel;
  public final FloatingActionButton fab;

  private FragmentCashTransactionsBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, TextView titleText, CashFlowHeaderBinding headerPanel, RecyclerView recycler, CashFlowFooterBinding footerPanel, FloatingActionButton fab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.headerPanel = headerPanel;
    this.recycler = recycler;
    this.footerPanel = footerPanel;
    this.fab = fab;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCashTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind receives this layout's root, and parent is added to
   * only when attachToParent is true.
   */
  public static FragmentCashTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashTransactionsBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerPanel;
      // The panel is found as a plain View, because this step only checks that the id headerPanel
      // exists. Its children are resolved by the nested bind.
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // If the header's own children are missing, CashFlowHeaderBinding.bind throws its own
      // NullPointerException naming the inner id. That exception leaves this method directly and
      // does not pass through the break path below.
      CashFlowHeaderBinding binding_headerPanel = CashFlowHeaderBinding.bind(headerPanel);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      View footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }
      // A missing footerValue or footerButton likewise surfaces as the exception from
      // CashFlowFooterBinding, not from this method's handler.
      CashFlowFooterBinding binding_footerPanel = CashFlowFooterBinding.bind(footerPanel);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // This line is reached only after every direct child and both panels are bound. The root
      // must be a CoordinatorLayout or the cast throws.
      return new FragmentCashTransactionsBinding((CoordinatorLayout) rootView, appBar, toolbar, titleText, binding_headerPanel, recycler, binding_footerPanel, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
