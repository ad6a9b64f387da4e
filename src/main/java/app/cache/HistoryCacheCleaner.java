package app.cache;

import database.RealmTransactor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class HistoryCacheCleaner {
    /**
     * Empties every stored price history inside one Realm transaction and returns Unit once it is
     * done.
     */
    public final Object clearHistories(Continuation<? super Unit> continuation) {
        Object transaction = RealmTransactor.INSTANCE.transaction(ClearHistoryAction.INSTANCE, continuation);
        // A suspended transaction hands the suspension marker back to the caller
        return transaction == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? transaction : Unit.INSTANCE;
    }
}
