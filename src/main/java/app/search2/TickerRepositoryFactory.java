/*
 * Creates TickerRepository instances from three providers stored at construction. get() reads each
 * provider and passes scheduler, ticker cache and search provider to newInstance, so every get()
 * call yields a new TickerRepository. create is a static alias of the constructor, and newInstance
 * builds directly from ready values when no providers are at hand.
 */
package app.search2;

import dv.d_2;

import app.reactive.w_2;

import mx.a_2;

import app.marketdata.SearchProvider;

import app.marketdata2.TickerListCache;

public final class TickerRepositoryFactory implements d_2 {
  private final a_2 storageSchedulerProvider;

  private final a_2 updateTickersServiceProvider;

  private final a_2 searchProviderProvider;

  public TickerRepositoryFactory(a_2 storageSchedulerProvider, a_2 updateTickersServiceProvider, a_2 searchProviderProvider) {
    this.storageSchedulerProvider = storageSchedulerProvider;
    this.updateTickersServiceProvider = updateTickersServiceProvider;
    this.searchProviderProvider = searchProviderProvider;
  }

  public static TickerRepositoryFactory create(a_2 storageSchedulerProvider, a_2 updateTickersServiceProvider, a_2 searchProviderProvider) {
    return new TickerRepositoryFactory(storageSchedulerProvider, updateTickersServiceProvider, searchProviderProvider);
  }

  public static TickerRepository newInstance(w_2 storageScheduler, TickerListCache updateTickersService, SearchProvider searchProvider) {
    return new TickerRepository(storageScheduler, updateTickersService, searchProvider);
  }

  @Override
  public TickerRepository get() {
    // The casts assume each provider yields the matching type; a provider of another type fails
    // here with ClassCastException, not at construction.
    return newInstance((w_2) storageSchedulerProvider.get(), (TickerListCache) updateTickersServiceProvider.get(),
            (SearchProvider) searchProviderProvider.get());
  }
}
