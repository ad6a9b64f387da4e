/*
 * Gives typed access to the views of the layout for the opening side of a transaction: a type
 * label and six text input layouts for the open date, price, amount, percent fee, absolute fee and
 * security fee. Both inflate methods end in bind. bind looks up each required child by id in a
 * fixed order and constructs the binding only once all seven are found. The root must be a
 * LinearLayout because bind casts it, and the private constructor sets each field once.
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
 * View binding of layout layout_transaction_open_part, in the form the Android Gradle plugin generates.
 */
public final class TransactionOpenPartBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; this, not the binding, is what goes on screen.
   */
  private final LinearLayout rootView;

  public final TextView type;
  public final TextInputLayout transactionOpenDate;
  public final TextInputLayout transactionOpenPrice;
  public final TextInputLayout transactionOpenAmount;
  public final TextInputLayout feePercent;
  public final TextInputLayout feeAbsolute;
  public final TextInputLayout securityFee;

  private TransactionOpenPartBinding(LinearLayout rootView, TextView type, TextInputLayout transactionOpenDate, TextInputLayout transactionOpenPrice, TextInputLayout transactionOpenAmount, TextInputLayout feePercent, TextInputLayout feeAbsolute, TextInputLayout securityFee) {
    this.rootView = rootView;
    this.type = type;
    this.transactionOpenDate = transactionOpenDate;
    this.transactionOpenPrice = transactionOpenPrice;
    this.transactionOpenAmount = transactionOpenAmount;
    this.feePercent = feePercent;
    this.feeAbsolute = feeAbsolute;
    this.securityFee = securityFee;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TransactionOpenPartBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout parameters have no
    // container to be applied against.
    return inflate(inflater, null, false);
  }

  public static TransactionOpenPartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so bind receives the inflated root rather than the
    // parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_transaction_open_part, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionOpenPartBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id set to the first view
    // that is missing.
    missingId: {
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.transactionOpenDate;
      TextInputLayout transactionOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionOpenDate == null) {
        break missingId;
      }

      id = R.id.transactionOpenPrice;
      TextInputLayout transactionOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (transactionOpenPrice == null) {
        break missingId;
      }

      id = R.id.transactionOpenAmount;
      TextInputLayout transactionOpenAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionOpenAmount == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TransactionOpenPartBinding((LinearLayout) rootView, type, transactionOpenDate, transactionOpenPrice, transactionOpenAmount, feePercent, feeAbsolute, securityFee);
    }
    // Turns the numeric id into its resource name, e.g. com.velleto.investgeros:id/feePercent, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
