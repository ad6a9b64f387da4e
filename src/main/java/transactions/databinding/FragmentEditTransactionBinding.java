/*
 * Binds the edit-transaction layout to typed fields. inflate(..) builds the view tree from
 * fragment_edit_transaction and passes its root to bind(..), which looks up each required child by
 * id and throws on the first one absent. The open and close parts are bound by their own binding
 * classes from the views found under layoutOpenPart and layoutClosePart. Callers read the fields
 * after inflating, and getRoot() is the view to hand to the fragment.
 */
package transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_edit_transaction, in the form the Android Gradle plugin generates.
 */
public final class FragmentEditTransactionBinding implements ViewBinding {
  /**
   * bind(..) casts the given root to CoordinatorLayout, so the layout's top view must be one.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final NestedScrollView scrollView;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextInputLayout inputLayoutTwo;
  /**
   * These two are bindings of the included parts, not plain views; their own fields reach the
   * inner inputs.
   */
  public final TransactionOpenPartBinding layoutOpenPart;
  public final TransactionClosePartBinding layoutClosePart;
  public final TextInputLayout transactionIncomeTax;

  private FragmentEditTransactionBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, NestedScrollView scrollView, TextView textOne, TextView textTwo, TextInputLayout inputLayoutTwo, TransactionOpenPartBinding layoutOpenPart, TransactionClosePartBinding layoutClosePart, TextInputLayout transactionIncomeTax) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.inputLayoutTwo = inputLayoutTwo;
    this.layoutOpenPart = layoutOpenPart;
    this.layoutClosePart = layoutClosePart;
    this.transactionIncomeTax = transactionIncomeTax;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentEditTransactionBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the root tag are not applied until the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  public static FragmentEditTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind(..) always gets the layout's own
    // root and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditTransactionBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was
    // missing. The order below decides which missing view is reported when several are absent.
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

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.inputLayoutTwo;
      TextInputLayout inputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutOpenPart;
      View layoutOpenPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenPart == null) {
        break missingId;
      }
      // Binding the included part here means a view missing inside it throws from that part's
      // bind(..) with that part's id, before the rest of this layout is checked.
      TransactionOpenPartBinding binding_layoutOpenPart = TransactionOpenPartBinding.bind(layoutOpenPart);

      id = R.id.layoutClosePart;
      View layoutClosePart = ViewBindings.findChildViewById(rootView, id);
      if (layoutClosePart == null) {
        break missingId;
      }
      TransactionClosePartBinding binding_layoutClosePart = TransactionClosePartBinding.bind(layoutClosePart);

      id = R.id.transactionIncomeTax;
      TextInputLayout transactionIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (transactionIncomeTax == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new FragmentEditTransactionBinding((CoordinatorLayout) rootView, appBar, toolbar, scrollView, textOne, textTwo, inputLayoutTwo, binding_layoutOpenPart, binding_layoutClosePart, transactionIncomeTax);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar is
    // reported with a name ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
