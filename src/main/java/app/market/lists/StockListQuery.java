/*
 * Gives AbstractTickerListRepo the stock list from the user profile stored in Realm; the
 * TickerRepo goes to the base class.
 */
package app.market.lists;

import app.pairs.AbstractTickerListRepo;
import app.pairs.TickerRepo;
import app.storage.realm.RealmQueriesKt;

import dy.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;

public final class StockListQuery extends AbstractTickerListRepo {
    public StockListQuery(TickerRepo tickerListRepo) {
        super(tickerListRepo);
        Intrinsics.g(tickerListRepo, "tickerListRepo");
    }

    @Override
    protected RealmList queryTickerEntities(Realm realm) {
        Intrinsics.g(realm, "realm");
        // Returns the list held by the profile object found in this realm.
        return RealmQueriesKt.userProfile(realm).getStocks();
    }
}
