/*
 * Builds DalvaVanSyncService from a currency pair repository, the aggregated portfolios service, a
 * DashboardViewModel and a DalvaVanSaver. get resolves the four Providers in that order and passes
 * the values to the static provide. Resolving the second provider may itself build a
 * GetAggPortfoliosService, for example through PriceSourceProvider, which also needs a
 * DashboardViewModel. Every get call constructs a new sync service.
 */
package app.cache;

import app.aggregate.DalvaVanSaver;
import app.pairs.CurrencyPairRepo;
import app.portfolio.di.DashboardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for DalvaVanSyncService, which needs four collaborators, one of them the aggregated
 * portfolios service.
 */
public final class SyncProvider implements Factory<DalvaVanSyncService> {
    private final Provider<CurrencyPairRepo> firstProvider;

    private final Provider<GetAggPortfoliosService> secondProvider;

    private final Provider<DashboardViewModel> thirdProvider;

    private final Provider<DalvaVanSaver> fourthProvider;

    public SyncProvider(Provider<CurrencyPairRepo> firstProvider, Provider<GetAggPortfoliosService> secondProvider, Provider<DashboardViewModel> thirdProvider, Provider<DalvaVanSaver> fourthProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static SyncProvider create(Provider<CurrencyPairRepo> firstProvider, Provider<GetAggPortfoliosService> secondProvider, Provider<DashboardViewModel> thirdProvider, Provider<DalvaVanSaver> fourthProvider) {

        return new SyncProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public DalvaVanSyncService get() {

        return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    /**
     * The parameter names differ from the collaborator types, but position decides: repo,
     * aggregated service, view model, saver, matching the constructor.
     */
    public static DalvaVanSyncService provide(CurrencyPairRepo source, GetAggPortfoliosService data, DashboardViewModel firestore, DalvaVanSaver writer) {

        return new DalvaVanSyncService(
                source, data, firestore, writer
        );
    }
}
