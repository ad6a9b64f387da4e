/*
 * Supplies the MarketProvider by taking a YahooMarketProvider from the injected provider on each
 * get(). It passes that object to YahooModule.provideProfileSource, which returns it unchanged;
 * the result goes through h_2.e and is cast. The static method does the same for callers holding
 * both objects.
 */
package app.yahoo3;

import app.marketdata.MarketProvider;
import app.yahoo.YahooMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class ProfileSourceFactory implements d_2<MarketProvider> {
  private final YahooModule module;

  private final a_2<YahooMarketProvider> implProvider;

  public ProfileSourceFactory(YahooModule module, a_2<YahooMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MarketProvider get() {
    return provideProfileSource(module, implProvider.get());
  }

  public static ProfileSourceFactory create(YahooModule module,
                                            a_2<YahooMarketProvider> implProvider) {
    return new ProfileSourceFactory(module, implProvider);
  }

  public static MarketProvider provideProfileSource(YahooModule instance, YahooMarketProvider impl) {
    return (MarketProvider) h_2.e(instance.provideProfileSource(impl));
  }
}
