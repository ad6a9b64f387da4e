/*
 * Default lookup for tickers a provider is missing. findMissingTickersDefaultImpl hands
 * queryMarkets to Flowable.r. queryMarkets collects the wanted symbols into a set, requests
 * fetchMarketCandles for every Market value, narrows each result with FilterTickersBySymbol, and
 * combines the per-market streams with Flowable.m. Each per-market stream is wrapped with
 * completeOnError for NotSupportedMarketException.
 */
package app.markets.lookup;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.RxExtensionsKt;

import app.marketdata.MarketProvider;

import app.model3.Ticker;

import app.reactive.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.reactivestreams.Publisher;

public abstract class MissingTickersKt {
   public static final app.reactive.h_2 findMissingTickersDefaultImpl(MarketProvider $this$findMissingTickersDefaultImpl, List missingTickers) {
      Intrinsics.checkNotNullParameter($this$findMissingTickersDefaultImpl, "<this>");
      Intrinsics.checkNotNullParameter(missingTickers, "missingTickers");
      // The symbol set and the per-market requests are built inside queryMarkets, which is called
      // from the lambda given to Flowable.r rather than directly here.
      app.reactive.h_2 flowable = Flowable.r(() -> {
         return queryMarkets(missingTickers, $this$findMissingTickersDefaultImpl);
      });
      Intrinsics.checkNotNullExpressionValue(flowable, "defer {\n        val symb…er(resultsByMarket)\n    }");
      return flowable;
   }

   // Asks every market for its tickers and keeps those whose symbol is missing
   private static final Publisher queryMarkets(List $missingTickers, MarketProvider $this_findMissingTickersDefaultImpl) {
      Intrinsics.checkNotNullParameter($missingTickers, "$missingTickers");
      Intrinsics.checkNotNullParameter($this_findMissingTickersDefaultImpl, "$this_findMissingTickersDefaultImpl");
      Collection missing = (Collection)$missingTickers;
      // A HashSet removes duplicate symbols and makes each filter check a hash lookup. Matching is
      // by symbol only, so a symbol that appears in two markets is kept from both.
      HashSet symbols = new HashSet<>(missing.size());
      for (Ticker ticker : (Collection<Ticker>)missing) {
         symbols.add(ticker.getSymbol());
      }

      // One request is made per Market value, in declaration order, and the result list is sized
      // to that count.
      Market[] markets = Market.values();
      Collection resultsByMarket = new ArrayList<>(markets.length);
      for (Market market : markets) {
         app.reactive.h_2 tickers = $this_findMissingTickersDefaultImpl.fetchMarketCandles(market);
         // Each market gets its own filter object, but all of them share the same symbol set.
         Function1 filter = new FilterTickersBySymbol(symbols);
         // T applies the filter to each emitted ticker list through
         // queryMarkets$lambda$1$lambda$0.
         app.reactive.h_2 filtered = tickers.T(o -> queryMarkets$lambda$1$lambda$0(filter, o));
         Intrinsics.checkNotNullExpressionValue(filtered, "symbols = missingTickers…s.contains(it.symbol) } }");
         resultsByMarket.add(RxExtensionsKt.completeOnError(filtered, Reflection.getOrCreateKotlinClass(NotSupportedMarketException.class)));
      }

      return Flowable.m(resultsByMarket);
   }

   /**
    * Adapts the Function1 to the lambda form T takes, casting its result back to List.
    */
   private static final List queryMarkets$lambda$1$lambda$0(Function1 $tmp0, Object tickers) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return (List)$tmp0.invoke(tickers);
   }
}
