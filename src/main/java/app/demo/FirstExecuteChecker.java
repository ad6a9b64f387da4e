/*
 * Suspending check that runs FirstExecuteAction via RealmTransactor; true only if no
 * first-execution time was stored.
 */
package app.demo;

import kotlin.coroutines.Continuation;
import database.RealmTransactor;

public final class FirstExecuteChecker {
  public final Object runFirstExecuteCheck(Continuation<? super Boolean> $completion) {
    return RealmTransactor.INSTANCE.execute(FirstExecuteAction.INSTANCE, $completion);
  }
}
