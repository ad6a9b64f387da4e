/*
 * Realm read block that turns the user profile's dashboard news entities into models through
 * NewsEntityMapper, in their stored order.
 */
package app.news2;

import com.velleto.investgeros.storage.data.entity.NewsEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.labels.NewsEntityMapper;
import app.storage.realm.RealmQueriesKt;

import kotlin.collections.CollectionsKt;

final class ReadDashboardNews extends Lambda implements Function1 {
  /**
   * Holds no state, so one shared instance serves every read.
   */
  public static final ReadDashboardNews INSTANCE = new ReadDashboardNews();

  ReadDashboardNews() {
    super(1);
  }

  public final List readNews(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    Iterable<NewsEntity> newsOnDashboard = RealmQueriesKt.userProfile(realm).getNewsOnDashboard();
    // Pre-sizes the list to the source's size when it is a Collection, otherwise to 10; an empty
    // dashboard gives an empty list.
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(newsOnDashboard, 10));
    for (NewsEntity newsEntity : newsOnDashboard) {
      NewsEntityMapper newsEntityMapper = NewsEntityMapper.INSTANCE;
      // The check throws NullPointerException if the stored list holds a null element.
      Intrinsics.checkNotNullExpressionValue(newsEntity, "it");
      list.add(newsEntityMapper.toModel(newsEntity));
    }
    return list;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    return readNews((Realm) obj);
  }
}
