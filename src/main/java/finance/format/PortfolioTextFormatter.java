/*
 * Builds portfolio transaction text from a quantity and prices. It uses
 * NumberFormatter.formatSmart for quantities and ValueFormatter2.formatValueWithPrefix for prices.
 */
package finance.format;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.config.StringIds;

public final class PortfolioTextFormatter {
  public static final PortfolioTextFormatter instance = new PortfolioTextFormatter();

  private PortfolioTextFormatter() {}

  public final String formatQuantity(Context context, float quantity) {
    Intrinsics.checkNotNullParameter(context, "context");
    String pcs = context.getString(StringIds.portfolio_transaction_pcs);
    Intrinsics.checkNotNullExpressionValue(pcs, "context.getString(R.stri…ortfolio_transaction_pcs)");
    // For example 2.5f yields 2.5 followed by a space and the localized pieces string.
    return NumberFormatter.instance.formatSmart(quantity) + " " + pcs;
  }

  public final String formatPriceChange(
          float quantity,
          float originalPrice,
          float newPrice,
          Integer maxDecimals) {
    // A null currency leaves only the fallback text from getCurrencyPrefix next to the number, and
    // a null maxDecimals makes the value use formatSmart.
    String originalStr = ValueFormatter2.instance.formatValueWithPrefix(originalPrice, null, maxDecimals);
    String newStr = ValueFormatter2.instance.formatValueWithPrefix(newPrice, null, maxDecimals);
    // Quantity 10 with prices 1.5 and 2 gives 10 @ 1.5 ➝ 2 before any separator text that
    // getCurrencyPrefix adds.
    return NumberFormatter.instance.formatSmart(quantity) + " @ " + originalStr + " ➝ " + newStr;
  }

  public final String formatAtPrice(
          float quantity,
          float price,
          Integer maxDecimals) {
    String priceStr = ValueFormatter2.instance.formatValueWithPrefix(price, null, maxDecimals);
    return NumberFormatter.instance.formatSmart(quantity) + " @ " + priceStr;
  }
}
