/*
 * Dagger factory for DalvaVanViewModel that holds one provider per constructor argument. get
 * resolves five providers eagerly and wraps the sixth in a Lazy, then passes all six to
 * newViewModel. newViewModel can also be called directly when the dependencies are already at
 * hand.
 */
package dalvavan;

import android.content.res.Resources;

import app.cache.GetAggPortfoliosService;
import app.portfolio.di.DashboardViewModel;
import io.reactivex.Scheduler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.aggregate.PortfolioStore;

/**
 * Each get() builds a new DalvaVanViewModel from whatever the providers return at that moment.
 */
public final class PortfolioViewModelFactory implements Factory<DalvaVanViewModel> {
    private final Provider<PortfolioStore> repositoryProvider;
    /**
     * Filled from the fourth constructor argument. Constructor order differs from field order, so
     * keep both aligned when adding a dependency.
     */
    private final Provider<Scheduler> contextProvider;
    private final Provider<GetAggPortfoliosService> marketDataProvider;
    private final Provider<DashboardViewModel> calculatorProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * Raw Provider; get never fetches its value, it only wraps it in a Lazy.
     */
    private final Provider dispatcherProvider;

    public PortfolioViewModelFactory(Provider<PortfolioStore> provider, Provider<GetAggPortfoliosService> provider2, Provider<DashboardViewModel> provider3, Provider<Scheduler> provider4, Provider<Resources> provider5, Provider provider6) {
        this.repositoryProvider = provider;
        this.marketDataProvider = provider2;
        this.calculatorProvider = provider3;
        this.contextProvider = provider4;
        this.resourcesProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    @Override
    public DalvaVanViewModel get() {
        // DoubleCheck.lazy defers the dispatcher lookup until the view model first asks for it,
        // then caches that value. A new Lazy is made on each get, so every view model gets its own
        // cached instance.
        return newViewModel((PortfolioStore) this.repositoryProvider.get(), (GetAggPortfoliosService) this.marketDataProvider.get(), (DashboardViewModel) this.calculatorProvider.get(), (Scheduler) this.contextProvider.get(), (Resources) this.resourcesProvider.get(), DoubleCheck.lazy(dispatcherProvider));
    }

    public static PortfolioViewModelFactory create(Provider<PortfolioStore> provider, Provider<GetAggPortfoliosService> provider2, Provider<DashboardViewModel> provider3, Provider<Scheduler> provider4, Provider<Resources> provider5, Provider provider6) {
        return new PortfolioViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static DalvaVanViewModel newViewModel(PortfolioStore portfolioStore, GetAggPortfoliosService getAggPortfoliosService, DashboardViewModel dashboardViewModel, Scheduler reactiveContext, Resources resources, Lazy lazyDispatcher) {
        return new DalvaVanViewModel(portfolioStore, getAggPortfoliosService, dashboardViewModel, reactiveContext, resources, lazyDispatcher);
    }
}
