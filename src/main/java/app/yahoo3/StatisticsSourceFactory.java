/*
 * Supplies the ProviderByCountry by taking a YahooMarketProvider from the injected provider on
 * each get(). It hands that object to YahooModule.provideStatisticsSource, which returns it
 * unchanged, so statistics come from that same provider; the result goes through h_2.e and is
 * cast. The static method does the same step directly.
 */
package app.yahoo3;

import app.marketdata.ProviderByCountry;
import app.yahoo.YahooMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class StatisticsSourceFactory implements d_2<ProviderByCountry> {
  private final YahooModule module;

  private final a_2<YahooMarketProvider> implProvider;

  public StatisticsSourceFactory(YahooModule module, a_2<YahooMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProviderByCountry get() {
    return provideStatisticsSource(module, implProvider.get());
  }

  public static StatisticsSourceFactory create(YahooModule module,
                                               a_2<YahooMarketProvider> implProvider) {
    return new StatisticsSourceFactory(module, implProvider);
  }

  public static ProviderByCountry provideStatisticsSource(YahooModule instance,
                                                          YahooMarketProvider impl) {
    return (ProviderByCountry) h_2.e(instance.provideStatisticsSource(impl));
  }
}
