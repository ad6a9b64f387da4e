/*
 * Market data provider for foreign exchange that builds its currency ticker list locally instead
 * of requesting it. For the CURRENCY market it emits one Ticker2 for every ordered pair of
 * distinct codes from a fixed list of 26, which gives 650 tickers. Every other market, and the
 * candle, price and history requests, go to the MarketProvider defaults. fetchMissingCandles
 * ignores which tickers are asked for and returns the whole currency list, so any narrowing has to
 * happen in the caller.
 */
package app.forex2;

import app.market.Currency2;
import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.reactive.Flowable;
import app.reactive.x_2;
import app.reactive.h_2;

import qx.CollectionsKt;

import kotlin.coroutines.Continuation;

import v00.StringsKt;

import app.model3.Ticker2;

import app.marketdata.MarketProvider;

public final class ForexTickerSource implements MarketProvider {
   private final Exchange assetType;
   /**
    * The codes are all distinct, and their order sets the order of the generated tickers: every
    * pair with USD as base comes first.
    */
   private final List currencyCodes;

   public ForexTickerSource() {
      this.assetType = Exchange.FOREX;
      this.currencyCodes = CollectionsKt.n(new String[]{"USD", "AUD", "EUR", "GBP", "NZD", "CAD", "CHF", "CNH", "CZK", "DKK", "HKD", "HUF", "ILS", "JPY", "MXN", "NOK", "PLN", "RUB", "SEK", "SGD", "THB", "TRY", "ZAR", "XAG", "XAU", "CNY"});
   }

   /**
    * The pair must yield at least two parts from StringsKt.D0 with the "/" delimiter, or get(1)
    * fails. The first two parts are joined with no separator as the first argument, the pair text
    * is kept as the second, and the numeric fields start at zero.
    */
   private final Ticker2 createTicker(String pair, Currency2 currency) {
      List parts = StringsKt.D0(pair, new String[]{"/"}, false, 0, 6, null);
      Object base = parts.get(0);
      Object quote = parts.get(1);
      return new Ticker2("" + base + quote, pair, Exchange2.FOREX, currency, 0.0F, 0L, 0.0F, Market.CURRENCY, null, null, 0L, null, null, 6144, null);
   }

   // One ticker for every ordered pair of two different currency codes
   private static final List buildTickers$lambda$0(ForexTickerSource this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The capacity is n × (n − 1): 26 × 25 = 650. That is the exact number of tickers added,
      // because each base skips only itself as quote.
      ArrayList tickers = new ArrayList<>(this$0.currencyCodes.size() * (this$0.currencyCodes.size() - 1));
      for (String base : (List<String>)this$0.currencyCodes) {
         for (String quote : (List<String>)this$0.currencyCodes) {
            if (!Intrinsics.areEqual(quote, base)) {
               Currency2 currency;
               // Each ticker's currency comes from the quote code, so "EUR/USD" takes the currency
               // for "USD". A code for which valueOf throws gets UNDEFINED, so one code does not
               // stop the whole list from being built.
               try {
                  currency = Currency2.valueOf(quote);
               } catch (Exception e) {
                  currency = Currency2.UNDEFINED;
               }

               tickers.add(this$0.createTicker(base + "/" + quote, currency));
            }
         }
      }

      return tickers;
   }

   @Override
   public h_2 fetchCandlesForTickers(List symbols) {
      return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, symbols);
   }

   @Override
   public x_2 getRawCandles(Ticker2 ticker, Period timeUnit, TimeFrame timeInterval) {
      return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, timeUnit, timeInterval);
   }

   @Override
   public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
      return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
   }

   /**
    * The argument is only null-checked. The result is always the full currency ticker list.
    */
   @Override
   public h_2 fetchMissingCandles(List missingTickers) {
      Intrinsics.checkNotNullParameter(missingTickers, "missingTickers");
      return this.fetchMarketCandles(Market.CURRENCY);
   }

   @Override
   public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
      return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
   }

   @Override
   public Exchange getProviderType() {
      return this.assetType;
   }

   @Override
   public x_2 getCandles(Ticker2 ticker, Period timeUnit, TimeFrame timeInterval) {
      return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, timeUnit, timeInterval);
   }

   @Override
   public h_2 fetchMarketCandles(Market market) {
      Intrinsics.checkNotNullParameter(market, "market");
      // Only CURRENCY is built here; any other market falls through to the shared default
      // implementation.
      if (market != Market.CURRENCY) {
         return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
      } else {
         // Each call hands a new callable to Flowable.M. The callable runs buildTickers$lambda$0,
         // which builds a fresh list from currencyCodes.
         h_2 tickers = Flowable.M(() -> {
            return buildTickers$lambda$0(this);
         });
         Intrinsics.checkNotNullExpressionValue(tickers, "fromCallable {\n\n        …        tickers\n        }");
         return tickers;
      }
   }
}
