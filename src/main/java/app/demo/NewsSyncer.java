/*
 * Suspending cleanup that asks NewsCacheRepository to delete news older than a cutoff recomputed
 * on each call.
 */
package app.demo;

import app.news2.NewsCacheRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.b_2;

public final class NewsSyncer {
  private final NewsCacheRepository newsRepo;

  public NewsSyncer(NewsCacheRepository newsRepo) {
    Intrinsics.checkNotNullParameter(newsRepo, "newsRepo");
    this.newsRepo = newsRepo;
  }

  // Removes cached news older than the computed cutoff time.
  public final Object syncNews(Continuation<? super Unit> $completion) {
    long olderThan = (new b_2()).w(1).N();
    Object result = this.newsRepo.deleteOlderThan(olderThan, $completion);
    // Returns the suspension marker if deletion suspended; otherwise the call finished and Unit is
    // returned.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
