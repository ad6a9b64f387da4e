/*
 * Gives callers the repository's tickers-by-portfolio Single through execute(). Nothing is cached,
 * so each call asks the repository again.
 */
package holding;

import kotlin.jvm.internal.Intrinsics;

import app.reactive.Single;

import calculations.HoldingRepository;

public final class HoldingsLoader {
    private final HoldingRepository holdingRepo;

    public HoldingsLoader(HoldingRepository holdingRepo) {
        Intrinsics.checkNotNullParameter(holdingRepo, "holdingRepo");
        this.holdingRepo = holdingRepo;
    }

    public final Single execute() {
        return this.holdingRepo.observeTickersByPortfolios();
    }


}
