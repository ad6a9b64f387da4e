/*
 * Tracks update times in the marketProvidersUpdated list of the Realm user profile, keyed by the
 * composite id that MergedMarketProvider.marketKey builds from a region and a market.
 * storeUpdatedPair writes an entry with a caller-given timestamp. getRecentlyUpdatedPairIds reads
 * back the ids whose timestamps fall inside the CacheDuration window of a caller-given time. Each
 * method packs its Realm work into a Function1 and passes it to RealmRx, which produces the
 * returned Single or Completable.
 */
package app.marketdata2;

import app.market.Exchange2;
import app.marketdata.MergedMarketProvider;
import app.storage.realm.RealmQueriesKt;
import database.RealmRx;
import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.reactive.Completable;
import app.reactive.Single;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import qx.CollectionsKt;

public final class MarketUpdatedPairStorage {

  // Emits the composite ids of pairs updated within the cache duration before the given time.
  @NotNull
  public final Single getRecentlyUpdatedPairIds(long timestamp) {

    // Keeps the caller's time, so every entry is measured against the same instant.
    final class RecentlyUpdatedPairsFunction extends Lambda<List> implements Function1<Realm, List> {
      final long timestamp;
      RecentlyUpdatedPairsFunction(long timestamp) {
        super(1);
        this.timestamp = timestamp;
      }

      public final List invoke(@NotNull Realm realm) {
        Intrinsics.g((Object)realm, "realm");
        Iterable marketProvidersUpdated = (Iterable)RealmQueriesKt.userProfile(realm).getMarketProvidersUpdated();
        long now = timestamp;

        ArrayList recentPairs = new ArrayList();
        Iterator iterator = marketProvidersUpdated.iterator();

        // The outer loop adds each entry that passes the window test, and the inner do-while skips
        // entries that fail it. When the list runs out, the kept entries are mapped to their
        // composite ids and returned. Example with a 43,200,000 ms window and now = 50,000,000:
        // updated = 10,000,000 gives a gap of 40,000,000 and is kept, while updated = 5,000,000
        // gives 45,000,000 and is skipped. An updated time later than now gives a negative gap and
        // is also kept.
        while(true) {
          MarketUpdatedPairEntity it;
          do {
            // An empty profile list, or one with no recent entries, reaches here at once and
            // yields an empty id list.
            if (!iterator.hasNext()) {
              marketProvidersUpdated = (List)recentPairs;
              short defaultSize = 10;
              Iterable source = marketProvidersUpdated;
              Collection compositeIds = (Collection)(new ArrayList(CollectionsKt.v(marketProvidersUpdated, defaultSize)));

              Iterator sourceIterator = source.iterator();

              while(sourceIterator.hasNext()) {
                Object item = sourceIterator.next();
                MarketUpdatedPairEntity entity = (MarketUpdatedPairEntity)item;
                Object compositeId = entity.getCompositeId();
                compositeIds.add(compositeId);
              }

              return (List)compositeIds;
            }

            it = (MarketUpdatedPairEntity)iterator.next();
          } while(!(now - it.getUpdated() < CacheDuration.getCacheDuration()));

          recentPairs.add(it);
        }
      }
    }

    Single result = RealmRx.INSTANCE.query(new RecentlyUpdatedPairsFunction(timestamp));
    return result;
  }

  // Replaces the stored update time of the pair with the given one.
  @NotNull
  public final Completable storeUpdatedPair(@NotNull Exchange2 marketRegion, @NotNull Market market, long timestamp) {
    Intrinsics.g((Object)marketRegion, "marketRegion");
    Intrinsics.g((Object)market, "market");

    final class StoreUpdatedPairFunction extends Lambda<Unit> implements Function1<Realm, Unit> {
      final Exchange2 marketRegion;
      final Market market;
      final long timestamp;

      StoreUpdatedPairFunction(Exchange2 marketRegion, Market market, long timestamp) {
        super(1);
        this.marketRegion = marketRegion;
        this.market = market;
        this.timestamp = timestamp;
      }

      private static void storePair(Exchange2 marketRegion, Market market, long timestamp, Realm realm) {
        Intrinsics.g((Object)marketRegion, "$marketRegion");
        Intrinsics.g(market, "$market");
        // The same key feeds both the filter and the new entry, so the filter matches rows written
        // earlier for this region and market.
        String compositeId = MergedMarketProvider.Companion.marketKey(marketRegion, market);
        Intrinsics.f(realm, "t");

        final class SameCompositeIdFilter extends Lambda<Boolean> implements Function1<MarketUpdatedPairEntity, Boolean> {
          final String compositeId;

          SameCompositeIdFilter(String compositeId) {
            super(1);
            this.compositeId = compositeId;
          }

          public final Boolean invoke(MarketUpdatedPairEntity it) {
            return Intrinsics.b(it.getCompositeId(), compositeId);
          }
        }

        CollectionsKt.F(RealmQueriesKt.userProfile(realm).getMarketProvidersUpdated(), new SameCompositeIdFilter(compositeId));
        RealmQueriesKt.userProfile(realm).getMarketProvidersUpdated().add(new MarketUpdatedPairEntity(compositeId, timestamp));
      }

      @NotNull
      public Unit invoke(@NotNull Realm realm) {
        Intrinsics.g((Object)realm, "realm");
        realm.executeTransaction((Realm.Transaction) (transactionRealm -> storePair(marketRegion, market, timestamp, transactionRealm)));
        return Unit.INSTANCE;
      }
    }

    Completable result = RealmRx.INSTANCE.execute(new StoreUpdatedPairFunction(marketRegion, market, timestamp));
    return result;
  }
}
