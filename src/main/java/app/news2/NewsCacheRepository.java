/*
 * Suspending access to news stored in Realm. Callers can load and save a timestamped news list
 * under a query string, and prune old news from the profile's categories. Each call runs one
 * RealmTransactor read or write block.
 */
package app.news2;

import app.news.NewsWithTimestamp;

import database.RealmTransactor;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NewsCacheRepository {
  /**
   * Prunes the profile's category lists through DeleteOldNews, not the per-query caches.
   */
  public final Object deleteOlderThan(long j, Continuation<? super Unit> continuation) {
    Object write = RealmTransactor.INSTANCE.write(new DeleteOldNews(j), continuation);
    return write == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? write : Unit.INSTANCE;
  }

  public final Object loadCache(String str, Continuation<? super NewsWithTimestamp> continuation) {
    // Resolves to null when no cache exists for the query.
    return RealmTransactor.INSTANCE.read(new ReadNewsCache(str), continuation);
  }

  public final Object saveCache(String str, NewsWithTimestamp newsWithTimestamp, Continuation<? super Unit> continuation) {
    // Replaces any earlier cache for the same query, as WriteNewsCache does.
    Object write = RealmTransactor.INSTANCE.write(new WriteNewsCache(str, newsWithTimestamp), continuation);
    return write == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? write : Unit.INSTANCE;
  }
}
