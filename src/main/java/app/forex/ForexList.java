/*
 * Forex ticker list repository whose only own behaviour is choosing which stored list the
 * inherited base class reads from.
 */
package app.forex;

import app.pairs.AbstractTickerListRepo;
import app.pairs.TickerRepo;
import app.storage.realm.RealmQueriesKt;
import io.realm.Realm;
import io.realm.RealmList;

public final class ForexList extends AbstractTickerListRepo {

    public ForexList(TickerRepo tickerListRepo) {
        super(tickerListRepo);
    }

    @Override
    protected RealmList queryTickerEntities(Realm realm) {
        return RealmQueriesKt.userProfile(realm).getForex();
    }
}
