/*
 * Binds a purchase-entry form rooted in a LinearLayout, pairing input layouts with their edit
 * fields for currency, accrued interest, amount, date and price. bind requests the ten children in
 * a fixed order through b_2.a, stops at the first null result and throws with its resource name,
 * and otherwise hands them all to the private constructor. Accrued interest, amount and price use
 * the app's suffix-capable text class, while currency and date use the standard TextInputEditText.
 * The casts in bind enforce those types.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import k1.a_2;
import k1.b_2;

public final class PurchaseBlockBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared ahead of its wrapper textInputCurrency, which comes last. The fields, the constructor
   * parameters and the call in bind all follow this order, so adding a view means updating all
   * three consistently.
   */
  @NonNull
  public final TextInputEditText currencyValue;

  @NonNull
  public final TextInputLayout accruedInterest;

  @NonNull
  public final TextInputEditTextWithSuffix accruedInterestValue;

  @NonNull
  public final TextInputLayout amount;

  @NonNull
  public final TextInputEditTextWithSuffix amountValue;

  @NonNull
  public final TextInputLayout date;

  @NonNull
  public final TextInputEditText dateValue;

  @NonNull
  public final TextInputLayout price;

  @NonNull
  public final TextInputEditTextWithSuffix priceValue;

  @NonNull
  public final TextInputLayout textInputCurrency;

  /**
   * Parameters are positional and several share a type. Swapping two TextInputLayout arguments in
   * the call from bind would still compile but would assign the wrong views.
   */
  private PurchaseBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText currencyValue, @NonNull TextInputLayout accruedInterest,
      @NonNull TextInputEditTextWithSuffix accruedInterestValue, @NonNull TextInputLayout amount,
      @NonNull TextInputEditTextWithSuffix amountValue, @NonNull TextInputLayout date,
      @NonNull TextInputEditText dateValue, @NonNull TextInputLayout price,
      @NonNull TextInputEditTextWithSuffix priceValue,
      @NonNull TextInputLayout textInputCurrency) {
    this.rootView = rootView;
    this.currencyValue = currencyValue;
    this.accruedInterest = accruedInterest;
    this.accruedInterestValue = accruedInterestValue;
    this.amount = amount;
    this.amountValue = amountValue;
    this.date = date;
    this.dateValue = dateValue;
    this.price = price;
    this.priceValue = priceValue;
    this.textInputCurrency = textInputCurrency;
  }

  /**
   * Returns a new binding per call. The root is cast to LinearLayout only in the constructor call,
   * after every child was found.
   */
  @NonNull
  public static PurchaseBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // currencyValue is checked first, so a form lacking both currency views reports
      // currencyValue rather than textInputCurrency.
      id = R.id.currencyValue;
      TextInputEditText currencyValue = (TextInputEditText) b_2.a(rootView, id);
      if (currencyValue == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockAccruedInterest;
      TextInputLayout accruedInterest = (TextInputLayout) b_2.a(rootView, id);
      if (accruedInterest == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockAccruedInterestValue;
      TextInputEditTextWithSuffix accruedInterestValue =
          (TextInputEditTextWithSuffix) b_2.a(rootView, id);
      if (accruedInterestValue == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockAmount;
      TextInputLayout amount = (TextInputLayout) b_2.a(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockAmountValue;
      TextInputEditTextWithSuffix amountValue = (TextInputEditTextWithSuffix) b_2.a(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockDate;
      TextInputLayout date = (TextInputLayout) b_2.a(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockDateValue;
      TextInputEditText dateValue = (TextInputEditText) b_2.a(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockPrice;
      TextInputLayout price = (TextInputLayout) b_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseBlockPriceValue;
      TextInputEditTextWithSuffix priceValue = (TextInputEditTextWithSuffix) b_2.a(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.textInputCurrency;
      TextInputLayout textInputCurrency = (TextInputLayout) b_2.a(rootView, id);
      if (textInputCurrency == null) {
        break missingId;
      }

      return new PurchaseBlockBinding((LinearLayout) rootView, currencyValue, accruedInterest,
          accruedInterestValue, amount, amountValue, date, dateValue, price, priceValue,
          textInputCurrency);
    }
    // id holds the id set right before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the LinearLayout passed to bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
