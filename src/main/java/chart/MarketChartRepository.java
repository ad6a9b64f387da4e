/*
 * Thin pass-through that rejects null arguments with the Kotlin null checks, then hands the
 * ticker, period and time frame to MarketProvider.getRawCandles and returns its stream unchanged.
 */
package chart;

import app.market.Period;
import app.market.TimeFrame;
import app.marketdata.MarketProvider;
import app.model3.Ticker2;

import kotlin.jvm.internal.Intrinsics;

import app.reactive.x_2;

public final class MarketChartRepository {
  private final MarketProvider marketProvider;

  public MarketChartRepository(MarketProvider marketProvider) {
    Intrinsics.checkNotNullParameter(marketProvider, "marketProvider");
    this.marketProvider = marketProvider;
  }

  /**
   * Adds no caching or mapping; every call goes to the provider.
   */
  public final x_2 getMarketChart(Ticker2 ticker, Period range, TimeFrame interval) {
    Intrinsics.checkNotNullParameter(ticker, "ticker");
    Intrinsics.checkNotNullParameter(range, "range");
    Intrinsics.checkNotNullParameter(interval, "interval");
    return this.marketProvider.getRawCandles(ticker, range, interval);
  }
}
