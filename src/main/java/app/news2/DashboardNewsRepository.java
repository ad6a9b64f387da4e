/*
 * Suspending load and save of the news list pinned to the user profile's dashboard. Each call runs
 * as one Realm read or write through RealmTransactor.
 */
package app.news2;

import java.util.List;

import database.RealmTransactor;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DashboardNewsRepository {
  public final Object loadDashboardNews(Continuation continuation) {
    return RealmTransactor.INSTANCE.read(ReadDashboardNews.INSTANCE, continuation);
  }

  public final Object saveDashboardNews(List list, Continuation continuation) {
    Object write = RealmTransactor.INSTANCE.write(new WriteDashboardNews(list), continuation);
    // Follows the Kotlin suspend convention: the COROUTINE_SUSPENDED marker is passed up
    // untouched, and a finished write reports Unit.
    return write == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? write : Unit.INSTANCE;
  }
}
