/*
 * Builds commodity tickers from a bundled "commodities" asset and serves them through the
 * MarketProvider interface. getTopMarketTickerList and fetchMarketCandles handle
 * Market.COMMODITIES themselves by wrapping the asset loader in x_2 and then converting that to
 * h_2. Any other market, and every raw candle, price, history and per-ticker candle lookup, goes
 * to MarketProviderDefaults. The loader treats the first asset line as a timestamp shared by all
 * tickers, then builds one Ticker2 per further line through buildTicker. Nothing is cached, so
 * each run of the loader re-reads the asset into a new list.
 */
package app.data.commodities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.market.Currency2;
import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;
import app.model3.Ticker2;
import app.marketdata.MarketProvider;
import app.ui.AndroidUtilsKt;

import com.velleto.investgeros.markets.data.type.Market;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.reactive.h_2;
import app.reactive.x_2;

public final class CommoditiesTickerSource implements MarketProvider {
  @NonNull
  private final Context context;

  /**
   * Returned by getProviderType and fixed to COMMODITIES for every instance.
   */
  private final Exchange marketType = Exchange.COMMODITIES;

  /**
   * Static bridge that lets the anonymous line handler in loadCommodities reach the private
   * buildTicker; it only forwards its arguments.
   */
  public static final Ticker2 createTicker(CommoditiesTickerSource source, String symbol, String name,
      float price, float delta, long timestamp) {
    return source.buildTicker(symbol, name, price, delta, timestamp);
  }

  private Ticker2 buildTicker(String symbol, String name, float price, float delta, long timestamp) {
    // The Ticker2 arguments run price, then timestamp, then delta, which differs from this
    // method's own parameter order. Exchange, currency and market are fixed, so every ticker from
    // this source is a USD commodity; the remaining arguments are constants or null.
    return new Ticker2(symbol, name, Exchange2.COMMODITIES, Currency2.USD,
        price, timestamp, delta, Market.COMMODITIES, null, null, 0L, null, null, 6144, null);
  }

  // The first line of the asset holds the timestamp; every further line is "symbol;name;reference price;price".
  private static List loadCommodities(final CommoditiesTickerSource source) throws IOException {
    Intrinsics.checkNotNullParameter(source, "this$0");
    // Filled by the line handler in asset order and returned as is, so an asset holding only the
    // timestamp line yields an empty list.
    final List records = new ArrayList();
    // Held in a Ref so the anonymous handler can set it. It stays null until the first line has
    // been read, and that null is how the handler tells the header from data lines.
    final Ref.ObjectRef<Long> timestamp = new Ref.ObjectRef<>();

    AndroidUtilsKt.readAssetLines(source.context, "commodities", new Function1<String, Unit>() {

        @Override
        public Unit invoke(@NonNull String line) {
          Intrinsics.checkNotNullParameter(line, "line");
          Long timestampValue = timestamp.element;
          if (timestampValue != null) {
            long time = timestampValue.longValue();
            // Splits on every ';' with no limit. A line with fewer than four fields makes the get
            // calls below throw, which aborts the whole load.
            List fields = StringsKt.split(line, new String[]{";"}, false, 0);
            String symbol = (String) fields.get(0);
            String name = (String) fields.get(1);
            Float lastClose = StringsKt.toFloatOrNull((String) fields.get(2));
            // An unparsable reference price counts as 0, so the delta then equals the full price.
            float lClose = lastClose != null ? lastClose.floatValue() : 0.0F;
            Float lastPrice = StringsKt.toFloatOrNull((String) fields.get(3));
            float price;
            if (lastPrice != null) {
              price = lastPrice;
            } else {
              price = 0.0F;
            }
            // Delta is price minus reference price; for the line "XX;Name;100.5;102" it is 1.5.
            // Every ticker gets the header timestamp.
            records.add(CommoditiesTickerSource.createTicker(source, symbol, name, price, price - lClose, time));
            timestampValue.longValue();
          } else {
            // Only the first line reaches here; a non-numeric header makes Long.parseLong throw
            // NumberFormatException.
            timestamp.element = Long.parseLong(line);
          }

          return Unit.INSTANCE;
        }
      });
    return records;
  }

  @Override
  public Exchange getProviderType() {
    return this.marketType;
  }

  @NonNull
  public x_2 getTopMarketTickerList(@NonNull Market market) {
    Intrinsics.checkNotNullParameter(market, "market");
    if (market == Market.COMMODITIES) {
      final CommoditiesTickerSource source = this;
      // The asset is read only when this lambda runs, not in this method body, and each run builds
      // a fresh list.
      x_2 single = x_2.x(() -> loadCommodities(source));
      Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n\n        \u2026    commodities\n        }");
      return single;
    } else {
      // Markets other than COMMODITIES are left to the interface's default behaviour.
      return MarketProvider.MarketProviderDefaults.getTopMarketTickerList(this, market);
    }
  }

  @Override
  @NonNull
  public h_2 fetchMarketCandles(@NonNull Market market) {
    Intrinsics.checkNotNullParameter(market, "market");
    if (market != Market.COMMODITIES) {
      return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
    } else {
      // Commodity candles are the same ticker list as the top-market call, converted by O() to
      // h_2.
      h_2 flowable = this.getTopMarketTickerList(market).O();
      Intrinsics.checkNotNullExpressionValue(flowable, "getTopMarketTickerList(market).toFlowable()");
      return flowable;
    }
  }

  /**
   * The context is kept only to open the asset in loadCommodities.
   */
  public CommoditiesTickerSource(@NonNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  @NonNull
  public h_2 fetchCandlesForTickers(@NonNull List missingTickers) {
    // Delegates unchanged to the interface defaults, as do getRawCandles, fetchPrice, fetchHistory
    // and getCandles.
    return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, missingTickers);
  }

  @Override
  @NonNull
  public x_2 getRawCandles(@NonNull Ticker2 ticker, @NonNull Period period, @NonNull TimeFrame timeFrame) {
    return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, period, timeFrame);
  }

  @Override
  @Nullable
  public Object fetchPrice(@NonNull Ticker2 ticker, @NonNull Continuation continuation) {
    return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
  }

  @Override
  @NonNull
  public h_2 fetchMissingCandles(@NonNull List missingTickers) {
    Intrinsics.checkNotNullParameter(missingTickers, "missingTickers");
    // missingTickers is only null-checked; whatever it lists, the full commodity set is reloaded.
    return this.fetchMarketCandles(Market.COMMODITIES);
  }

  @Override
  @Nullable
  public Object fetchHistory(@NonNull Ticker2 ticker, @NonNull Continuation continuation) {
    return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
  }

  @Override
  @NonNull
  public x_2 getCandles(@NonNull Ticker2 ticker, @NonNull Period period, @NonNull TimeFrame timeFrame) {
    return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, period, timeFrame);
  }
}
