/*
 * Realm read block that looks up the news cache stored for one query string. It returns the cached
 * news as models, paired with the time the cache was updated, or null when that query has no
 * cache.
 */
package app.news2;

import com.velleto.investgeros.storage.data.entity.NewsCacheEntity;
import com.velleto.investgeros.storage.data.entity.NewsEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

import java.util.ArrayList;

import app.labels.NewsEntityMapper;
import app.news.NewsWithTimestamp;

import kotlin.collections.CollectionsKt;

final class ReadNewsCache extends Lambda implements Function1 {
  final String query;

  ReadNewsCache(String str) {
    super(1);
    this.query = str;
  }

  public final NewsWithTimestamp readCache(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    NewsCacheEntity newsCacheEntity = (NewsCacheEntity) realm.where(NewsCacheEntity.class).equalTo("query", this.query).findFirst();
    // Stays null when no entity matches, and loadCache passes that null on to its caller.
    NewsWithTimestamp newsWithTimestamp = null;
    if (newsCacheEntity != null) {
      Iterable<NewsEntity> news = newsCacheEntity.getNews();
      // Sized to the stored list when it is a Collection, otherwise 10.
      ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(news, 10));
      for (NewsEntity newsEntity : news) {
        NewsEntityMapper newsEntityMapper = NewsEntityMapper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(newsEntity, "it");
        // Keeps the order of the stored news list in the result.
        list.add(newsEntityMapper.toModel(newsEntity));
      }
      // The timestamp comes from the entity's updated field, not from the time of this read.
      newsWithTimestamp = new NewsWithTimestamp(list, newsCacheEntity.getUpdated());
    }
    return newsWithTimestamp;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    return readCache((Realm) obj);
  }
}
