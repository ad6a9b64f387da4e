/*
 * Dagger factory for PortfoliosPresenter, which takes fourteen collaborators. Thirteen providers
 * are read directly on each get, while the ninth, raw-typed provider is wrapped with
 * DoubleCheck.lazy so that dependency is only built when the presenter first asks for it. Field
 * names do not match the types they carry, so wire by generic type and constructor position, not
 * by name.
 */
package app.screen;

import android.content.res.Resources;

import account2.KeyValueStore;
import account2.PortfolioSection;
import account2.SubscriptionBilling;
import app.analytics.AdEventListener;
import app.cache.DalvaVanSyncService;
import app.marketdata2.UpdatePricesService;
import app.navigation4.NavigationHost;
import app.portfolio.PortfolioController;
import app.portfolio.di.DashboardViewModel;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import holding.HoldingsLoader;
import holding.PortfolioFlows;
import holding.PortfolioSyncUseCase;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<PortfoliosPresenter> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the AdEventListener, the second argument after Resources.
   */
  private final Provider<AdEventListener> dataSourceProvider;

  private final Provider<PortfolioFlows> repositoryProvider;

  private final Provider<HoldingsLoader> localProvider;

  private final Provider<PortfolioSyncUseCase> remoteProvider;

  private final Provider<SubscriptionBilling> prefsProvider;

  /**
   * Supplies the PortfolioController, the seventh argument.
   */
  private final Provider<PortfolioController> loggerProvider;

  private final Provider<DalvaVanSyncService> modelProvider;

  /**
   * Raw Provider with no checked value type; it is the only one wrapped as a Lazy in get.
   */
  private final Provider zoneProvider;

  /**
   * Supplies the NavigationHost, the tenth presenter argument.
   */
  private final Provider<NavigationHost> clockProvider;

  /**
   * Supplies the KeyValueStore, the eleventh argument.
   */
  private final Provider<KeyValueStore> navigatorProvider;

  /**
   * Supplies the UpdatePricesService, the twelfth argument.
   */
  private final Provider<UpdatePricesService> analyticsProvider;

  private final Provider<PortfolioSection> apiProvider;

  private final Provider<DashboardViewModel> cacheProvider;

  /**
   * Only stores the fourteen providers; no dependency is created until get.
   */
  public ScreenFactory(Provider<Resources> resourcesProvider,
      Provider<AdEventListener> dataSourceProvider, Provider<PortfolioFlows> repositoryProvider,
      Provider<HoldingsLoader> localProvider, Provider<PortfolioSyncUseCase> remoteProvider,
      Provider<SubscriptionBilling> prefsProvider, Provider<PortfolioController> loggerProvider,
      Provider<DalvaVanSyncService> modelProvider,
      Provider zoneProvider, Provider<NavigationHost> clockProvider,
      Provider<KeyValueStore> navigatorProvider, Provider<UpdatePricesService> analyticsProvider,
      Provider<PortfolioSection> apiProvider, Provider<DashboardViewModel> cacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
    this.modelProvider = modelProvider;
    this.zoneProvider = zoneProvider;
    this.clockProvider = clockProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Same as the constructor; the argument order is the presenter's constructor order.
   */
  public static ScreenFactory create(Provider<Resources> resourcesProvider,
      Provider<AdEventListener> dataSourceProvider, Provider<PortfolioFlows> repositoryProvider,
      Provider<HoldingsLoader> localProvider, Provider<PortfolioSyncUseCase> remoteProvider,
      Provider<SubscriptionBilling> prefsProvider, Provider<PortfolioController> loggerProvider,
      Provider<DalvaVanSyncService> modelProvider,
      Provider zoneProvider, Provider<NavigationHost> clockProvider,
      Provider<KeyValueStore> navigatorProvider, Provider<UpdatePricesService> analyticsProvider,
      Provider<PortfolioSection> apiProvider, Provider<DashboardViewModel> cacheProvider) {
    return new ScreenFactory(resourcesProvider, dataSourceProvider, repositoryProvider, localProvider, remoteProvider, prefsProvider, loggerProvider, modelProvider, zoneProvider, clockProvider, navigatorProvider, analyticsProvider, apiProvider, cacheProvider);
  }

  /**
   * Builds the presenter from ready values; the Lazy parameter lets callers defer the ninth
   * dependency themselves.
   */
  public static PortfoliosPresenter newInstance(Resources resources, AdEventListener dataSource,
      PortfolioFlows repository, HoldingsLoader local, PortfolioSyncUseCase remote,
      SubscriptionBilling prefs, PortfolioController logger, DalvaVanSyncService model,
      Lazy zone, NavigationHost clock, KeyValueStore navigator,
      UpdatePricesService analytics, PortfolioSection api, DashboardViewModel cache) {
    return new PortfoliosPresenter(resources, dataSource, repository, local, remote, prefs, logger, model, zone, clock, navigator, analytics, api, cache);
  }

  @Override
  public PortfoliosPresenter get() {
    // Every call builds a new presenter and a new Lazy, so the deferred dependency is resolved at
    // most once per presenter, not once per factory. The other thirteen providers are read eagerly
    // in argument order, and an exception from any of them aborts the build.
    return newInstance(resourcesProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), localProvider.get(), remoteProvider.get(), prefsProvider.get(), loggerProvider.get(), modelProvider.get(), DoubleCheck.lazy(zoneProvider), clockProvider.get(), navigatorProvider.get(), analyticsProvider.get(), apiProvider.get(), cacheProvider.get());
  }
}
