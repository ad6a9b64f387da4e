/*
 * Creates a new portfolio, saves it to the PortfolioStore, adds it to the dashboard only if asked,
 * and returns an x_2 carrying the new portfolio's id. The Portfolio is built in memory first, so
 * the same object and id reach both repositories.
 */
package app.portfolio5;

import app.dashboard3.DashboardRepository;
import app.market.Currency2;
import app.storage.IdProvider;
import app.transaction2.BrokerFee;
import app.transaction2.Portfolio;
import app.ui.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.reactive.b_2;
import app.reactive.x_2;

import app.aggregate.PortfolioStore;

public final class PortfolioCreator {
    private final DashboardRepository dashboardRepo;
    private final PortfolioStore portfolioRepo;

    public PortfolioCreator(PortfolioStore portfolioRepository, DashboardRepository dashboardRepository) {
        Intrinsics.checkNotNullParameter(portfolioRepository, "portfolioRepo");
        Intrinsics.checkNotNullParameter(dashboardRepository, "dashboardRepo");
        this.portfolioRepo = portfolioRepository;
        this.dashboardRepo = dashboardRepository;
    }

    public final x_2 createPortfolio(String title, float incomeTax, BrokerFee brokerFee, Currency2 currency2, int order, boolean addToDashboard) {
        b_2 dashboardSave;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(brokerFee, "brokerFee");
        Intrinsics.checkNotNullParameter(currency2, "currency");
        // IdProvider gives a fresh id on every call; the trailing numeric arguments are fixed
        // values for every new portfolio, not inputs.
        Portfolio portfolio = new Portfolio(IdProvider.INSTANCE.getId(), title, incomeTax, brokerFee, currency2, order, 0.0F, 0.0F, 0.0F, 0L, 0L, 0L, 4032, null);
        b_2 savePortfolioAsync = this.portfolioRepo.savePortfolioAsync(portfolio);
        // When addToDashboard is false, b_2.g() stands in for the dashboard save, so the combining
        // step below needs no branch.
        if (addToDashboard) {
            dashboardSave = this.dashboardRepo.savePortfolioWithDefaults(portfolio);
        } else {
            b_2 empty = b_2.g();
            Intrinsics.checkNotNullExpressionValue(empty, "{\n                      …                        }");
            dashboardSave = empty;
        }
        // The store's result is combined with the dashboard result through c, and andThenJust then
        // attaches the id generated above.
        b_2 andThen = savePortfolioAsync.c(dashboardSave);
        Intrinsics.checkNotNullExpressionValue(andThen, "portfolioRepo.put(portfo…      }\n                )");
        return RxExtensionsKt.andThenJust(andThen, portfolio.getId());
    }
}
