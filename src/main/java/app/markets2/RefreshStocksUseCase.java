/*
 * Implements SuspendAction by asking the StockListQuery given at construction to replace its
 * tickers with the list from CollectionsKt.k(). It returns that call's result only when it matches
 * IntrinsicsKt.d(), and Unit otherwise.
 */
package app.markets2;

import app.ads.SuspendAction;
import app.market.lists.StockListQuery;

import dy.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import qx.CollectionsKt;

import kotlin.coroutines.Continuation;

import ux.IntrinsicsKt;

public final class RefreshStocksUseCase implements SuspendAction {
    private final StockListQuery repo;

    public RefreshStocksUseCase(@NotNull StockListQuery stockListQuery) {
        Intrinsics.g(stockListQuery, "repo");
        this.repo = stockListQuery;
    }

    @Override
    public Object execute(@NotNull Continuation<? super Unit> continuation) {
        // The list from CollectionsKt.k() is passed to replaceTickers as given.
        List emptyList = CollectionsKt.k();
        Object refresh = repo.replaceTickers(emptyList, continuation);
        // Only a result equal to IntrinsicsKt.d() goes back to the caller unchanged. Any other
        // value from replaceTickers is dropped in favour of Unit.INSTANCE.
        if (refresh == IntrinsicsKt.d()) {
            return refresh;
        }

        return Unit.INSTANCE;
    }
}
