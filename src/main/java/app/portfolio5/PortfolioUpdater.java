/*
 * Edits an existing portfolio. It takes the portfolio observed by id from the PortfolioStore,
 * overwrites its title, broker fee, income tax, currency and order through UpdateAction, and saves
 * it back with savePortfolioAsync. execute builds this as a chain and returns the resulting b_2.
 * The static lambda helpers and access$getPortfolioRepo connect the Kotlin function objects and
 * the local save class to that chain.
 */
package app.portfolio5;

import app.transaction2.BrokerFee;
import app.transaction2.Portfolio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.b_2;
import app.reactive.f_2;
import app.reactive.x_2;

import app.aggregate.PortfolioStore;

public final class PortfolioUpdater {
    private final PortfolioStore portfolioRepo;

    public PortfolioUpdater(PortfolioStore portfolioRepository) {
        Intrinsics.checkNotNullParameter(portfolioRepository, "portfolioRepo");
        this.portfolioRepo = portfolioRepository;
    }

    /**
     * Gives the local SavePortfolio class access to the private repository field.
     */
    public static final PortfolioStore access$getPortfolioRepo(PortfolioUpdater portfolioUpdater) {
        return portfolioUpdater.portfolioRepo;
    }

    /**
     * Runs UpdateAction and casts its result to Portfolio for the z step.
     */
    private static final Portfolio execute$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Portfolio) function1.invoke(obj);
    }

    private static final f_2 execute$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (f_2) function1.invoke(obj);
    }

    public final b_2 execute(String portfolioId, String title, float incomeTax, int currencyId, BrokerFee brokerFee, int order) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(brokerFee, "brokerFee");
        x_2 portfolio = this.portfolioRepo.observePortfolio(portfolioId);
        // UpdateAction captures the new values here; they are applied to each Portfolio passed to
        // it, and that object is changed in place.
        Function1 updateAction = new UpdateAction(title, brokerFee, incomeTax, currencyId, order);
        x_2 map = portfolio.z(o -> execute$lambda$0(updateAction, o));

        // Stores the changed portfolio through the repository.
        final class SavePortfolio extends Lambda implements Function1 {
            SavePortfolio() {
                super(1);
            }

            /**
             * A null portfolio throws here before anything is saved.
             */
            public final f_2 invoke(Portfolio p) {
                Intrinsics.checkNotNullParameter(p, "p");
                return PortfolioUpdater.access$getPortfolioRepo(PortfolioUpdater.this).savePortfolioAsync(p);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Portfolio) o);
            }
        }
        Function1 savePortfolio = new SavePortfolio();
        b_2 flatMapCompletable = map.u(o -> execute$lambda$1(savePortfolio, o));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "fun execute(portfolioId:…lioRepo.update(p) }\n    }");
        return flatMapCompletable;
    }
}
