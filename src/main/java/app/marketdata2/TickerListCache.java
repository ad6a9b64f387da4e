/*
 * Keeps one ticker refresh query in cachedQuery for reuse. getTickers goes through
 * getOrCreateQuery, which under a lock returns the stored query or builds one with createQuery.
 * createQuery reads the ids of pairs stored within the CacheDuration window and asks the market
 * provider for tickers excluding them. For each non-empty ticker list it observes those tickers in
 * TickerRepo, records the pair's update time through MarketUpdatedPairStorage and emits Unit.
 * clearCachedQuery nulls the field so a later call builds a fresh query.
 */
package app.marketdata2;

import app.marketdata.MergedMarketProvider;
import app.model3.Ticker2;
import app.pairs.TickerRepo;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import jx.a_2;
import app.reactive.Flowable;
import io.reactivex.Scheduler;
import app.reactive.Single;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import qx.CollectionsKt;
import org.reactivestreams.Publisher;

public final class TickerListCache {
  /**
   * Volatile because clearCachedQuery writes it without taking lock.
   */
  private volatile Flowable cachedQuery;
  private final Object lock;

  @NotNull
  private final Scheduler storageScheduler;
  @NotNull
  private final MergedMarketProvider markerProvider;
  @NotNull
  private final TickerRepo tickerListRepo;
  @NotNull
  private final MarketUpdatedPairStorage utils;

  public TickerListCache(@NotNull Scheduler storageScheduler, @NotNull MergedMarketProvider markerProvider,
                         @NotNull TickerRepo tickerListRepo, @NotNull MarketUpdatedPairStorage utils) {
    Intrinsics.g((Object)storageScheduler, "storageScheduler");
    Intrinsics.g((Object)markerProvider, "markerProvider");
    Intrinsics.g((Object)tickerListRepo, "tickerListRepo");
    Intrinsics.g((Object)utils, "utils");
    this.storageScheduler = storageScheduler;
    this.markerProvider = markerProvider;
    this.tickerListRepo = tickerListRepo;
    this.utils = utils;
    this.lock = new Object();
  }

  private final Flowable createQuery() { // Flowable<Unit>

    // Taken once per query. The same instant sets the skip window and becomes the stored update
    // time, so pairs written by this query are skipped by any query built within the next 12
    // hours.
    long now = System.currentTimeMillis();

    Single flow = utils.getRecentlyUpdatedPairIds(now)
        .J(storageScheduler);

    // Fetches tickers, skipping pairs that were updated recently.
    final class SkipFunction extends Lambda<Publisher> implements Function1<List, Publisher> {
      SkipFunction() {
        super(1);
      }

      @NotNull
      public final Publisher invoke(@NotNull List skip) {
        Intrinsics.g((Object)skip, "skip");
        Publisher prices = markerProvider.fetchTickersExcluding(skip)
          .j0(a_2.c());
        return prices;
      }
    }

    final Function1 skipFunction = new SkipFunction();

    Flowable flowable = flow.w(value -> applySkipFilter(skipFunction, value));

    // Stores the fetched tickers and marks their pair as updated.
    final class TickersFunction extends Lambda<Publisher> implements Function1<List, Publisher> {
      TickersFunction() {
        super(1);
      }

      @NotNull
      public final Publisher invoke(@NotNull List tickers) {
        Intrinsics.g((Object)tickers, "tickers");
        // The empty check comes first because CollectionsKt.g0 reads the region and market from
        // the list; an empty list yields Flowable.A() and stores nothing.
        return tickers.isEmpty()
            ? Flowable.A()
            : tickerListRepo
            .observeTickersByIds(tickers)
            .s(storageScheduler)
            .c(utils.storeUpdatedPair(((Ticker2)CollectionsKt.g0(tickers)).getMarketRegion(), ((Ticker2)CollectionsKt.g0(tickers)).getMarket(), now))
            .d(Flowable.R(Unit.INSTANCE));
      }
    }

    final Function1 tickersFunction = new TickersFunction();

    Flowable result = flowable.E(value -> applyTickers(tickersFunction, value));
    Intrinsics.f(result, "private fun createQuery(\u2026}\n                }\n    }");
    return result;
  }

  @NotNull
  public final Flowable getTickers() {
    TickerListCache cache = this;

    Flowable flowable = Flowable.r(() -> {
      return getOrCreateQuery(cache);
    });
    Intrinsics.f(flowable, "defer {\n\n            syn\u2026          query\n        }");
    return flowable;
  }

  // Reuses the running query; clearCachedQuery resets it so the next call creates a new one.
  private static Flowable getOrCreateQuery(TickerListCache cache) {
    Intrinsics.g(cache, "this$0");
    // The lock makes the check and the creation one step, so two concurrent callers cannot both
    // build a query.
    synchronized (cache.lock) {
      Flowable query = cache.cachedQuery;
      // A fresh query is given clearCachedQuery through s, and the result of f is what gets cached
      // and returned.
      cache.cachedQuery = query == null ? cache
          .createQuery()
          .s(() -> clearCachedQuery(cache))
          .f() : query;
      Unit unit = Unit.INSTANCE;
    }
    return cache.cachedQuery;
  }

  private static void clearCachedQuery(TickerListCache cache) {
    Intrinsics.g(cache, "this$0");
    cache.cachedQuery = null;
  }

  /**
   * Adapts a Function1 to the operator's lambda by casting its result to Publisher; applyTickers
   * does the same for the storage step.
   */
  private static Publisher applySkipFilter(Function1 function, Object value) {
    Intrinsics.g(function, "$tmp0");
    return (Publisher) function.invoke(value);
  }

  private static Publisher applyTickers(Function1 function, Object value) {
    Intrinsics.g(function, "$tmp0");
    return (Publisher) function.invoke(value);
  }
}
