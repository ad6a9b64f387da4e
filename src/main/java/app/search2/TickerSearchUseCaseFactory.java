/*
 * Creates TickerSearchUseCase instances from three stored providers. get() reads each provider and
 * passes the scheduler, search history repository and search provider to newInstance, so each
 * get() call yields a new use case. create only wraps the constructor, and newInstance builds from
 * ready values when no providers are at hand.
 */
package app.search2;

import dv.d_2;

import app.reactive.w_2;

import mx.a_2;

import app.marketdata.SearchProvider;

import app.search.SearchHistoryRepository;

public final class TickerSearchUseCaseFactory implements d_2 {
  private final a_2 storageSchedulerProvider;

  private final a_2 searchHistoryRepoProvider;

  private final a_2 searchProviderProvider;

  public TickerSearchUseCaseFactory(a_2 storageSchedulerProvider,
                                    a_2 searchHistoryRepoProvider, a_2 searchProviderProvider) {
    this.storageSchedulerProvider = storageSchedulerProvider;
    this.searchHistoryRepoProvider = searchHistoryRepoProvider;
    this.searchProviderProvider = searchProviderProvider;
  }

  public static TickerSearchUseCaseFactory create(a_2 storageSchedulerProvider,
                                                  a_2 searchHistoryRepoProvider, a_2 searchProviderProvider) {
    return new TickerSearchUseCaseFactory(storageSchedulerProvider, searchHistoryRepoProvider, searchProviderProvider);
  }

  /**
   * Arguments follow the TickerSearchUseCase constructor order: scheduler, history repository,
   * then search provider.
   */
  public static TickerSearchUseCase newInstance(w_2 storageScheduler, SearchHistoryRepository searchHistoryRepo, SearchProvider searchProvider) {
    return new TickerSearchUseCase(storageScheduler, searchHistoryRepo, searchProvider);
  }

  @Override
  public TickerSearchUseCase get() {
    // The casts assume each provider yields the matching type; a mismatch surfaces as
    // ClassCastException on this get() call, not when the factory is created.
    return newInstance((w_2) storageSchedulerProvider.get(), (SearchHistoryRepository) searchHistoryRepoProvider.get(),
            (SearchProvider) searchProviderProvider.get());
  }
}
