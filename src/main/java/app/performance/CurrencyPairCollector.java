/*
 * Gathers the currency pairs whose quotations are needed to convert holdings and transactions into
 * the portfolio currency. Ticker currencies are first deduplicated, then each ticker currency and
 * each transaction currency goes through one CurrencyPairCollectAction that fills a shared
 * insertion-ordered set, so a pair reached from several currencies appears once in the returned
 * list.
 */
package app.performance;

import app.market.Currency2;
import app.model3.CurrencyPair;
import app.model3.Ticker2;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import qx.CollectionsKt;

public final class CurrencyPairCollector {
  public final List<CurrencyPair> collectCurrencyPairs(Currency2 portfolioCurrency, List<Ticker2> tickers, List<? extends Currency2> transactionCurrencies) {
    Intrinsics.g(portfolioCurrency, "portfolioCurrency");
    Intrinsics.g(tickers, "tickers");
    Intrinsics.g(transactionCurrencies, "transactionCurrencies");
    Collection<Ticker2> tickerCollection = tickers;
    // HashSet iteration order is unspecified, so pairs reached from ticker currencies come out in
    // no fixed order, though they precede any pair first reached through a transaction currency.
    HashSet<Currency2> tickerCurrencies = new HashSet<>(tickerCollection.size());

    for (Ticker2 ticker : tickerCollection) {
      tickerCurrencies.add(ticker.getCurrency());
    }

    Set<CurrencyPair> collectedCurrencyPairs = new LinkedHashSet<>();
    Function1 collectPairsAction = new CurrencyPairCollectAction(portfolioCurrency, collectedCurrencyPairs);
    Iterator<Currency2> iterator = tickerCurrencies.iterator();

    while (iterator.hasNext()) {
      Currency2 tickerCurrency = iterator.next();
      collectPairsAction.invoke(tickerCurrency);
    }

    for (Currency2 transactionCurrency : transactionCurrencies) {
      collectPairsAction.invoke(transactionCurrency);
    }

    return CollectionsKt.Q0(collectedCurrencyPairs);
  }
}
