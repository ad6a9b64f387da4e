/*
 * Ticker list repository whose entries come from the crypto list on the user profile stored in
 * Realm. The rest of the behaviour comes from AbstractTickerListRepo.
 */
package crypto;

import kotlin.jvm.internal.Intrinsics;

import app.pairs.AbstractTickerListRepo;

import app.pairs.TickerRepo;

import app.storage.realm.RealmQueriesKt;

import io.realm.Realm;

import io.realm.RealmList;

public final class CryptoListRepository extends AbstractTickerListRepo {
    public CryptoListRepository(TickerRepo tickerListRepo) {
        super(tickerListRepo);
        Intrinsics.checkNotNullParameter(tickerListRepo, "tickerListRepo");
    }

    @Override
    protected RealmList queryTickerEntities(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Returns the profile's live crypto RealmList itself, not a copy.
        return RealmQueriesKt.userProfile(realm).getCrypto();
    }
}
