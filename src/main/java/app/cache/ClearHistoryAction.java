/*
 * Empties stored price histories inside a Realm: every ticker history and currency pair history
 * entity found keeps its row but loses all entries of its history list. HistoryCacheCleaner hands
 * INSTANCE to RealmTransactor.transaction, so apply runs in a write transaction, which Realm
 * requires before managed lists can change.
 */
package app.cache;

import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity;
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity;

import app.storage.realm.RealmQueriesKt;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

import java.util.Iterator;

import kotlin.Unit;

final class ClearHistoryAction extends Lambda implements Function1 {
    public static final ClearHistoryAction INSTANCE = new ClearHistoryAction();

    ClearHistoryAction() {
        super(1);
    }

    /**
     * Casts its one argument to Realm, so any other type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        apply((Realm) obj);
        return Unit.INSTANCE;
    }

    public final void apply(Realm realm) {
        Intrinsics.g(realm, "realm");
        Iterator it = RealmQueriesKt.tickerHistory(realm).findAll().iterator();
        while (it.hasNext()) {
            ((TickerHistoryEntity) it.next()).getHistory().clear();
        }
        Iterator it2 = RealmQueriesKt.currencyPairHistory(realm).findAll().iterator();
        while (it2.hasNext()) {
            ((CurrencyPairHistoryEntity) it2.next()).getHistory().clear();
        }
    }
}
