/*
 * Drives a ticker search screen. search() loads either the stored history (empty query) or a
 * delayed ticker search, and the results, loading flag, no-results flag, errors and last query go
 * out through five b_2 fields that the screen reads through getters. Every job is added to one
 * shared disposables holder, on which search(), onStart(), onStop() and onCleared() call e(). The
 * resumed flag, set by onStart() and cleared by onStop(), gates most publishing. While the screen
 * is stopped, results, loading state and no-results reports are dropped, and onStart() then
 * replays lastResults and lastQuery or reloads history.
 */
package search;

import androidx.core.os.d_2;

import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;

import app.chips.ClickEvent;

import com.velleto.investgeros.core.exceptions.SilentException;
import com.velleto.investgeros.markets.data.type.Market;

import cy.l_2;

import app.analytics.AnalyticsEvent;

import search.ui.TickerHistoryField;

import app.search.SearchHistoryRepository;

import io.reactivex.exceptions.CompositeException;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kx.b_2;

import app.model3.Ticker2;

import app.reactive.h_2;
import app.reactive.w_2;
import app.reactive.x_2;

import px.g0_2;

import rw.g_2;

import app.ticker.search.FilterListener;

import app.ui.RxExtensionsKt;

import app.search2.TickerRepository;
import app.search2.TickerSearchUseCase;

import app.viewmodel.DisposableViewModel;

public final class SearchViewModel extends DisposableViewModel {
   private final AdEventListener analytics;
   private final ErrorLogger crashReporter;
   private final w_2 storageScheduler;
   private final SearchHistoryRepository searchHistoryRepo;
   private final TickerRepository searchTickerUseCase;
   private final TickerSearchUseCase getTickerBySearchViewHolderDataUseCase;
   private final b_2 loadingSubject;
   private final b_2 resultsSubject;
   private final b_2 noResultsSubject;
   private final b_2 errorSubject;
   private final b_2 querySubject;
   private final pw.a_2 disposables;
   /**
    * True between onStart() and onStop(). While it is false, publishResults, setLoading,
    * trackEmptySearch and the tail of handleError do nothing.
    */
   private boolean resumed;
   /**
    * Holds the last list published while resumed. It is nulled when a search starts, and onStart()
    * replays it only if it is non-null and non-empty.
    */
   private List lastResults;
   /**
    * Together with lastMarkets, forms the key search() uses to skip repeated requests. onStart()
    * also republishes it to querySubject. It stays null until the first search().
    */
   private String lastQuery;
   private List lastMarkets;
   /**
    * Whether the latest list passed through publishResults was non-empty; trackEmptySearch reads
    * it to decide on the no-results report.
    */
   private boolean hasResults;

   public SearchViewModel(AdEventListener analytics, ErrorLogger crashes, w_2 storageScheduler, SearchHistoryRepository searchHistoryRepo, TickerRepository searchTickerUseCase, TickerSearchUseCase getTickerBySearchViewHolderDataUseCase) {
      super();
      this.analytics = analytics;
      this.crashReporter = crashes;
      this.storageScheduler = storageScheduler;
      this.searchHistoryRepo = searchHistoryRepo;
      this.searchTickerUseCase = searchTickerUseCase;
      this.getTickerBySearchViewHolderDataUseCase = getTickerBySearchViewHolderDataUseCase;
      b_2 subject = b_2.v();
      this.loadingSubject = subject;
      subject = b_2.v();
      this.resultsSubject = subject;
      subject = b_2.v();
      this.noResultsSubject = subject;
      subject = b_2.v();
      this.errorSubject = subject;
      subject = b_2.v();
      this.querySubject = subject;
      this.disposables = new pw.a_2();
   }

   public final b_2<List> getResultsSubject() {
      return this.resultsSubject;
   }

   public final b_2<Boolean> getLoadingSubject() {
      return this.loadingSubject;
   }

   public final b_2<Boolean> getNoResultsSubject() {
      return this.noResultsSubject;
   }

   public final b_2<Throwable> getErrorSubject() {
      return this.errorSubject;
   }

   public final b_2<String> getQuerySubject() {
      return this.querySubject;
   }

