/*
 * Returns the multiplier that converts an amount in a given currency into the portfolio currency:
 * 1 for the same currency, the subvision quotation when the currency's subvision is the portfolio
 * currency, and otherwise the product of the quoted pairs along its USD routes. The class holds no
 * state and is used through INSTANCE.
 */
package app.performance;

import app.market.Currency2;
import app.model3.CurrencyPair;
import app.summary2.DatedPrice;
import dy.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import qx.CollectionsKt;

public final class CurrencyRateCalculator {
  public static final CurrencyRateCalculator INSTANCE = new CurrencyRateCalculator();

  private CurrencyRateCalculator() {
  }

  public final float getExchangeRate(Currency2 currency, Currency2 portfolioCurrency, Map<String, DatedPrice> currencyPairsQuotations) {
    Intrinsics.g(currency, "currency");
    Intrinsics.g(portfolioCurrency, "portfolioCurrency");
    Intrinsics.g(currencyPairsQuotations, "currencyPairsQuotations");
    float rate;
    if (currency == portfolioCurrency) {
      rate = 1f;
    } else if (currency.getSubvision() == portfolioCurrency) {
      rate = currency.getSubvisionQuotation();
    } else {
      List<CurrencyPair> currencyUsdPairs = new CurrencyPair(currency, portfolioCurrency).getUsdRoutes();
      ArrayList currencyQuoteList = new ArrayList(CollectionsKt.v(currencyUsdPairs, 10));
      for (CurrencyPair usdRoute : currencyUsdPairs) {
        // Quotes are looked up by pair id in the caller's map; an absent entry or a null price
        // becomes a null element.
        DatedPrice datedPrice = currencyPairsQuotations.get(usdRoute.getPairId());
        currencyQuoteList.add(datedPrice != null ? datedPrice.getPrice() : null);
      }
      rate = multiplyAll(currencyQuoteList);
    }
    return rate;
  }

  /**
   * Multiplies the non-null quotes, so nulls act as 1: quotes 0.9, null and 1.1 give 0.99, and an
   * empty list gives 1.
   */
  private float multiplyAll(List<Float> $this$multiplyAll) {
    float result = 1.0F;

    for (Float it : $this$multiplyAll) {
      if (it != null) {
        it.floatValue();
        result *= it.floatValue();
      }
    }

    return result;
  }
}
