/*
 * Ticker list repository whose entries come from the indices list of the user profile in the given
 * Realm; this query is its only override of AbstractTickerListRepo.
 */
package indices;

import app.pairs.AbstractTickerListRepo;
import app.pairs.TickerRepo;
import app.storage.realm.RealmQueriesKt;

import io.realm.Realm;
import io.realm.RealmList;

public final class IndicesProvider extends AbstractTickerListRepo {

    public IndicesProvider(TickerRepo tickerListRepo) {
        super(tickerListRepo);
    }

    @Override
    protected RealmList queryTickerEntities(Realm realm) {
        return RealmQueriesKt.userProfile(realm).getIndices();
    }
}
