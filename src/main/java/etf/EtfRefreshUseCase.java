package etf;

import app.market.lists.EtfListQuery;

import app.ads.SuspendAction;

import dy.Intrinsics;

import kotlin.Unit;

import qx.p_2;

import kotlin.coroutines.Continuation;

import ux.b_2;

public final class EtfRefreshUseCase implements SuspendAction {

    private final EtfListQuery repo;

    public EtfRefreshUseCase(EtfListQuery repo) {
        Intrinsics.g(repo, "repo");
        this.repo = repo;
    }

    @Override
    public Object execute(Continuation continuation) {
        // The b_2.d() object is returned as is; every other replaceTickers result is replaced by Unit.a.
        Object result = repo.replaceTickers(p_2.k(), continuation);
        if (result == b_2.d()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
