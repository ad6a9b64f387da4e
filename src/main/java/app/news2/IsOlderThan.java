/*
 * Predicate that tells whether a news item's date falls strictly before a fixed cutoff; it is used
 * to prune category news.
 */
package app.news2;

import com.velleto.investgeros.storage.data.entity.NewsEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IsOlderThan extends Lambda implements Function1 {
  final long timestamp;

  IsOlderThan(long j) {
    super(1);
    this.timestamp = j;
  }

  public final Boolean isOlderThan(NewsEntity newsEntity) {
    Long l;
    Long date = newsEntity.getDate();
    if (date != null) {
      l = Long.valueOf(date.longValue());
    } else {
      // A missing date counts as 0. With cutoff 1000 this gives 0 < 1000, true; with cutoff 0 it
      // gives false and the item is kept.
      l = 0L;
    }
    // Equal dates do not count as older: date 1000 against cutoff 1000 gives false.
    return Boolean.valueOf(l < this.timestamp);
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    return isOlderThan((NewsEntity) obj);
  }
}
