/*
 * Dagger factory that builds a new DashboardPortfolios on every get call. It pulls one value from
 * each of four providers and hands them to the constructor. Generated component code can keep one
 * factory from create, or skip it and call newInstance with dependencies it already holds. Nothing
 * is cached here, so any scoping has to come from the component that wraps this factory.
 */
package dashboard;

import app.cache.DalvaVanSyncService;
import app.cache.GetAggPortfoliosService;
import app.dashboard3.DashboardRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.aggregate.PortfolioStore;

public final class QuoteFactory implements Factory<DashboardPortfolios> {
    private final Provider<PortfolioStore> cacheProvider;
    private final Provider<GetAggPortfoliosService> mapperProvider;
    private final Provider<DalvaVanSyncService> parserProvider;
    private final Provider<DashboardRepository> sourceProvider;

    /**
     * The argument order is repository, portfolio store, aggregate service, then sync service.
     * This matches newInstance and the DashboardPortfolios constructor, not the order in which the
     * fields are declared.
     */
    public QuoteFactory(Provider<DashboardRepository> sourceProvider, Provider<PortfolioStore> cacheProvider, Provider<GetAggPortfoliosService> mapperProvider, Provider<DalvaVanSyncService> parserProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.parserProvider = parserProvider;
    }

    public static QuoteFactory create(Provider<DashboardRepository> sourceProvider, Provider<PortfolioStore> cacheProvider, Provider<GetAggPortfoliosService> mapperProvider, Provider<DalvaVanSyncService> parserProvider) {
        return new QuoteFactory(sourceProvider, cacheProvider, mapperProvider, parserProvider);
    }

    /**
     * Static entry so callers holding the four dependencies can construct without providers.
     */
    public static DashboardPortfolios newInstance(DashboardRepository dashboardRepository, PortfolioStore portfolioStore, GetAggPortfoliosService getAggPortfoliosService, DalvaVanSyncService dalvaVanSyncService) {
        return new DashboardPortfolios(dashboardRepository, portfolioStore, getAggPortfoliosService, dalvaVanSyncService);
    }

    @Override
    public DashboardPortfolios get() {
        // Each of the four providers is queried once per call. Whether they return shared or fresh
        // objects depends on their own bindings.
        return newInstance(this.sourceProvider.get(), this.cacheProvider.get(), this.mapperProvider.get(), this.parserProvider.get());
    }
}
