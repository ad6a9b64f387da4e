/*
 * Realm write block that prunes news older than a cutoff from every news category of the user
 * profile. NewsCacheRepository.deleteOlderThan runs it inside a write.
 */
package app.news2;

import com.velleto.investgeros.storage.data.entity.NewsCategoryEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

import app.storage.realm.RealmQueriesKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class DeleteOldNews extends Lambda implements Function1 {
  /**
   * Cutoff compared with each news item's date in the same units; items dated strictly before it
   * are removed.
   */
  final long timestamp;

  DeleteOldNews(long j) {
    super(1);
    this.timestamp = j;
  }

  public final void deleteOld(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    Iterable<NewsCategoryEntity> newsCategory = RealmQueriesKt.userProfile(realm).getNewsCategory();
    long j = this.timestamp;
    for (NewsCategoryEntity newsCategoryEntity : newsCategory) {
      // IsOlderThan treats an undated item as date 0, so with a positive cutoff undated items are
      // always removed.
      CollectionsKt.removeAll(newsCategoryEntity.getNews(), new IsOlderThan(j));
    }
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    // Function1 entry point; Unit marks that the block yields no value.
    deleteOld((Realm) obj);
    return Unit.INSTANCE;
  }
}
