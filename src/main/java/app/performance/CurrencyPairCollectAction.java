/*
 * Function object, invoked once per currency, that adds the USD routes needed to convert that
 * currency into the portfolio currency to a set it shares with its caller.
 */
package app.performance;

import app.market.Currency2;
import app.model3.CurrencyPair;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

final class CurrencyPairCollectAction extends Lambda implements Function1 {
  final Currency2 portfolioCurrency;

  final Set collectedCurrencyPairs;

  CurrencyPairCollectAction(Currency2 portfolioCurrency, Set collectedCurrencyPairs) {
    super(1);
    this.portfolioCurrency = portfolioCurrency;
    this.collectedCurrencyPairs = collectedCurrencyPairs;
  }

  public final void collectPairs(Currency2 baseCurrency) {
    Intrinsics.g(baseCurrency, "baseCurrency");
    // No pair is needed for the portfolio currency itself, for a currency whose subvision is the
    // portfolio currency (CurrencyRateCalculator uses its fixed subvision quotation there), or for
    // UNDEFINED.
    if (baseCurrency != this.portfolioCurrency && baseCurrency.getSubvision() != this.portfolioCurrency && baseCurrency != Currency2.UNDEFINED) {
      List currencyUsdPairs = (new CurrencyPair(baseCurrency, this.portfolioCurrency)).getUsdRoutes();
      this.collectedCurrencyPairs.addAll(currencyUsdPairs);
    }

  }

  @Override
  public Object invoke(Object currency) {
    collectPairs((Currency2) currency);
    return Unit.INSTANCE;
  }
}
