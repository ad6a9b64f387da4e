/*
 * Supplies FavoriteGroupsViewModel instances to Dagger. The ten providers given to create are
 * stored as fields. Each get call takes one value from nine of them and wraps the remaining
 * wildcard-typed provider in a DoubleCheck lazy. It then forwards all ten, by position, to
 * provideFavoritesPresenter, which calls the view model constructor. No instance is cached here,
 * so every get returns a new view model.
 */
package app.navigation6;

import android.content.res.Resources;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.favorites.di.FavoritesPriceUpdater;
import app.marketdata2.UpdatePricesService;

import account2.SubscriptionBilling;

import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository;
import com.velleto.investgeros.markets.ui.favorites.data.FavoritePrefs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.MainNavigator;

public final class FavoritesPresenterFactory implements Factory<FavoriteGroupsViewModel> {
    private final Provider<Resources> resourcesProvider;

    /**
     * Yields the MainNavigator passed as the view model's second constructor argument; when
     * rewiring, go by the type parameter rather than the field name.
     */
    private final Provider<MainNavigator> repositoryProvider;

    /**
     * Yields the FavoritesPriceUpdater, passed third.
     */
    private final Provider<FavoritesPriceUpdater> gatewayProvider;

    /**
     * Yields the FavoriteGroupRepository, passed fourth.
     */
    private final Provider<FavoriteGroupRepository> favoritesRepositoryProvider;

    /**
     * The only provider that get does not resolve at once: it is wrapped with DoubleCheck.lazy, so
     * its value is first fetched when the view model calls get on the Lazy and is then reused by
     * that Lazy.
     */
    private final Provider<?> dispatcherProvider;

    private final Provider<FavoritePrefs> prefsProvider;

    private final Provider<AdEventListener> analyticsProvider;

    /**
     * Yields the SubscriptionBilling, passed eighth.
     */
    private final Provider<SubscriptionBilling> configProvider;

    /**
     * Yields the UpdatePricesService, passed ninth.
     */
    private final Provider<UpdatePricesService> navigatorProvider;

    /**
     * Yields the AdController, passed last.
     */
    private final Provider<AdController> stringProvider;

    /**
     * Argument order matches get and provideFavoritesPresenter. Swapping two providers of
     * different types fails to compile, but the fifth, wildcard-typed slot accepts a Provider of
     * any type.
     */
    public FavoritesPresenterFactory(Provider<Resources> resourcesProvider,
                                     Provider<MainNavigator> repositoryProvider,
                                     Provider<FavoritesPriceUpdater> gatewayProvider,
                                     Provider<FavoriteGroupRepository> favoritesRepositoryProvider,
                                     Provider<?> dispatcherProvider,
                                     Provider<FavoritePrefs> prefsProvider,
                                     Provider<AdEventListener> analyticsProvider,
                                     Provider<SubscriptionBilling> configProvider,
                                     Provider<UpdatePricesService> navigatorProvider,
                                     Provider<AdController> stringProvider) {
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static FavoritesPresenterFactory create(Provider<Resources> resourcesProvider,
                                                   Provider<MainNavigator> repositoryProvider,
                                                   Provider<FavoritesPriceUpdater> gatewayProvider,
                                                   Provider<FavoriteGroupRepository> favoritesRepositoryProvider,
                                                   Provider<?> dispatcherProvider,
                                                   Provider<FavoritePrefs> prefsProvider,
                                                   Provider<AdEventListener> analyticsProvider,
                                                   Provider<SubscriptionBilling> configProvider,
                                                   Provider<UpdatePricesService> navigatorProvider,
                                                   Provider<AdController> stringProvider) {
        return new FavoritesPresenterFactory(resourcesProvider,
                repositoryProvider,
                gatewayProvider,
                favoritesRepositoryProvider,
                dispatcherProvider,
                prefsProvider,
                analyticsProvider,
                configProvider,
                navigatorProvider,
                stringProvider);
    }

    /**
     * Builds the view model directly from values that are already resolved, so callers that hold
     * the dependencies can skip the providers; canAddFavoriteGroupUseCase arrives as a Lazy and is
     * only passed on here.
     */
    public static FavoriteGroupsViewModel provideFavoritesPresenter(Resources resources,
                                                                    MainNavigator mainNavigator,
                                                                    FavoritesPriceUpdater priceUpdater,
                                                                    FavoriteGroupRepository repository,
                                                                    Lazy<?> canAddFavoriteGroupUseCase,
                                                                    FavoritePrefs prefs,
                                                                    AdEventListener analytics,
                                                                    SubscriptionBilling subscriptionBilling,
                                                                    UpdatePricesService updatePricesService,
                                                                    AdController adController) {
        return new FavoriteGroupsViewModel(resources,
                mainNavigator,
                priceUpdater,
                repository,
                canAddFavoriteGroupUseCase,
                prefs,
                analytics,
                subscriptionBilling,
                updatePricesService,
                adController);
    }

    /**
     * Resolves the providers in parameter order, resourcesProvider first and stringProvider last;
     * if a provider throws, the call ends before the view model is constructed.
     */
    @Override
    public FavoriteGroupsViewModel get() {
        return provideFavoritesPresenter(resourcesProvider.get(),
                repositoryProvider.get(),
                gatewayProvider.get(),
                favoritesRepositoryProvider.get(),
                DoubleCheck.lazy(dispatcherProvider),
                prefsProvider.get(),
                analyticsProvider.get(),
                configProvider.get(),
                navigatorProvider.get(),
                stringProvider.get());
    }
}