   /**
    * Ignores a call whose query and markets both equal the previous ones by Objects.equals, so
    * calling search("ab", m) twice in a row starts one job. query must be non-null because its
    * length is read, and an empty query loads history instead of searching.
    */
   public final void search(String query, List markets) {
      boolean isNewQuery = !Objects.equals(this.lastQuery, query) || !Objects.equals(this.lastMarkets, markets);
      if(!isNewQuery) return;
      lastQuery = query;
      lastMarkets = markets;

      this.disposables.e();
      boolean isEmptyQuery = false;
      if(query.length() == 0) {
         isEmptyQuery = true;
      }

      pw.b_2 searchJob = isEmptyQuery ? this.requestHistory() : this.requestSearch(query, markets);
      RxExtensionsKt.addToDisposable(searchJob, this.disposables);
   }

   /**
    * Resolves the clicked item to a Ticker and passes it to router.setListener, with loading shown
    * while it runs. Errors go straight to errorSubject and bypass handleError, so they are neither
    * logged nor wrapped in SilentException.
    */
   public final void handleAction(ClickEvent action, FilterListener router) {
      x_2 init = this.getTickerBySearchViewHolderDataUseCase.execute2(action).A(ow.a_2.c());
      w_2 mainThread = ow.a_2.c();
      init = RxExtensionsKt.runOnScheduler(init, mainThread, () -> {
         this.setLoading(true);
         return g0_2.a;
      });
      init = RxExtensionsKt.runOnSuccessOrError(init, () -> {
         this.hideProgress();
         return g0_2.a;
      });
      // Casts the success value to Ticker2, so a value of another type fails with
      // ClassCastException before reaching the router.
      final l_2 tickerSuccess = o -> {
         router.setListener((Ticker2) o);
         return g0_2.a;
      };
      g_2 successConsumer = (o) -> {
         tickerSuccess.invoke(o);
      };
      final l_2 tickerError = o -> {
         this.errorSubject.d((Throwable) o);
         return g0_2.a;
      };
      pw.b_2 queryDisposable = init.H(successConsumer, (o) -> {
         tickerError.invoke(o);
      });
      RxExtensionsKt.addToDisposable(queryDisposable, this.disposables);
   }

   /**
    * Reads stored search history on storageScheduler, wraps each Ticker2 in a TickerHistoryField
    * in the same order, and publishes the list with the no-results flag forced to false. Unlike
    * the search path, these writes skip the resumed check, and errors go straight to errorSubject
    * without being logged.
    */
   private final pw.b_2 requestHistory() {
      x_2 init = this.searchHistoryRepo.observeSearchHistory().J(this.storageScheduler).A(jx.a_2.a());
      final l_2 mapToFields = o -> {
         List tickers = (List) o;
         // Presized to the history length. An empty history yields an empty list, which is still
         // published as results.
         ArrayList fields = new ArrayList(tickers.size());
         for (Object item : tickers) {
            fields.add(new TickerHistoryField((Ticker2) item));
         }
         return fields;
      };
      x_2 mapped = init.z((o) -> {
         return (List) mapToFields.invoke(o);
      });
      w_2 mainThread = ow.a_2.c();
      mapped = RxExtensionsKt.runOnScheduler(mapped, mainThread, () -> {
         this.getLoadingSubject().d(Boolean.FALSE);
         return g0_2.a;
      });
      init = mapped.A(ow.a_2.c());
      final l_2 observer = o -> {
         this.getResultsSubject().d((List) o);
         this.getNoResultsSubject().d(Boolean.FALSE);
         return g0_2.a;
      };
      g_2 onSuccess = (o) -> {
         observer.invoke(o);
      };
      final l_2 errorConsumer = o -> {
         this.errorSubject.d((Throwable) o);
         return g0_2.a;
      };
      pw.b_2 subscription = init.H(onSuccess, (o) -> {
         errorConsumer.invoke(o);
      });
      return subscription;
   }

