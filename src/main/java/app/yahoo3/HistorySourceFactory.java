/*
 * Supplies the CandleProvider by taking a YahooMarketProvider from the injected provider on each
 * get(). It hands that object to YahooModule.provideHistorySource, which returns it unchanged, so
 * history requests are served by that same market provider. The result goes through h_2.e and is
 * cast.
 */
package app.yahoo3;

import app.marketdata.CandleProvider;
import app.yahoo.YahooMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class HistorySourceFactory implements d_2<CandleProvider> {
  private final YahooModule module;

  private final a_2<YahooMarketProvider> implProvider;

  public HistorySourceFactory(YahooModule module, a_2<YahooMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CandleProvider get() {
    return provideHistorySource(module, implProvider.get());
  }

  public static HistorySourceFactory create(YahooModule module,
                                            a_2<YahooMarketProvider> implProvider) {
    return new HistorySourceFactory(module, implProvider);
  }

  public static CandleProvider provideHistorySource(YahooModule instance,
                                                    YahooMarketProvider impl) {
    return (CandleProvider) h_2.e(instance.provideHistorySource(impl));
  }
}
