/*
 * Supplies the SearchProvider by taking a YahooMarketProvider from the injected provider on each
 * get(). It passes that object to YahooModule.provideChartSource, which returns it unchanged; the
 * result goes through h_2.e and is cast. The static provideChartSource does the same step for
 * callers that hold both objects.
 */
package app.yahoo3;

import app.marketdata.SearchProvider;
import app.yahoo.YahooMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class ChartSourceFactory implements d_2<SearchProvider> {
  private final YahooModule module;

  private final a_2<YahooMarketProvider> implProvider;

  public ChartSourceFactory(YahooModule module, a_2<YahooMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchProvider get() {
    return provideChartSource(module, implProvider.get());
  }

  public static ChartSourceFactory create(YahooModule module,
                                          a_2<YahooMarketProvider> implProvider) {
    return new ChartSourceFactory(module, implProvider);
  }

  public static SearchProvider provideChartSource(YahooModule instance,
                                                  YahooMarketProvider impl) {
    return (SearchProvider) h_2.e(instance.provideChartSource(impl));
  }
}
