/*
 * Dagger factory producing a new PortfolioRefresher on each get call. It draws an update-prices
 * service, an ad event listener, a holding repository and an aggregate service from four
 * providers. create wraps the providers, and newInstance is the plain constructor path that get
 * delegates to. No result is kept between calls.
 */
package dashboard;

import app.analytics.AdEventListener;
import app.cache.GetAggPortfoliosService;
import app.marketdata2.UpdatePricesService;
import calculations.HoldingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportFactory implements Factory<PortfolioRefresher> {
    private final Provider<UpdatePricesService> clientProvider;
    private final Provider<AdEventListener> configProvider;
    private final Provider<GetAggPortfoliosService> mapperProvider;
    private final Provider<HoldingRepository> storeProvider;

    /**
     * The parameter order is the update-prices service, then the listener, the holding repository
     * and the aggregate service. It must line up with newInstance, because the arguments are
     * passed positionally.
     */
    public ReportFactory(Provider<UpdatePricesService> clientProvider, Provider<AdEventListener> configProvider, Provider<HoldingRepository> storeProvider, Provider<GetAggPortfoliosService> mapperProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ReportFactory create(Provider<UpdatePricesService> clientProvider, Provider<AdEventListener> configProvider, Provider<HoldingRepository> storeProvider, Provider<GetAggPortfoliosService> mapperProvider) {
        return new ReportFactory(clientProvider, configProvider, storeProvider, mapperProvider);
    }

    public static PortfolioRefresher newInstance(UpdatePricesService updatePricesService, AdEventListener adEventListener, HoldingRepository holdingRepository, GetAggPortfoliosService getAggPortfoliosService) {
        return new PortfolioRefresher(updatePricesService, adEventListener, holdingRepository, getAggPortfoliosService);
    }

    @Override
    public PortfolioRefresher get() {
        // Providers are read in the same positional order that newInstance expects. Reordering
        // them would hand a dependency to the wrong constructor slot only if the types matched, so
        // the compiler guards most mistakes.
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.mapperProvider.get());
    }
}
