/*
 * Realm write block that replaces the user profile's dashboard news with entities mapped from a
 * list of RSS items.
 */
package app.news2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.labels.NewsEntityMapper;
import app.storage.realm.RealmQueriesKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import rss.feed.RssItem;

final class WriteDashboardNews extends Lambda implements Function1 {
  /**
   * Elements are iterated as RssItem, so any other type throws ClassCastException during the
   * write.
   */
  final List list;

  WriteDashboardNews(List list) {
    super(1);
    this.list = list;
  }

  public final void writeNews(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    // Clearing first makes this a replacement: saving three items over five stored ones leaves
    // exactly three.
    RealmQueriesKt.userProfile(realm).getNewsOnDashboard().clear();
    Iterable<RssItem> iterable = list;
    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (RssItem rssItem : iterable) {
      // Every item is mapped before any is added; an empty input leaves the dashboard empty.
      arrayList.add(NewsEntityMapper.INSTANCE.toEntity(rssItem));
    }
    RealmQueriesKt.userProfile(realm).getNewsOnDashboard().addAll(arrayList);
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    writeNews((Realm) obj);
    return Unit.INSTANCE;
  }
}
