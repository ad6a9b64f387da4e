/*
 * Supplies SearchViewModel instances from six a_2 fields, held in constructor order: analytics,
 * crash logger, storage scheduler, history repository, ticker repository and ticker lookup use
 * case. get() calls get() on each field, casts the results to the constructor's parameter types
 * and passes them to newInstance, which builds a new view model on every call. create() is a
 * static wrapper around the constructor that takes the same argument order.
 */
package search;

import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;

import dv.d_2;

import app.search.SearchHistoryRepository;

import app.reactive.w_2;

import mx.a_2;

import app.search2.TickerRepository;
import app.search2.TickerSearchUseCase;

public final class SearchViewModelFactory implements d_2 {
   private final a_2 analyticsProvider;
   private final a_2 crashesProvider;
   private final a_2 storageSchedulerProvider;
   private final a_2 searchHistoryRepoProvider;
   private final a_2 searchTickerUseCaseProvider;
   private final a_2 getTickerProvider;

   public SearchViewModelFactory(a_2 analyticsProvider, a_2 crashesProvider, a_2 storageSchedulerProvider, a_2 searchHistoryRepoProvider, a_2 searchTickerUseCaseProvider, a_2 getTickerProvider) {
      super();
      this.analyticsProvider = analyticsProvider;
      this.crashesProvider = crashesProvider;
      this.storageSchedulerProvider = storageSchedulerProvider;
      this.searchHistoryRepoProvider = searchHistoryRepoProvider;
      this.searchTickerUseCaseProvider = searchTickerUseCaseProvider;
      this.getTickerProvider = getTickerProvider;
   }
   public static SearchViewModelFactory create(a_2 analyticsProvider, a_2 crashesProvider, a_2 storageSchedulerProvider, a_2 searchHistoryRepoProvider, a_2 searchTickerUseCaseProvider, a_2 getTickerProvider) {
      return new SearchViewModelFactory(analyticsProvider, crashesProvider, storageSchedulerProvider, searchHistoryRepoProvider, searchTickerUseCaseProvider, getTickerProvider);
   }
   public static SearchViewModel newInstance(AdEventListener analytics, ErrorLogger crashes, w_2 storageScheduler, SearchHistoryRepository searchHistoryRepo, TickerRepository searchTickerUseCase, TickerSearchUseCase getTickerBySearchViewHolderDataUseCase) {
      return new SearchViewModel(analytics, crashes, storageScheduler, searchHistoryRepo, searchTickerUseCase, getTickerBySearchViewHolderDataUseCase);
   }
   @Override
   public SearchViewModel get() {
      // The casts are unchecked at compile time, so a field whose get() returns another type
      // throws ClassCastException here. The argument order must match newInstance's parameters.
      return newInstance((AdEventListener) this.analyticsProvider.get(), (ErrorLogger) this.crashesProvider.get(), (w_2) this.storageSchedulerProvider.get(), (SearchHistoryRepository) this.searchHistoryRepoProvider.get(), (TickerRepository) this.searchTickerUseCaseProvider.get(), (TickerSearchUseCase) this.getTickerProvider.get());
   }
}
