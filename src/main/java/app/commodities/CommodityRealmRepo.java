/*
 * Ticker list repository whose entries come from the commodities list on the Realm user profile.
 * The TickerRepo goes to the shared base class, and the only thing defined here is which list to
 * read.
 */
package app.commodities;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import app.storage.realm.RealmQueriesKt;

import app.pairs.AbstractTickerListRepo;
import app.pairs.TickerRepo;

public final class CommodityRealmRepo extends AbstractTickerListRepo {
    public CommodityRealmRepo(TickerRepo tickerListRepo) {
        super(tickerListRepo);
        Intrinsics.checkNotNullParameter(tickerListRepo, "tickerListRepo");
    }

    @Override
    protected RealmList queryTickerEntities(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        return RealmQueriesKt.userProfile(realm).getCommodities();
    }
}
