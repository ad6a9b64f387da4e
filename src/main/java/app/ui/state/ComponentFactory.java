/*
 * A dagger Factory that builds a DashboardViewModel from nineteen Providers. The constructor and
 * create store the providers in order. get() resolves them and passes the results to the static
 * createComponent, which calls the DashboardViewModel constructor with the same nineteen values in
 * the same order. Four dependencies arrive wrapped in dagger Lazy, so their creation can wait
 * until first use. Each get() call builds a new view model.
 */
package app.ui.state;

import app.ads2.AdController;

import app.analytics.AdEventListener;

import app.banners.BannerManager;

import app.dashboard.offer.ContributionOffer;
import app.dashboard.offer.VpnOffer;

import app.dashboard3.DashboardRepository;

import app.navigation4.NavigationHost;

import account2.KeyValueStore;
import account2.VibroController;

import dagger.Lazy;

import dashboard.DashboardBuilder;
import dashboard.NewsDashboardSource;
import dashboard.PortfolioRefresher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import news2.NewsUpdater;

import app.marketdata2.UpdatePricesService;

public final class ComponentFactory implements Factory {
    /**
     * Field names do not match the types they supply. Each field feeds the createComponent
     * parameter with the same name, and get() casts to that parameter's type, so appScope supplies
     * a Lazy and sessionStore a DashboardRepository.
     */
    private final Provider appScope;
    private final Provider sessionStore;
    private final Provider userRepository;
    private final Provider tokenStorage;
    private final Provider networkModule;
    private final Provider cacheManager;
    private final Provider analyticsTracker;
    private final Provider dispatchers;
    private final Provider prefsStore;
    private final Provider apiClient;
    private final Provider logger;
    private final Provider configSource;
    private final Provider clock;
    private final Provider imageLoader;
    private final Provider mediaCache;
    private final Provider navigator;
    private final Provider featureFlags;
    private final Provider errorReporter;
    private final Provider settingsRepository;

    /**
     * Parameters are stored by position. Swapping two here or in create would hand the wrong
     * object to a cast in get(), which fails with ClassCastException at runtime.
     */
    public ComponentFactory(Provider appScope, Provider sessionStore, Provider userRepository, Provider tokenStorage, Provider networkModule, Provider cacheManager, Provider analyticsTracker, Provider dispatchers, Provider prefsStore, Provider apiClient, Provider logger, Provider configSource, Provider clock, Provider imageLoader, Provider mediaCache, Provider navigator, Provider featureFlags, Provider errorReporter, Provider settingsRepository) {
        this.appScope = appScope;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;
        this.tokenStorage = tokenStorage;
        this.networkModule = networkModule;
        this.cacheManager = cacheManager;
        this.analyticsTracker = analyticsTracker;
        this.dispatchers = dispatchers;
        this.prefsStore = prefsStore;
        this.apiClient = apiClient;
        this.logger = logger;
        this.configSource = configSource;
        this.clock = clock;
        this.imageLoader = imageLoader;
        this.mediaCache = mediaCache;
        this.navigator = navigator;
        this.featureFlags = featureFlags;
        this.errorReporter = errorReporter;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Forwards provider to provider19 to the constructor in order, so argument position alone
     * decides which field each one lands in.
     */
    public static ComponentFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18, Provider provider19) {
        return new ComponentFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * Passes its arguments straight to the DashboardViewModel constructor in field order.
     * analyticsTracker has type app.portfolio.di.DashboardViewModel, a different class from the
     * app.ui.state DashboardViewModel returned here.
     */
    public static DashboardViewModel createComponent(Lazy appScope, DashboardRepository sessionStore, NewsDashboardSource userRepository, DashboardBuilder tokenStorage, UpdatePricesService networkModule, PortfolioRefresher cacheManager, app.portfolio.di.DashboardViewModel analyticsTracker, Lazy dispatchers, AdController prefsStore, AdEventListener apiClient, Lazy logger, NewsUpdater configSource, Lazy clock, ContributionOffer imageLoader, VpnOffer mediaCache, BannerManager navigator, NavigationHost featureFlags, KeyValueStore errorReporter, VibroController settingsRepository) {
        return new DashboardViewModel(appScope, sessionStore, userRepository, tokenStorage, networkModule, cacheManager, analyticsTracker, dispatchers, prefsStore, apiClient, logger, configSource, clock, imageLoader, mediaCache, navigator, featureFlags, errorReporter, settingsRepository);
    }

    /**
     * Arguments are evaluated left to right. A provider that yields an object of another type
     * throws ClassCastException before any view model is built.
     */
    @Override
    public DashboardViewModel get() {
        // appScope, dispatchers, logger and clock go through DoubleCheck.lazy and are passed as Lazy.
        // The other fifteen providers are called with get() on every invocation.
        return createComponent(DoubleCheck.lazy(this.appScope), (DashboardRepository) this.sessionStore.get(), (NewsDashboardSource) this.userRepository.get(), (DashboardBuilder) this.tokenStorage.get(), (UpdatePricesService) this.networkModule.get(), (PortfolioRefresher) this.cacheManager.get(), (app.portfolio.di.DashboardViewModel) this.analyticsTracker.get(), DoubleCheck.lazy(this.dispatchers), (AdController) this.prefsStore.get(), (AdEventListener) this.apiClient.get(), DoubleCheck.lazy(this.logger), (NewsUpdater) this.configSource.get(), DoubleCheck.lazy(this.clock), (ContributionOffer) this.imageLoader.get(), (VpnOffer) this.mediaCache.get(), (BannerManager) this.navigator.get(), (NavigationHost) this.featureFlags.get(), (KeyValueStore) this.errorReporter.get(), (VibroController) this.settingsRepository.get());
    }
}
