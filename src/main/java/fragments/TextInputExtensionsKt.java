/*
 * Sets a price field to accept decimal numbers. 8194 is InputType.TYPE_CLASS_NUMBER combined with
 * TYPE_NUMBER_FLAG_DECIMAL.
 */
package fragments;

import com.velleto.investgeros.markets.data.type.Market;
import com.google.android.material.textfield.TextInputEditText;

import dy.s_2;

public abstract class TextInputExtensionsKt {
  public static final void setupPriceInput(TextInputEditText text, Market market) {
    s_2.g(text, "<this>");
    s_2.g(market, "market");
    text.setInputType(8194);
  }
}
