/*
 * Dagger factory that builds a TickerHistoryCache from a MergedMarketProvider and an ErrorLogger,
 * obtained through Providers passed to the constructor or to create.
 */
package app.performance;

import app.analytics.ErrorLogger;
import app.marketdata.MergedMarketProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceHistoryProvider implements Factory<TickerHistoryCache> {
  private final Provider<MergedMarketProvider> mergedMarketProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public PriceHistoryProvider(Provider<MergedMarketProvider> mergedMarketProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.mergedMarketProvider = mergedMarketProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public TickerHistoryCache get() {
    // Both Providers are queried on every call and a new cache is constructed each time; this
    // factory keeps no instance between calls.
    return newInstance(mergedMarketProvider.get(), errorLoggerProvider.get());
  }

  public static PriceHistoryProvider create(Provider<MergedMarketProvider> mergedMarketProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new PriceHistoryProvider(mergedMarketProvider, errorLoggerProvider);
  }

  public static TickerHistoryCache newInstance(MergedMarketProvider mergedMarketProvider,
      ErrorLogger errorLogger) {
    return new TickerHistoryCache(mergedMarketProvider, errorLogger);
  }
}
