/*
 * Builds a w_2 by passing StorageScheduler's shared executor to a_2.b, then rejects a null result
 * before returning it.
 */
package app.db;

import app.storage.StorageScheduler;
import jx.a_2;
import kotlin.jvm.internal.Intrinsics;
import app.reactive.w_2;

public final class DbSchedulerProvider {
  public final w_2 provideScheduler() {
    w_2 scheduler = a_2.b(StorageScheduler.INSTANCE.getExecutor());
    Intrinsics.checkNotNullExpressionValue(scheduler, "from(DbExecutorFactory.executor)");
    return scheduler;
  }
}
