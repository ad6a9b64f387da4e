/*
 * Binds the closing part of a transaction form, layout_transaction_close_part, to typed fields for
 * its label and inputs. bind(..) finds each child by id under the given root and throws, naming
 * the first one missing. FragmentEditTransactionBinding also binds its layoutClosePart view
 * through this class, so that view must be this layout's LinearLayout root. inflate(..) only
 * produces a root and passes it to bind(..).
 */
package transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout layout_transaction_close_part, in the form the Android Gradle plugin generates.
 */
public final class TransactionClosePartBinding implements ViewBinding {
  /**
   * bind(..) casts the given root to LinearLayout, so a root of another type fails with
   * ClassCastException, though only after every child has been found.
   */
  private final LinearLayout rootView;

  public final TextView type;
  public final TextInputLayout transactionCloseDate;
  public final TextInputLayout transactionClosePrice;
  public final TextInputLayout transactionCloseAmount;
  public final TextInputLayout feePercent;
  public final TextInputLayout feeAbsolute;
  public final TextInputLayout securityFee;

  private TransactionClosePartBinding(LinearLayout rootView, TextView type, TextInputLayout transactionCloseDate, TextInputLayout transactionClosePrice, TextInputLayout transactionCloseAmount, TextInputLayout feePercent, TextInputLayout feeAbsolute, TextInputLayout securityFee) {
    this.rootView = rootView;
    this.type = type;
    this.transactionCloseDate = transactionCloseDate;
    this.transactionClosePrice = transactionClosePrice;
    this.transactionCloseAmount = transactionCloseAmount;
    this.feePercent = feePercent;
    this.feeAbsolute = feeAbsolute;
    this.securityFee = securityFee;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TransactionClosePartBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the root tag are not applied until the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  public static TransactionClosePartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind(..) receives this layout's root and
    // not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_transaction_close_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionClosePartBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. Lookups
    // run in field order, and that order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.transactionCloseDate;
      TextInputLayout transactionCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionCloseDate == null) {
        break missingId;
      }

      id = R.id.transactionClosePrice;
      TextInputLayout transactionClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (transactionClosePrice == null) {
        break missingId;
      }

      id = R.id.transactionCloseAmount;
      TextInputLayout transactionCloseAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionCloseAmount == null) {
        break missingId;
      }

      id = R.id.feePercent;
      TextInputLayout feePercent = ViewBindings.findChildViewById(rootView, id);
      if (feePercent == null) {
        break missingId;
      }

      id = R.id.feeAbsolute;
      TextInputLayout feeAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (feeAbsolute == null) {
        break missingId;
      }

      id = R.id.securityFee;
      TextInputLayout securityFee = ViewBindings.findChildViewById(rootView, id);
      if (securityFee == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new TransactionClosePartBinding((LinearLayout) rootView, type, transactionCloseDate, transactionClosePrice, transactionCloseAmount, feePercent, feeAbsolute, securityFee);
    }
    // For a layout without securityFee, this produces a message ending in :id/securityFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
