/*
 * Dagger factory for TickerListCache. It holds providers for the storage Scheduler,
 * MergedMarketProvider, TickerRepo and MarketUpdatedPairStorage and resolves them only when get is
 * called.
 */
package app.marketdata2;

import app.marketdata.MergedMarketProvider;
import app.pairs.TickerRepo;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class TickerListCacheFactory implements Factory<TickerListCache> {
  /**
   * Supplies the Scheduler the cache uses for its storage-side steps.
   */
  private final Provider<Scheduler> storageSchedulerProvider;

  private final Provider<MergedMarketProvider> markerProviderProvider;

  private final Provider<TickerRepo> tickerListRepoProvider;

  private final Provider<MarketUpdatedPairStorage> utilsProvider;

  public TickerListCacheFactory(Provider<Scheduler> storageSchedulerProvider,
      Provider<MergedMarketProvider> markerProviderProvider,
      Provider<TickerRepo> tickerListRepoProvider,
      Provider<MarketUpdatedPairStorage> utilsProvider) {
    this.storageSchedulerProvider = storageSchedulerProvider;
    this.markerProviderProvider = markerProviderProvider;
    this.tickerListRepoProvider = tickerListRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TickerListCache get() {
    // Each call builds a new TickerListCache with its own cachedQuery and lock, so a running query
    // is reused only by callers sharing one instance.
    return newInstance(storageSchedulerProvider.get(), markerProviderProvider.get(), tickerListRepoProvider.get(), utilsProvider.get());
  }

  public static TickerListCacheFactory create(Provider<Scheduler> storageSchedulerProvider,
      Provider<MergedMarketProvider> markerProviderProvider,
      Provider<TickerRepo> tickerListRepoProvider,
      Provider<MarketUpdatedPairStorage> utilsProvider) {
    // Returns a new factory on every call, unlike MarketUpdatedPairStorageFactory.create, which
    // returns a shared one.
    return new TickerListCacheFactory(storageSchedulerProvider, markerProviderProvider, tickerListRepoProvider, utilsProvider);
  }

  public static TickerListCache newInstance(Scheduler storageScheduler,
      MergedMarketProvider markerProvider, TickerRepo tickerListRepo,
      MarketUpdatedPairStorage utils) {
    return new TickerListCache(storageScheduler, markerProvider, tickerListRepo, utils);
  }
}
