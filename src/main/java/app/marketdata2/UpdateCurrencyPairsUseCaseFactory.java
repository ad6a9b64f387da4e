/*
 * Dagger factory for UpdateCurrencyPairsUseCase that holds providers for the pair repository, the
 * CandleProvider and the storage Scheduler.
 */
package app.marketdata2;

import app.marketdata.CandleProvider;
import app.pairs.CurrencyPairRepo;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class UpdateCurrencyPairsUseCaseFactory implements Factory<UpdateCurrencyPairsUseCase> {
  private final Provider<CurrencyPairRepo> currencyPairsRepoProvider;

  /**
   * Provides the CandleProvider that the use case stores as currencyPairsProvider.
   */
  private final Provider<CandleProvider> currencyPairsProviderProvider;

  private final Provider<Scheduler> storageSchedulerProvider;

  public UpdateCurrencyPairsUseCaseFactory(Provider<CurrencyPairRepo> currencyPairsRepoProvider,
      Provider<CandleProvider> currencyPairsProviderProvider,
      Provider<Scheduler> storageSchedulerProvider) {
    this.currencyPairsRepoProvider = currencyPairsRepoProvider;
    this.currencyPairsProviderProvider = currencyPairsProviderProvider;
    this.storageSchedulerProvider = storageSchedulerProvider;
  }

  @Override
  public UpdateCurrencyPairsUseCase get() {
    // Resolves all three providers on each call and returns a new use case; the factory caches
    // nothing.
    return newInstance(currencyPairsRepoProvider.get(), currencyPairsProviderProvider.get(), storageSchedulerProvider.get());
  }

  public static UpdateCurrencyPairsUseCaseFactory create(
      Provider<CurrencyPairRepo> currencyPairsRepoProvider,
      Provider<CandleProvider> currencyPairsProviderProvider,
      Provider<Scheduler> storageSchedulerProvider) {
    // Builds a factory around the providers without resolving any of them.
    return new UpdateCurrencyPairsUseCaseFactory(currencyPairsRepoProvider, currencyPairsProviderProvider, storageSchedulerProvider);
  }

  public static UpdateCurrencyPairsUseCase newInstance(CurrencyPairRepo currencyPairsRepo,
      CandleProvider currencyPairsProvider, Scheduler storageScheduler) {
    // Arguments go to the constructor in the same order: repository, candle provider, scheduler.
    return new UpdateCurrencyPairsUseCase(currencyPairsRepo, currencyPairsProvider, storageScheduler);
  }
}
