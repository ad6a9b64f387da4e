/*
 * Dagger factory for TmxMarketProvider. On each get() it pulls an error logger, a market API
 * client and an Android Context from three providers and passes them in that order.
 */
package app.screens;

import android.content.Context;

import app.analytics.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory {
  /**
   * Supplies the ErrorLogger, going by the cast in get().
   */
  private final Provider clientProvider;

  /**
   * Supplies the MarketApi client, going by the cast in get().
   */
  private final Provider cacheProvider;

  private final Provider contextProvider;

  public ScreenFactory(Provider provider, Provider provider2, Provider provider3) {
    this.clientProvider = provider;
    this.cacheProvider = provider2;
    this.contextProvider = provider3;
  }

  public static ScreenFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new ScreenFactory(provider, provider2, provider3);
  }

  public static TmxMarketProvider newInstance(ErrorLogger crashes, MarketApi client, Context context) {
    return new TmxMarketProvider(crashes, client, context);
  }

  @Override // dagger.internal.Factory, javax.inject.Provider
  public TmxMarketProvider get() {
    // Each call creates a new TmxMarketProvider from fresh provider lookups.
    return newInstance((ErrorLogger) this.clientProvider.get(), (MarketApi) this.cacheProvider.get(), (Context) this.contextProvider.get());
  }
}