   /**
    * Waits, asks searchTickerUseCase for query within markets, then sends each list to
    * publishResults and each failure to handleError. The hook passed to t() reports no-results
    * through trackEmptySearch with the same query and markets.
    */
   private final pw.b_2 requestSearch(final String query, final List markets) {
      // The search starts only after a 500 ms delay
      x_2 init = x_2.wrap(io.reactivex.Single.timer(500L, TimeUnit.MILLISECONDS));

      final l_2 doStartRequest = o -> this.searchTickerUseCase.search(query, markets);

      h_2 searchFlow = init.w((o) -> {return doStartRequest.invoke(o);}).V(ow.a_2.c());

      w_2 mainThread = ow.a_2.c();
      searchFlow = RxExtensionsKt.runOnScheduler(searchFlow, mainThread, () -> {
         // Because lastResults is cleared here, a later onStart() reloads history instead of
         // replaying older results if no list is published before it.
         this.lastResults = null;
         this.setLoading(true);
         return g0_2.a;
      });
      searchFlow = RxExtensionsKt.runOnEvent(searchFlow, () -> {
         this.hideProgress();
         return g0_2.a;
      });

      searchFlow = searchFlow.t(() -> {
            this.trackEmptySearch(query, markets);
         });

      final l_2 onResults = o -> {
         this.publishResults((List) o);
         return g0_2.a;
      };
      g_2 successConsumer = (o) -> {
         onResults.invoke(o);
      };
      final l_2 errorConsumer = o -> {
         this.handleError((Throwable) o);
         return g0_2.a;
      };
      pw.b_2 subscription = pw.b_2.wrap(searchFlow.subscribe(successConsumer, (o) -> {errorConsumer.invoke(o);}));
      return subscription;
   }

   /**
    * Drops the list while stopped and leaves lastResults and hasResults unchanged, so
    * trackEmptySearch then judges by the previous state.
    */
   private final void publishResults(List results) {
      if (this.resumed) {
         this.hasResults = !results.isEmpty();
         this.lastResults = results;
         this.resultsSubject.d(results);
      }
   }

   private final void setLoading(boolean isLoading) {
      if (this.resumed) {
         this.loadingSubject.d(isLoading);
      }
   }

   private final void trackEmptySearch(String query, List markets) {
      if (!this.resumed) {
         return;
      }

      // Only a non-empty query with no results counts. For example, query "xyz" after an empty
      // result list reports Search__Not_found, while an empty query never does.
      boolean isBlank = !this.hasResults && query.length() > 0;

      this.noResultsSubject.d(isBlank);

      if(isBlank) {
         // The filters value is built from each Market's name() with "," as the separator.
         this.analytics.onAdImpression(AnalyticsEvent.Search__Not_found,
               d_2.a(px.w_2.a("query", query),
               px.w_2.a("filters", qx.p_2.p0((Iterable)markets, ",", null, null, 0, null, o -> ((Market) o).name(), 30, null))));
      }
   }

   private final void hideProgress() {
      this.setLoading(false);
   }

   /**
    * Every error is logged, even while stopped, because logging happens before the resumed check.
    */
   private final void handleError(Throwable e) {
      this.crashReporter.logInfo("Error while searching: " + e);

      if (!this.resumed) {
         return;
      }

      // Errors made only of interrupted I/O are passed on as silent ones
      if (e instanceof CompositeException) {
         // Scans for the first inner error that is not an InterruptedIOException. With
         // [InterruptedIOException, IOException] it finds the IOException and the composite goes
         // out unchanged; an all-interrupted or empty list leaves found null and falls through to
         // the SilentException wrap.
         List exceptions = ((CompositeException)e).getExceptions();
         Iterator iterator = exceptions.iterator();

         Object found;
         while(true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            Object next = iterator.next();
            Throwable it = (Throwable)next;
            boolean isInterruptedIO = it instanceof InterruptedIOException;
            if(!isInterruptedIO) {
               found = next;
               break;
            }
         }

         Throwable otherError = (Throwable)found;
         if (otherError != null) {
            this.errorSubject.d(e);
            return;
         }
      } else if (!(e instanceof InterruptedIOException)) {
         this.errorSubject.d(e);
         return;
      }

      this.errorSubject.d(new SilentException(e));
   }

   /**
    * Marks the screen active, then either replays non-empty lastResults or starts a history load
    * registered in disposables. Afterwards it republishes lastQuery if one exists.
    */
   public final void onStart() {
      this.resumed = true;
      this.disposables.e();

      List results = this.lastResults;
      if(results != null && !results.isEmpty()) {
         this.resultsSubject.d(results);
      } else {
         RxExtensionsKt.addToDisposable(this.requestHistory(), this.disposables);
      }

      if(this.lastQuery != null) {
         this.querySubject.d(this.lastQuery);
      }
   }

   /**
    * Clears resumed before calling e() on disposables, so results, loading and no-results updates
    * are ignored until the next onStart().
    */
   public final void onStop() {
      this.resumed = false;
      this.disposables.e();
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      this.disposables.e();
   }
}
