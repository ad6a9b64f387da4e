/*
 * Supplies the SuspendingFetcher by taking a YahooMarketProvider from the injected provider on
 * each get(). It passes that object to YahooModule.provideQuoteSource, which returns it unchanged,
 * so quotes come from that same provider. The result goes through h_2.e before the cast.
 */
package app.yahoo3;

import app.marketdata.SuspendingFetcher;
import app.yahoo.YahooMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class QuoteSourceFactory implements d_2<SuspendingFetcher> {
  private final YahooModule module;

  private final a_2<YahooMarketProvider> implProvider;

  public QuoteSourceFactory(YahooModule module, a_2<YahooMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SuspendingFetcher get() {
    return provideQuoteSource(module, implProvider.get());
  }

  public static QuoteSourceFactory create(YahooModule module,
                                          a_2<YahooMarketProvider> implProvider) {
    return new QuoteSourceFactory(module, implProvider);
  }

  public static SuspendingFetcher provideQuoteSource(YahooModule instance,
                                                     YahooMarketProvider impl) {
    return (SuspendingFetcher) h_2.e(instance.provideQuoteSource(impl));
  }
}
