/*
 * Dagger factory that builds a CurrencyPairHistoryCache from a CandleProvider, a CurrencyPairRepo
 * and an ErrorLogger, each taken from its own Provider.
 */
package app.performance;

import app.analytics.ErrorLogger;
import app.marketdata.CandleProvider;
import app.pairs.CurrencyPairRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveValuationProvider implements Factory<CurrencyPairHistoryCache> {
  private final Provider<CandleProvider> candleProvider;

  private final Provider<CurrencyPairRepo> currencyPairRepoProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public LiveValuationProvider(Provider<CandleProvider> candleProvider,
      Provider<CurrencyPairRepo> currencyPairRepoProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.candleProvider = candleProvider;
    this.currencyPairRepoProvider = currencyPairRepoProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public CurrencyPairHistoryCache get() {
    // Each call queries all three Providers and constructs a new cache, so this factory reuses
    // nothing between calls.
    return newInstance(candleProvider.get(), currencyPairRepoProvider.get(), errorLoggerProvider.get());
  }

  /**
   * create only stores the Providers; nothing is resolved until get() runs.
   */
  public static LiveValuationProvider create(Provider<CandleProvider> candleProvider,
      Provider<CurrencyPairRepo> currencyPairRepoProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new LiveValuationProvider(candleProvider, currencyPairRepoProvider, errorLoggerProvider);
  }

  public static CurrencyPairHistoryCache newInstance(CandleProvider candleProvider,
      CurrencyPairRepo currencyPairRepo, ErrorLogger errorLogger) {
    return new CurrencyPairHistoryCache(candleProvider, currencyPairRepo, errorLogger);
  }
}
