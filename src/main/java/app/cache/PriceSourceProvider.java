/*
 * Dagger factory that builds GetAggPortfoliosService from a DashboardViewModel and a
 * PortfolioStore. get reads the view model provider before the store provider and passes both to
 * the static provide, so each call yields a new service. provide can also be called directly with
 * values that already exist.
 */
package app.cache;

import app.aggregate.PortfolioStore;
import app.portfolio.di.DashboardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceSourceProvider implements Factory<GetAggPortfoliosService> {
    private final Provider<DashboardViewModel> sourceProvider;

    private final Provider<PortfolioStore> dataProvider;

    public PriceSourceProvider(Provider<DashboardViewModel> sourceProvider, Provider<PortfolioStore> dataProvider) {
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
    }

    public static PriceSourceProvider create(Provider<DashboardViewModel> sourceProvider, Provider<PortfolioStore> dataProvider) {
        return new PriceSourceProvider(sourceProvider, dataProvider);
    }

    @Override
    public GetAggPortfoliosService get() {
        return provide(sourceProvider.get(), dataProvider.get());
    }

    public static GetAggPortfoliosService provide(DashboardViewModel source, PortfolioStore data) {
        return new GetAggPortfoliosService(
            source, data
        );
    }
}
