/*
 * Realm write block that stores a timestamped news list under a query string and replaces any
 * cache already held for that query. It deletes the old cache's news objects, then writes a fresh
 * cache entity with an empty list and the new timestamp. Last, it fills that entity's managed list
 * with mapped RSS items.
 */
package app.news2;

import com.velleto.investgeros.storage.data.entity.NewsCacheEntity;
import com.velleto.investgeros.storage.data.entity.NewsEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.labels.NewsEntityMapper;
import app.news.NewsWithTimestamp;

import kotlin.collections.CollectionsKt;

import rss.feed.RssItem;

final class WriteNewsCache extends Lambda implements Function1 {
  final NewsWithTimestamp newsWithTimestamp;
  final String query;

  WriteNewsCache(String str, NewsWithTimestamp newsWithTimestamp2) {
    super(1);
    this.query = str;
    this.newsWithTimestamp = newsWithTimestamp2;
  }

  public final Boolean writeCache(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    NewsCacheEntity newsCacheEntity = (NewsCacheEntity) realm.where(NewsCacheEntity.class).equalTo("query", this.query).findFirst();
    if (newsCacheEntity != null) {
      RealmList<NewsEntity> news = newsCacheEntity.getNews();
      if (news != null) {
        // deleteAllFromRealm removes the news objects themselves, not just the links. Without it,
        // the replaced cache's items would stay in the database unreferenced.
        news.deleteAllFromRealm();
      }
    }
    // copyToRealmOrUpdate overwrites a stored entity with the same primary key and returns the
    // managed copy, whose list is the one filled below.
    List<NewsEntity> news2 = realm.copyToRealmOrUpdate(new NewsCacheEntity(this.query, new RealmList<>(), this.newsWithTimestamp.getTimestamp())).getNews();
    Iterable iterable = this.newsWithTimestamp.getNews();
    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    // Elements must be RssItem, or the cast throws partway through the write.
    for (RssItem rssItem : (Iterable<RssItem>) iterable) {
      arrayList.add(NewsEntityMapper.INSTANCE.toEntity(rssItem));
    }
    // Returns whether the managed list changed. An empty news list gives false, yet the empty
    // cache and its timestamp are still saved.
    return Boolean.valueOf(news2.addAll(arrayList));
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    return writeCache((Realm) obj);
  }
}
