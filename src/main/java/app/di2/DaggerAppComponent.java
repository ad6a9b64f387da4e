/*
 * Builds the app's object graph. factory() returns a builder whose create wraps the application in
 * AppComponentImpl; its constructor makes every module, then initialize fills one Provider field
 * per binding in dependency order. Injecting the application sets its activity and worker
 * dispatchers, which create an activity subcomponent per NavigationActivity and a worker
 * subcomponent per SyncWorker. The activity subcomponent owns the fragment map, and each listed
 * fragment gets its own FragmentSubcomponentImpl, taking bindings from the app component, the
 * activity, or a host fragment among its parents. Providers wrapped in DoubleCheck are singletons;
 * the rest have no caching here.
 */
package app.di2;

import app.di.ApplicationInjector;

import com.velleto.investgeros.common.ui.InvestgerosApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import injection.AppInjector;
import injection2.AndroidInjectorComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's Dagger component (AppComponent, AppInjector and AndroidInjectorComponent), written out
 * the way Dagger generates it, from the factories, modules and members injectors that the sources
 * hold; no annotation processing runs in this build. App-wide bindings live in AppComponentImpl
 * (singletons through DoubleCheck), the main activity's in NavigationActivitySubcomponentImpl, and
 * FragmentSubcomponentImpl injects each fragment; SyncWorkerSubcomponentImpl injects the worker.
 * A class joins the graph with a line in the matching injector map and an inject method.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  /**
   * This is the single entry point. Every call returns a new Factory, and every create on it
   * builds an independent AppComponentImpl with its own DoubleCheck caches. Calling it twice would
   * therefore give two copies of every singleton, from the error logger to the dashboard
   * repository. The builder keeps no state of its own.
   */
  public static AppComponent.AppComponentBuilder factory() {
    return new Factory();
  }

  /**
   * One class stands for all three builder interfaces, so AppComponent, AppInjector and
   * AndroidInjectorComponent callers all reach the same create. It rejects null through
   * Preconditions.checkNotNull and then casts to InvestgerosApplication. Any other object fails
   * with ClassCastException before a single module or provider exists. The returned
   * AppComponentImpl implements all four component interfaces at once.
   */
  private static final class Factory implements AppComponent.AppComponentBuilder, AppInjector.Builder, AndroidInjectorComponent.Builder {
    @Override
    public AppComponentImpl create(Object application) {
      Preconditions.checkNotNull(application);
      return new AppComponentImpl((InvestgerosApplication) application);
    }
  }

  /**
   * Holds every app-wide binding. Module fields are final and set in the constructor. Provider
   * fields are raw and non-final, assigned once by initialize, so each consumer casts what get
   * returns to the type it needs; a wrong pairing only shows up as ClassCastException when that
   * get runs. The activity and worker subcomponents keep a reference to this object to reach its
   * providers.
   */
  static final class AppComponentImpl implements AppComponent, AppInjector, AndroidInjectorComponent, ApplicationInjector {
    private final InvestgerosApplication application;

    /**
     * One object per module, made for this component and passed by reference. The factories in
     * initialize receive these exact instances, and the activity subcomponent reads
     * navigationStateModule, reportModule and navigationProviderModule from here when it builds
     * its fallback bindings. Several modules share a simple name (three ServiceModule, three
     * NetworkModule and two ImplAdapter classes), so the fields carry prefixes. For example,
     * serviceServiceModule is app.di.service.ServiceModule and modulesServiceModule is
     * app.di.modules.ServiceModule.
     */
    final app.di2.AppModule appModule;
    final app.di2.NetworkModule networkModule;
    final app.db.DbSchedulerProvider dbSchedulerProvider;
    final cash.CashBindingModule cashBindingModule;
    final app.ticker.di.RepositoryModule repositoryModule;
    final app.quotes.di.QuoteModule quoteModule;
    final app.binding4.RepoBindingModule repoBindingModule;
    final app.privivio.PrivivioModule privivioModule;
    final app.network.treasury.TreasuryRetrofitModule treasuryRetrofitModule;
    final app.api.FinexModule finexModule;
    final app.yahoo3.YahooModule yahooModule;
    final app.impl.ImplAdapter implAdapter;
    final network.di.ApiModule apiModule;
    final app.injection3.ImplAdapter injection3ImplAdapter;
    final app.di.coingecko.CoinGeckoModule coinGeckoModule;
    final app.di.providers.ServiceModule serviceModule;
    final app.di.impl.ImplBinder implBinder;
    final app.di.service.ServiceModule serviceServiceModule;
    final facade.FacadeMapper facadeMapper;
    final network.NetworkModule networkNetworkModule;
    final investing.data.NetworkModule dataNetworkModule;
    final binance.BinanceModule binanceModule;
    final app.news3.NewsModule newsModule;
    final news.NewsSourceModule newsSourceModule;
    final app.di.providers2.ProviderAccessors providerAccessors;
    final app.di.modules.NavigationModule navigationModule;
    final app.injection.NavigationStateModule navigationStateModule;
    final app.di.modules.ServiceModule modulesServiceModule;
    final app.injection.ReportModule reportModule;
    final app.di.providers3.AccountProviderModule accountProviderModule;
    final app.injection.NavigationProviderModule navigationProviderModule;
    final app.di.providers2.SingleProviderAccessor singleProviderAccessor;
    final app.di.providers3.SessionProviderModule sessionProviderModule;

    /**
     * One raw Provider per binding. Several fields are assigned another field's object instead of
     * a new provider, which makes an interface binding and its implementation one singleton.
     * errorLoggerProvider is logcatErrorLoggerProvider, navigationHostProvider is
     * fragmentHostProvider, adEventListenerProvider is firebaseTrackerProvider,
     * okHttpClientProvider is z_2Provider, userProfileProvider is firebaseAuthSourceProvider, and
     * subscriptionBillingProvider is compositeBillingProviderProvider. Turning one of these
     * aliases into a separately built provider would give that interface a second instance, apart
     * from the one the other name hands out.
     */
    Provider investgerosApplicationProvider;
    Provider contextProvider;
    Provider logcatErrorLoggerProvider;
    Provider errorLoggerProvider;
    Provider remoteProductSourceProvider;
    Provider remoteConfigManagerProvider;
    Provider fragmentHostProvider;
    Provider navigationHostProvider;
    Provider firebaseTrackerProvider;
    Provider adEventListenerProvider;
    Provider billingServiceProvider;
    Provider z_2Provider;
    Provider okHttpClientProvider;
    Provider capustaApiClientProvider;
    Provider firebaseAuthSourceProvider;
    Provider userProfileProvider;
    Provider capustaControllerProvider;
    Provider settingsStoreProvider;
    Provider loginActivityResultHandlerProvider;
    Provider activityResultHandlerProvider;
    Provider yookassaRouterProvider;
    Provider itemMapperProvider;
    Provider yookassaClientProvider;
    Provider cloudPaymentRepoProvider;
    Provider yookassaSubscriptionManagerProvider;
    Provider compositeBillingProviderProvider;
    Provider subscriptionBillingProvider;
    Provider navigationControllerProvider;
    Provider resourcesProvider;
    Provider transactionSyncProvider;
    Provider portfolioSyncProvider;
    Provider notesRepositoryProvider;
    Provider cloudSyncerProvider;
    Provider portfolioTransactionsRepositoryProvider;
    Provider holdingRepositoryProvider;
    Provider transactionRepositoryProvider;
    Provider portfolioValuationProvider;
    Provider currencyPairRepoProvider;
    Provider holdingsValuationProvider;
    Provider syncEventBusProvider;
    Provider syncControllerProvider;
    Provider portfolioSectionProvider;
    Provider portfolioStoreProvider;
    Provider w_2Provider;
    Provider noteRepositoryProvider;
    Provider portfolioSyncTaskProvider;
    Provider accountDeleteViewModelProvider;
    Provider accountDeleteViewModelFactoryProvider;
    Provider dialogNavigatorProvider;
    Provider searchTickerLauncherProvider;
    Provider dialogShowerProvider;
    Provider portfolioDialogLauncherProvider;
    Provider screenNavigatorProvider;
    Provider holdingsNavigatorProvider;
    Provider portfolioNavigatorProvider;
    Provider portfolioDetailsFlowNavigatorProvider;
    Provider tickerNavigatorImplProvider;
    Provider fragmentNavigatorProvider;
    Provider assetAllocationNavigatorProvider;
    Provider actionsDialogNavigatorProvider;
    Provider portfolioNavigator2Provider;
    Provider actionsDialogContractProvider;
    Provider annualReportPrefsProvider;
    Provider annualReportServiceProvider;
    Provider periodItemsBuilderProvider;
    Provider tickerRepoProvider;
    Provider tickerHistoryFetcherProvider;
    Provider currencyPairCollectorProvider;
    Provider cashRepositoryProvider;
    Provider marketProviderCashProvider;
    Provider commoditiesTickerSourceProvider;
    Provider marketProviderCommoditiesProvider;
    Provider g_2Provider;
    Provider gsonProvider;
    Provider builderQuoteModuleProvider;
    Provider marketApiProvider;
    Provider tmxMarketProviderProvider;
    Provider marketProviderTmxProvider;
    Provider indexDataSourceProvider;
    Provider marketProviderIndicesProvider;
    Provider privivioHeadersProvider;
    Provider privivioHeadersInterceptorProvider;
    Provider d_2Provider;
    Provider b_2PrivivioModuleProvider;
    Provider privivioApiProvider;
    Provider privivioMarketProviderProvider;
    Provider marketProviderPrivivioProvider;
    Provider b_2TreasuryRetrofitModuleProvider;
    Provider fenvoTixApiProvider;
    Provider treasuryDataSourceProvider;
    Provider marketProviderTreasuryProvider;
    Provider builderFinexPublicProvider;
    Provider marketDataApiProvider;
    Provider builderFinexPrivateProvider;
    Provider currencyLabelApiProvider;
    Provider bitfinexMarketDataSourceProvider;
    Provider marketProviderBitfinexProvider;
    Provider storeCookieJarProvider;
    Provider b_2YahooModuleProvider;
    Provider yahooApiProvider;
    Provider yahooPrefsProvider;
    Provider yahooAuthServiceProvider;
    Provider yahooMarketProviderProvider;
    Provider marketProviderYahooProvider;
    Provider forexTickerSourceProvider;
    Provider marketProviderForexProvider;
    Provider builderApiModuleProvider;
    Provider tradingViewScanApiProvider;
    Provider tradingViewProviderProvider;
    Provider marketDataRepositoryProvider;
    Provider marketProviderXlonProvider;
    Provider b_2CoinGeckoModuleProvider;
    Provider coingeckoApiProvider;
    Provider coingeckoTickersCacheProvider;
    Provider coingeckoTickerProviderProvider;
    Provider coingeckoMarketProviderProvider;
    Provider marketProviderCoingeckoProvider;
    Provider marketListSourceProvider;
    Provider marketProviderJapanProvider;
    Provider tradingViewDataSourceProvider;
    Provider marketProviderTradingViewProvider;
    Provider bondMarketDataSourceProvider;
    Provider marketProviderBondsProvider;
    Provider marketRepositoryProvider;
    Provider marketProviderGermanyProvider;
    Provider b_2NetworkModuleProvider;
    Provider moexApiProvider;
    Provider moexTickerRepository2Provider;
    Provider moexTickerRepositoryProvider;
    Provider bcsPayoutApiProvider;
    Provider dividendRepositoryProvider;
    Provider moexMarketProviderProvider;
    Provider marketProviderMoexProvider;
    Provider callAdapterFactoryProvider;
    Provider chartSearchApiProvider;
    Provider screenApiProvider;
    Provider investingMarketProviderProvider;
    Provider marketProviderInvestingProvider;
    Provider builderBinanceModuleProvider;
    Provider binanceApiProvider;
    Provider binanceMarketProviderProvider;
    Provider marketProviderBinanceProvider;
    Provider mapMarketsProvider;
    Provider mergedMarketProviderProvider;
    Provider tickerHistoryCacheProvider;
    Provider candleProviderProvider;
    Provider currencyPairHistoryCacheProvider;
    Provider portfolioValueCalculatorProvider;
    Provider rateCalculatorProvider;
    Provider transactionCheckerProvider;
    Provider xirrCalculatorProvider;
    Provider annualizedReturnCalculatorProvider;
    Provider profitLossCalculatorProvider;
    Provider currencyValueCalculatorProvider;
    Provider portfolioResultsCalculatorProvider;
    Provider getAnnualReportUseCaseProvider;
    Provider annualReportLoaderProvider;
    Provider transactionSync2Provider;
    Provider consentControllerProvider;
    Provider applovinAdsControllerProvider;
    Provider adControllerProvider;
    Provider portfolioSummaryBuilderProvider;
    Provider annualReportViewModelProvider;
    Provider annualReportViewModelFactoryProvider;
    Provider countryNavigatorProvider;
    Provider tickerNavigatorProvider;
    Provider dialogNavigator2Provider;
    Provider mainNavigatorProvider;
    Provider suspendingFetcherProvider;
    Provider commodityRealmRepoProvider;
    Provider commodityFieldsUseCaseProvider;
    Provider marketTabFieldsViewModelProvider;
    Provider marketTabFieldsViewModelFactoryProvider;
    Provider portfolioFragmentFactoryProvider;
    Provider transactionFlowProviderProvider;
    Provider transactionFlowNavigatorProvider;
    Provider forexListProvider;
    Provider currencyPairsLoaderProvider;
    Provider marketViewModelProvider;
    Provider marketViewModelFactoryProvider;
    Provider pickerNavigatorProvider;
    Provider marketProviderProvider;
    Provider summaryPresenterProvider;
    Provider tickerBriefPresenterProvider;
    Provider tickerBriefViewModelProvider;
    Provider tickerBriefViewModelFactoryProvider;
    Provider fileCoordinatorProvider;
    Provider portfolioImportStoreProvider;
    Provider helpItemsProviderProvider;
    Provider transactionsSettingsItemsProvider;
    Provider mappingItemsBuilderProvider;
    Provider transactionsViewModelProvider;
    Provider marketTickersProviderProvider;
    Provider settingsListBuilderProvider;
    Provider importSummaryBuilderProvider;
    Provider transactionImporterProvider;
    Provider mappingImporterProvider;
    Provider tickerSummarizerProvider;
    Provider holdingSyncProvider;
    Provider transactionImporter2Provider;
    Provider importViewModelProvider;
    Provider importViewModelFactoryProvider;
    Provider routerProvider;
    Provider portfolioHoldingUpdaterProvider;
    Provider tradePairCreatorProvider;
    Provider addExchangeViewModelProvider;
    Provider addExchangeViewModelFactoryProvider;
    Provider transactionCloserProvider;
    Provider deleteTransactionUseCaseProvider;
    Provider transactionUseCaseProvider;
    Provider updatingTickerRepoProvider;
    Provider schedulerProvider;
    Provider updateCurrencyPairsUseCaseProvider;
    Provider updatePricesServiceProvider;
    Provider transactionViewModelProvider;
    Provider transactionViewModelFactoryProvider;
    Provider transactionNoteNavigatorProvider;
    Provider transactionNoteControllerProvider;
    Provider noteEditViewModelProvider;
    Provider noteEditViewModelFactoryProvider;
    Provider priceHistoryReaderProvider;
    Provider priceHistoryWriterProvider;
    Provider tickerCustomPriceViewModelProvider;
    Provider tickerCustomPriceViewModelFactoryProvider;
    Provider symbolSourceProvider;
    Provider indicesProviderProvider;
    Provider indexesFetchUseCaseProvider;
    Provider indexFieldsViewModelProvider;
    Provider indexFieldsViewModelFactoryProvider;
    Provider favoriteGroupRepositoryProvider;
    Provider favoritePrefsProvider;
    Provider favoritesPriceUpdaterProvider;
    Provider favoritesLimitCheckerProvider;
    Provider favoriteGroupsViewModelProvider;
    Provider favoriteGroupsViewModelFactoryProvider;
    Provider portfolioRepositoryProvider;
    Provider dividendYieldCalculatorProvider;
    Provider payoutsPrefsProvider;
    Provider payoutsBriefFactoryProvider;
    Provider cashflowGrouperProvider;
    Provider payoutsDetailsBuilderProvider;
    Provider invalidateHoldingHandlerProvider;
    Provider payoutsViewModelProvider;
    Provider payoutsViewModelFactoryProvider;
    Provider assetAllocationPrefsProvider;
    Provider assetAllocationLabelerProvider;
    Provider allocationCalculatorProvider;
    Provider pieChartDataBuilderProvider;
    Provider assetAllocationViewModelProvider;
    Provider assetAllocationViewModelFactoryProvider;
    Provider holdingsSummaryUseCaseProvider;
    Provider portfolioBarViewModelProvider;
    Provider portfolioBarViewModelFactoryProvider;
    Provider portfolioPrefsProvider;
    Provider presenterProvider;
    Provider tickerListLoaderProvider;
    Provider cashHoldingsInvalidatorProvider;
    Provider refreshHoldingsUseCaseProvider;
    Provider historyCacheCleanerProvider;
    Provider portfolioDeleterProvider;
    Provider missingTickersRestorerProvider;
    Provider localeStoreProvider;
    Provider localeDetectorProvider;
    Provider topPortfoliosServiceProvider;
    Provider rateControllerProvider;
    Provider feedbackControllerProvider;
    Provider holdingsListBuilderProvider;
    Provider rebuildHoldingsUseCaseProvider;
    Provider holdingScalerProvider;
    Provider tapTargetHintControllerImplProvider;
    Provider keyValueStoreProvider;
    Provider holdingsViewModelProvider;
    Provider holdingsViewModelFactoryProvider;
    Provider missingTickersViewModelProvider;
    Provider missingTickersViewModelFactoryProvider;
    Provider portfolioViewModelProvider;
    Provider portfolioViewModelFactoryProvider;
    Provider vibrationHelperProvider;
    Provider vibroControllerProvider;
    Provider noteListNavigatorProvider;
    Provider noteListLoaderProvider;
    Provider portfolioNavigator3Provider;
    Provider navigationCoordinatorProvider;
    Provider notesViewModelProvider;
    Provider notesViewModelFactoryProvider;
    Provider newsPreferencesProvider;
    Provider newsLocLangProviderProvider;
    Provider builderNewsModuleProvider;
    Provider googleRssApiProvider;
    Provider googleRssNewsRepositoryProvider;
    Provider rbcNewsFeedProvider;
    Provider primeNewsFeedProvider;
    Provider finamNewsSourceProvider;
    Provider newsRepositoryProvider;
    Provider compositeNewsSourceProvider;
    Provider newsSourceProvider;
    Provider newsCacheRepositoryProvider;
    Provider newsFeedLoaderProvider;
    Provider newsNavigatorProvider;
    Provider newsPresenterProvider;
    Provider newsPresenterFactoryProvider;
    Provider backupControllerProvider;
    Provider dashboardPreferencesProvider;
    Provider deviceIdentifierProvider;
    Provider customTabsLauncherProvider;
    Provider syncPreferencesProvider;
    Provider themePreferencesProvider;
    Provider portfolioCsvWriterProvider;
    Provider restoreImporterProvider;
    Provider dalvaVanPrefsProvider;
    Provider dashboardRepositoryProvider;
    Provider calculatorProvider;
    Provider dashboardViewModelProvider;
    Provider settingsViewModelProvider;
    Provider settingsViewModelFactoryProvider;
    Provider providerByCountryMoexProvider;
    Provider providerByCountryTradingViewProvider;
    Provider providerByCountryYahooProvider;
    Provider mapByCountryProvider;
    Provider marketProviderByCountryProvider;
    Provider providerByCountryProvider;
    Provider stockListQueryProvider;
    Provider preferenceCountryStoreProvider;
    Provider stockMarketViewModelProvider;
    Provider refreshStocksUseCaseProvider;
    Provider stocksTabPresenterProvider;
    Provider stocksTabPresenterFactoryProvider;
    Provider filterViewModelProvider;
    Provider searchHistoryRepositoryProvider;
    Provider marketUpdatedPairStorageProvider;
    Provider tickerListCacheProvider;
    Provider searchProviderTmxProvider;
    Provider searchProviderPrivivioProvider;
    Provider searchProviderYahooProvider;
    Provider searchProviderCoingeckoProvider;
    Provider searchProviderMoexProvider;
    Provider searchProviderInvestingProvider;
    Provider mapSearchProvider;
    Provider compositeSearchProviderProvider;
    Provider searchProviderProvider;
    Provider tickerRepositoryProvider;
    Provider tickerSearchUseCaseProvider;
    Provider searchViewModelProvider;
    Provider searchViewModelFactoryProvider;
    Provider fieldsPresenterProvider;
    Provider transactionActionsNavigatorProvider;
    Provider transactionsNavigatorProvider;
    Provider transactionsControllerProvider;
    Provider crashReporterProvider;
    Provider chipModelProvider;
    Provider refreshTransactionUseCaseProvider;
    Provider cashTransactionsViewModelProvider;
    Provider cashTransactionsViewModelFactoryProvider;
    Provider portfolioNavigator4Provider;
    Provider transactionCoordinatorProvider;
    Provider reopenPositionUseCaseProvider;
    Provider cashflowBuilderProvider;
    Provider updateTransactionUseCaseProvider;
    Provider saveTransactionUseCaseProvider;
    Provider transactionsViewModel2Provider;
    Provider transactionsViewModelFactoryProvider;
    Provider reportViewModelProvider;
    Provider reportViewModelFactoryProvider;
    Provider etfListQueryProvider;
    Provider etfRefreshUseCaseProvider;
    Provider etfPrefsProvider;
    Provider etfMarketUseCaseProvider;
    Provider etfMarketViewModelProvider;
    Provider etfMarketViewModelFactoryProvider;
    Provider dashboardNavigatorProvider;
    Provider portfolioNavigator5Provider;
    Provider navigationEventsProvider;
    Provider mainNavigator2Provider;
    Provider dashboardNewsRepositoryProvider;
    Provider newsDashboardSourceProvider;
    Provider dashboardBuilderProvider;
    Provider getAggPortfoliosServiceProvider;
    Provider portfolioRefresherProvider;
    Provider dalvaVanSaverProvider;
    Provider dalvaVanSyncServiceProvider;
    Provider dashboardPortfoliosProvider;
    Provider newsUpdaterProvider;
    Provider contributionOfferProvider;
    Provider vpnOfferProvider;
    Provider hiddenBannerStoreProvider;
    Provider bannerManagerProvider;
    Provider dashboardViewModel2Provider;
    Provider dashboardViewModelFactoryProvider;
    Provider tickerNavigator2Provider;
    Provider tickerChartNavigatorProvider;
    Provider tickerFlowNavigatorProvider;
    Provider favoritesAvailabilityCheckerProvider;
    Provider favoriteGroupsViewModel2Provider;
    Provider favoriteGroupsViewModelFactory2Provider;
    Provider chartPrefsProvider;
    Provider chartLimitLinesViewModelProvider;
    Provider chartLimitLinesViewModelFactoryProvider;
    Provider chartDataBuilderProvider;
    Provider transactionChartProviderProvider;
    Provider chartViewModelProvider;
    Provider tickerPricesViewModelProvider;
    Provider marketChartRepositoryProvider;
    Provider evnoNixViewModelProvider;
    Provider chartRangeControllerProvider;
    Provider onboardingFlowProvider;
    Provider whatsNewControllerProvider;
    Provider tickerAmountQueryProvider;
    Provider quoteFetcherProvider;
    Provider cryptoListRepositoryProvider;
    Provider cryptoFetchUseCaseProvider;
    Provider marketViewModel2Provider;
    Provider marketViewModelFactory2Provider;
    Provider currencyInputValidatorProvider;
    Provider titleInputValidatorProvider;
    Provider portfolioCreatorProvider;
    Provider portfolioAddPresenterProvider;
    Provider portfolioUpdaterProvider;
    Provider holdingSyncUseCaseProvider;
    Provider portfolioOverviewProvider;
    Provider quoteFetcher2Provider;
    Provider editPortfolioViewModelProvider;
    Provider portfolioSyncUseCaseProvider;
    Provider ideaCacheRepositoryProvider;
    Provider rssFeedRepositoryProvider;
    Provider ideasFeedLoaderProvider;
    Provider ideaPreferencesProvider;
    Provider streamPickerControllerProvider;
    Provider ideasViewModelProvider;
    Provider ideasViewModelFactoryProvider;
    Provider nonEmptyTextValidatorProvider;
    Provider noteViewModelProvider;
    Provider noteViewModelFactoryProvider;
    Provider dialogNavigator3Provider;
    Provider portfolioFlowsProvider;
    Provider holdingsLoaderProvider;
    Provider portfolioControllerProvider;
    Provider portfoliosPresenterProvider;
    Provider profitLossPrefsProvider;
    Provider loadTransactionsUseCaseProvider;
    Provider calculateBriefItemsServiceProvider;
    Provider briefItemsMapperProvider;
    Provider briefSummaryServiceProvider;
    Provider portfolioPerformanceViewModelProvider;
    Provider portfolioPerformanceViewModelFactoryProvider;
    Provider synoVelSourceProvider;
    Provider transactionEditViewModelProvider;
    Provider transactionEditViewModelFactoryProvider;
    Provider firstExecuteCheckerProvider;
    Provider newsSyncerProvider;
    Provider tickersSeederProvider;
    Provider portfolioSeederProvider;
    Provider dashboardSeederProvider;
    Provider splashAnalyticsTrackerProvider;
    Provider startupViewModelProvider;
    Provider startupViewModelFactoryProvider;
    Provider noteCsvProvider;
    Provider noteSyncManagerProvider;
    Provider portfolioCsvProvider;
    Provider portfolioSyncerProvider;
    Provider transactionCsvProvider;
    Provider compressedTextCodecProvider;
    Provider portfolioSyncManagerProvider;
    Provider appPortfolioNavigatorProvider;
    Provider portfolioNavigationUseCaseProvider;
    Provider dalvaVanViewModelProvider;
    Provider dalvaVanViewModelFactoryProvider;
    Provider presenter2Provider;
    Provider billingStoreProvider;
    Provider subscriptionsViewModelProvider;
    Provider subscriptionsViewModelFactoryProvider;
    Provider yookassaSubscriptionPresenterProvider;
    Provider yookassaSubscriptionPresenterFactoryProvider;
    Provider loginFlowControllerProvider;
    Provider bottomSheetPresenterProvider;
    Provider bottomSheetPresenterFactoryProvider;
    Provider dialogNavigator4Provider;
    Provider addAccruedIntTransactionControllerProvider;
    Provider addAccruedIntViewModelProvider;
    Provider addAccruedIntViewModelFactoryProvider;
    Provider billInfoPresenterProvider;
    Provider billInfoPresenterFactoryProvider;
    Provider portfolioListLoaderProvider;
    Provider portfolioFieldsViewModelProvider;
    Provider portfolioFieldsViewModelFactoryProvider;

    /**
     * Filled with a lambda rather than a DoubleCheck, so each lookup in the activity map creates a
     * new NavigationActivitySubcomponentFactory. That stays cheap because the factory holds only
     * this component. The subcomponent it creates carries the per-activity state.
     */
    Provider navigationActivitySubcomponentFactoryProvider;

    /**
     * Uses the same pattern for the worker map. SyncWorkerSubcomponentFactory holds only this
     * component, and the subcomponent it returns ignores which worker was passed in.
     */
    Provider syncWorkerSubcomponentFactoryProvider;

    /**
     * The constructor keeps the application for the InstanceFactory in initialize. It builds every
     * module before calling initialize, because initialize passes module fields such as appModule,
     * networkModule and yahooModule to the factories. Calling initialize first would hand those
     * factories null.
     */
    AppComponentImpl(InvestgerosApplication application) {
      this.application = application;
      this.appModule = new app.di2.AppModule(application);
      this.networkModule = new app.di2.NetworkModule();
      this.dbSchedulerProvider = new app.db.DbSchedulerProvider();
      this.cashBindingModule = new cash.CashBindingModule();
      this.repositoryModule = new app.ticker.di.RepositoryModule();
      this.quoteModule = new app.quotes.di.QuoteModule();
      this.repoBindingModule = new app.binding4.RepoBindingModule();
      this.privivioModule = new app.privivio.PrivivioModule();
      this.treasuryRetrofitModule = new app.network.treasury.TreasuryRetrofitModule();
      this.finexModule = new app.api.FinexModule();
      this.yahooModule = new app.yahoo3.YahooModule();
      this.implAdapter = new app.impl.ImplAdapter();
      this.apiModule = new network.di.ApiModule();
      this.injection3ImplAdapter = new app.injection3.ImplAdapter();
      this.coinGeckoModule = new app.di.coingecko.CoinGeckoModule();
      this.serviceModule = new app.di.providers.ServiceModule();
      this.implBinder = new app.di.impl.ImplBinder();
      this.serviceServiceModule = new app.di.service.ServiceModule();
      this.facadeMapper = new facade.FacadeMapper();
      this.networkNetworkModule = new network.NetworkModule();
      this.dataNetworkModule = new investing.data.NetworkModule();
      this.binanceModule = new binance.BinanceModule();
      this.newsModule = new app.news3.NewsModule();
      this.newsSourceModule = new news.NewsSourceModule();
      this.providerAccessors = new app.di.providers2.ProviderAccessors();
      this.navigationModule = new app.di.modules.NavigationModule();
      this.navigationStateModule = new app.injection.NavigationStateModule();
      this.modulesServiceModule = new app.di.modules.ServiceModule();
      this.reportModule = new app.injection.ReportModule();
      this.accountProviderModule = new app.di.providers3.AccountProviderModule();
      this.navigationProviderModule = new app.injection.NavigationProviderModule();
      this.singleProviderAccessor = new app.di.providers2.SingleProviderAccessor();
      this.sessionProviderModule = new app.di.providers3.SessionProviderModule();
      initialize();
    }

    /**
     * Assigns the fields top to bottom, and a line may only use fields set above it. Factory
     * create calls copy the field's current value, so a provider assigned later is never seen.
     * Bound references such as contextProvider::get evaluate the field at once and throw
     * NullPointerException if it is still null. Lambdas such as the one behind
     * firebaseTrackerProvider read fields only when invoked, so they work in any order. A new
     * binding therefore goes below everything it takes and above everything that takes it.
     */
    private void initialize() {
      // InstanceFactory returns the application passed to the constructor on every get; it builds
      // and copies nothing, unlike the DoubleCheck providers that follow.
      this.investgerosApplicationProvider = InstanceFactory.create(application);
      // DoubleCheck runs LocalizedContextFactory once, on the first get, and keeps the result.
      // Every binding that takes contextProvider or contextProvider::get, from the preference
      // stores to the input validators, therefore sees one Context. The first get can come from
      // any thread, and DoubleCheck locks so that only one instance is kept.
      this.contextProvider = DoubleCheck.provider(app.di2.LocalizedContextFactory.create(appModule));
      // The lambda is cast to the raw Provider so that DoubleCheck can wrap it; the logger is
      // built on first get and cached. The next line aliases it, so a request for ErrorLogger and
      // the LogcatErrorLogger itself are one object. The application's errorLogger field, the sync
      // worker and every factory given errorLoggerProvider all share it.
      this.logcatErrorLoggerProvider = DoubleCheck.provider((Provider) () -> new app.analytics.LogcatErrorLogger());
      this.errorLoggerProvider = logcatErrorLoggerProvider;
      this.remoteProductSourceProvider = DoubleCheck.provider(app.products.RemoteConfigParserFactory.getInstance());
      // Built from errorLoggerProvider and remoteProductSourceProvider, both assigned on the lines
      // above. The same remote config manager then reaches a large share of later bindings:
      // billing, several market providers, the news and ideas loaders, and the ad controller. The
      // application's remoteConfig field, SettingsFragment and NavigationActivity also receive
      // this one object.
      this.remoteConfigManagerProvider = DoubleCheck.provider(app.products.RemoteConfigManagerFactory.create(errorLoggerProvider, remoteProductSourceProvider));
      this.fragmentHostProvider = DoubleCheck.provider(app.navigation3.FragmentHostFactory.getInstance());
      // This is an alias, not a copy. navigationHostProvider and fragmentHostProvider are the same
      // DoubleCheck, so the FragmentHost set on NavigationActivity and every NavigationHost handed
      // to routers, TickerChartTab, HoldingListFragment and YookassaSubInfoSheet are one object.
      this.navigationHostProvider = fragmentHostProvider;
      // The lambda reads contextProvider only when first invoked, so unlike the factory calls
      // around it, it would still work if the context binding came later. The next line aliases it
      // as adEventListenerProvider. The tracker built here is therefore the AdEventListener given
      // to the application, the view models, the ad controller and the offers.
      this.firebaseTrackerProvider = DoubleCheck.provider((Provider) () -> new analytics.FirebaseTracker((android.content.Context) contextProvider.get()));
      this.adEventListenerProvider = firebaseTrackerProvider;
      // The billing service takes four providers assigned above. itemMapperProvider later aliases
      // it, so the ItemMapper passed to the subscriptions view model and to
      // yookassaSubscriptionManagerProvider is this same service. compositeBillingProviderProvider
      // also takes it as one part of subscription billing.
      this.billingServiceProvider = DoubleCheck.provider(app.billing.ServiceFactory.create(contextProvider, remoteConfigManagerProvider, navigationHostProvider, adEventListenerProvider));
      this.z_2Provider = DoubleCheck.provider(app.di2.RetrofitFactory.create(networkModule));
      // okHttpClientProvider aliases z_2Provider, so builders taking the client under either name
      // get the same instance. The quoteModule, finexModule, apiModule, binanceModule and
      // newsModule builders and both investing APIs use okHttpClientProvider. The privivio,
      // treasury, yahoo3, coingecko and network builders take z_2Provider. The news feeds, the
      // idea feed and both importers share it too.
      this.okHttpClientProvider = z_2Provider;
      this.capustaApiClientProvider = DoubleCheck.provider(app.presenter.ChartPresenterProvider.create(okHttpClientProvider, remoteConfigManagerProvider));
      // firebaseAuthSourceProvider is aliased as userProfileProvider on the next line. The capusta
      // controller, the yookassa manager, the sync controller, account deletion, settings, payment
      // and bill info screens, and NavigationActivity therefore all see one UserProfile object.
      this.firebaseAuthSourceProvider = DoubleCheck.provider((Provider) () -> new auth.FirebaseAuthSource());
      this.userProfileProvider = firebaseAuthSourceProvider;
      // Each get result is cast to the constructor's declared parameter type. The controller is
      // built once, on first get, and reads capustaApiClient, userProfile, remoteConfigManager and
      // navigationHost at that moment rather than here. It then backs both
      // compositeBillingProviderProvider and the bottom sheet presenter, so the two drive the same
      // controller.
      this.capustaControllerProvider = DoubleCheck.provider((Provider) () -> new com.velleto.investgeros.subscriptions.capusta.CapustaController((app.presenter.CapustaApiClient) capustaApiClientProvider.get(), (account2.UserProfile) userProfileProvider.get(), (app.products.RemoteConfigManager) remoteConfigManagerProvider.get(), (app.navigation4.NavigationHost) navigationHostProvider.get()));
      this.settingsStoreProvider = DoubleCheck.provider(app.prefs2.ContextBoundFactory.create(contextProvider));
      // The bound references adEventListenerProvider::get and errorLoggerProvider::get are
      // evaluated at this line, so both fields must already hold their providers; a null one
      // throws NullPointerException inside initialize. Each get still runs only when the handler
      // calls it. activityResultHandlerProvider aliases the result, so the backup controller,
      // settings, the yookassa router and the login flow controller share this one handler.
      this.loginActivityResultHandlerProvider = DoubleCheck.provider(account.LoginActivityResultHandlerFactory.create((mx.a_2) adEventListenerProvider::get, (mx.a_2) errorLoggerProvider::get));
      this.activityResultHandlerProvider = loginActivityResultHandlerProvider;
      // The router needs navigationHostProvider and activityResultHandlerProvider, both assigned
      // just above. The same router object reaches the yookassa subscription manager, the payment
      // presenter and YookassaBottomSheet.
      this.yookassaRouterProvider = DoubleCheck.provider(app.payment.YookassaRouterFactory.create(navigationHostProvider, activityResultHandlerProvider));
      this.itemMapperProvider = billingServiceProvider;
      this.yookassaClientProvider = DoubleCheck.provider(app.prefs2.PresenterFactory.create(okHttpClientProvider, remoteConfigManagerProvider));
      this.cloudPaymentRepoProvider = DoubleCheck.provider((Provider) () -> new app.cloud.CloudPaymentRepo());
      // Takes nine providers, all assigned above, among them the settings store, router, item
      // mapper and client. As a singleton it is the one object that
      // compositeBillingProviderProvider, yookassaSubscriptionPresenterProvider and
      // billInfoPresenterProvider receive.
      this.yookassaSubscriptionManagerProvider = DoubleCheck.provider(app.adapters.CashAdapterProvider.create(settingsStoreProvider, yookassaRouterProvider, itemMapperProvider, remoteConfigManagerProvider, yookassaClientProvider, userProfileProvider, cloudPaymentRepoProvider, errorLoggerProvider, adEventListenerProvider));
      this.compositeBillingProviderProvider = DoubleCheck.provider(app.subscriptions.SubscriptionFactory.create(billingServiceProvider, capustaControllerProvider, yookassaSubscriptionManagerProvider, navigationHostProvider));
      // subscriptionBillingProvider, the name most bindings use, aliases this composite built from
      // billingService, capustaController, yookassaSubscriptionManager and navigationHost. Any
      // binding asking for SubscriptionBilling gets that one object, from account deletion and the
      // favourites limit checks to NavigationActivity and the sync worker.
      this.subscriptionBillingProvider = compositeBillingProviderProvider;
      this.navigationControllerProvider = DoubleCheck.provider(account.NavigationControllerFactory.create((mx.a_2) navigationHostProvider::get));
      // Takes appModule and a bound contextProvider::get, which must already be set. Every later
      // binding that takes resourcesProvider shares this one Resources object, including the many
      // view models that format text with it.
      this.resourcesProvider = DoubleCheck.provider(app.di2.ResourcesFactory.create(appModule, (mx.a_2) contextProvider::get));
      this.transactionSyncProvider = DoubleCheck.provider(app.notes2.CashProviderC.create());
      this.portfolioSyncProvider = DoubleCheck.provider(app.notes2.CashProviderB.create());
      this.notesRepositoryProvider = DoubleCheck.provider(app.notes2.CashProviderA.create());
      // The three notes2 singletons above feed the cloud syncer here. The same objects also feed
      // NoteSyncManager, PortfolioSyncer and PortfolioSyncManager at the end of initialize, so the
      // syncer and the classes given to SyncWorker share one transactionSync, portfolioSync and
      // notesRepository.
      this.cloudSyncerProvider = DoubleCheck.provider(sync.SyncerFactory.create(transactionSyncProvider, portfolioSyncProvider, notesRepositoryProvider));
      this.portfolioTransactionsRepositoryProvider = DoubleCheck.provider(app.aggregate.PortfolioProvider.getInstance());
      this.holdingRepositoryProvider = DoubleCheck.provider(calculations.FilterProvider.getInstance());
      // transactionRepositoryProvider becomes the most widely passed binding below. As one
      // DoubleCheck, it gives every use case, view model, chart provider and sync manager that
      // takes it the same repository object. holdingRepositoryProvider does the same for holdings,
      // and portfolioValuation on the next line combines the two.
      this.transactionRepositoryProvider = DoubleCheck.provider(calculations.SortProvider.getInstance());
      this.portfolioValuationProvider = DoubleCheck.provider(app.factory2.ProviderFactory.create(holdingRepositoryProvider, transactionRepositoryProvider));
      this.currencyPairRepoProvider = DoubleCheck.provider(app.pairs.CurrencyPairRepoFactory.create());
      // newInstance gets two bound references, so portfolioValuationProvider and
      // currencyPairRepoProvider must be assigned by now, as they are on the lines above. Moving
      // this line higher would throw NullPointerException during initialize.
      this.holdingsValuationProvider = DoubleCheck.provider(app.portfolio.di.RateSourceProvider.newInstance((mx.a_2) portfolioValuationProvider::get, (mx.a_2) currencyPairRepoProvider::get));
      this.syncEventBusProvider = DoubleCheck.provider(sync.events.SyncEventBusFactory.getInstance());
      // The sync controller needs contextProvider, userProfileProvider and syncEventBusProvider.
      // The next line aliases it as portfolioSectionProvider, so each PortfolioSection request,
      // including the one set on NavigationActivity, reaches this controller.
      this.syncControllerProvider = DoubleCheck.provider(sync.events.SyncControllerFactory.create(contextProvider, userProfileProvider, syncEventBusProvider));
      this.portfolioSectionProvider = syncControllerProvider;
      // portfolioStoreProvider is built from the portfolio transactions repository, the holdings
      // valuation and the sync controller under its portfolioSection name. This is why
      // portfolioSectionProvider has to be set before this line. Most portfolio bindings then take
      // this store, so they all see one PortfolioStore.
      this.portfolioStoreProvider = DoubleCheck.provider(app.aggregate.ComposedProvider.of(portfolioTransactionsRepositoryProvider, holdingsValuationProvider, portfolioSectionProvider));
      // w_2Provider comes from the dbSchedulerProvider module. schedulerProvider later aliases it,
      // so the object that TickerAmountQuery and PortfolioSyncer cast to app.reactive.w_2 is the
      // same one NoteSyncManager casts to io.reactivex.Scheduler. The note repository, price
      // history writer, search bindings, chart providers and portfolio list loader take it as
      // w_2Provider.
      this.w_2Provider = DoubleCheck.provider(app.db.DbSchedulerFactory.create(dbSchedulerProvider));
      this.noteRepositoryProvider = DoubleCheck.provider(app.notes4.FavoriteGroupProvider.create(w_2Provider, portfolioSectionProvider));
      // The sync task is built from the store, the portfolio transactions repository and the note
      // repository. It is used by the account deletion view model on the next line.
      this.portfolioSyncTaskProvider = DoubleCheck.provider(sync.SyncTaskFactory.create(portfolioStoreProvider, portfolioTransactionsRepositoryProvider, noteRepositoryProvider));
      // There is no DoubleCheck here, so each get builds a new account deletion view model from
      // seven providers. The next line makes the ViewModelFactory now, once, around this provider.
      // The same two-line pattern repeats for every screen below: each screen type has one factory
      // object for the whole app, while its view models are built on request.
      this.accountDeleteViewModelProvider = app.account.settings.ComponentProvider.create(subscriptionBillingProvider, navigationControllerProvider, resourcesProvider, userProfileProvider, cloudSyncerProvider, portfolioSyncTaskProvider, adEventListenerProvider);
      // InstanceFactory holds a ViewModelFactory created during initialize, so every
      // AccountFragment injection receives that one factory object. Only the view models it is
      // asked for are made later, through accountDeleteViewModelProvider.
      this.accountDeleteViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) accountDeleteViewModelProvider));
      this.dialogNavigatorProvider = DoubleCheck.provider(annualreport.NavigatorProvider.provideInstance());
      this.searchTickerLauncherProvider = DoubleCheck.provider(app.ticker.search.FilterFactory.getInstance());
      // dialogShowerProvider here, and screenNavigatorProvider two lines down, are aliases of the
      // search launcher and the portfolio dialog launcher. holdingsNavigator, portfolioNavigator3
      // and portfolioNavigator4 therefore reach the same launcher singletons.
      this.dialogShowerProvider = searchTickerLauncherProvider;
      this.portfolioDialogLauncherProvider = DoubleCheck.provider(portfolio.ui.DialogLauncherProvider.create());
      this.screenNavigatorProvider = portfolioDialogLauncherProvider;
      this.holdingsNavigatorProvider = DoubleCheck.provider(navigation2.HoldingsNavigatorFactory.create(dialogShowerProvider, screenNavigatorProvider));
      this.portfolioNavigatorProvider = DoubleCheck.provider(app.navigation5.PortfolioNavigatorFactory.getInstance());
      this.portfolioDetailsFlowNavigatorProvider = DoubleCheck.provider(navigation2.PortfolioDetailsFlowNavigatorFactory.create());
      this.tickerNavigatorImplProvider = DoubleCheck.provider(ticker.navigation.NavigatorProvider.getInstance());
      this.fragmentNavigatorProvider = DoubleCheck.provider(app.portfolio.details2.NavigatorFactory.create());
      this.assetAllocationNavigatorProvider = DoubleCheck.provider(navigation2.AssetAllocationNavigatorFactory.create());
      this.actionsDialogNavigatorProvider = DoubleCheck.provider(navigation4.ActionsDialogNavigatorFactory.create());
      // Takes nine navigators, all assigned above. actionsDialogContractProvider then aliases it,
      // so the contract seen by the annual report, custom price, payouts and performance view
      // models is this navigator. The asset allocation and holdings view models take it under its
      // own name, portfolioNavigator2Provider.
      this.portfolioNavigator2Provider = DoubleCheck.provider(navigation2.PortfolioNavigatorFactory.create(navigationHostProvider, holdingsNavigatorProvider, portfolioNavigatorProvider, portfolioDetailsFlowNavigatorProvider, tickerNavigatorImplProvider, dialogNavigatorProvider, fragmentNavigatorProvider, assetAllocationNavigatorProvider, actionsDialogNavigatorProvider));
      this.actionsDialogContractProvider = portfolioNavigator2Provider;
      this.annualReportPrefsProvider = DoubleCheck.provider(telnolio.AnnualReportPrefsProvider.create(contextProvider));
      this.annualReportServiceProvider = DoubleCheck.provider(app.performance.AnnualReportUseCaseProvider.create(transactionRepositoryProvider, annualReportPrefsProvider));
      this.periodItemsBuilderProvider = DoubleCheck.provider(app.annualreport.PeriodsMapperProvider.newInstance((mx.a_2) contextProvider::get));
      this.tickerRepoProvider = DoubleCheck.provider(app.pairs.TickerListRepoFactory.create());
      this.tickerHistoryFetcherProvider = DoubleCheck.provider(app.performance.ValuationProvider.create(tickerRepoProvider));
      this.currencyPairCollectorProvider = DoubleCheck.provider(app.performance.CurrencyPairCollectorProvider.getInstance());
      // cashRepositoryProvider takes errorLoggerProvider::get. The cash module then turns it into
      // the market provider stored under Exchange.CASH in the market map.
      this.cashRepositoryProvider = DoubleCheck.provider(cash.CashRepositoryFactory.create((mx.a_2) errorLoggerProvider::get));
      this.marketProviderCashProvider = DoubleCheck.provider(cash.CashBindingFactory.create(cashBindingModule, (mx.a_2) cashRepositoryProvider::get));
      this.commoditiesTickerSourceProvider = DoubleCheck.provider(app.data.commodities.CommoditiesTickerSourceFactory.create((mx.a_2) contextProvider::get));
      // The commodities ticker source reads the context, and repositoryModule wraps it into the
      // Exchange.COMMODITIES entry. The commodities tab itself gets its quotes through
      // suspendingFetcherProvider and the commodity repository instead.
      this.marketProviderCommoditiesProvider = DoubleCheck.provider(app.ticker.di.RepositoryFactory.create(repositoryModule, commoditiesTickerSourceProvider));
      this.g_2Provider = DoubleCheck.provider(app.di2.JsonParserFactory.create(networkModule));
      // The lambda creates one com.google.gson.Gson, wraps it in bt.Gson and caches the pair on
      // first get. Every builder that takes gsonProvider shares that instance: the quote, finex,
      // api and binance builders and both investing APIs.
      this.gsonProvider = DoubleCheck.provider((Provider) () -> new bt.Gson(new com.google.gson.Gson()));
      this.builderQuoteModuleProvider = DoubleCheck.provider(app.quotes.di.RetrofitBuilderFactory.create(quoteModule, g_2Provider, okHttpClientProvider, gsonProvider));
      this.marketApiProvider = DoubleCheck.provider(app.quotes.di.QuoteApiFactory.create(quoteModule, builderQuoteModuleProvider));
      this.tmxMarketProviderProvider = DoubleCheck.provider(app.screens.ScreenFactory.create(errorLoggerProvider, marketApiProvider, contextProvider));
      // The same tmxMarketProviderProvider singleton is wrapped twice, here as the
      // Exchange.QUOTEMEDIA market provider and later as searchProviderTmxProvider. Market data
      // and search for that exchange therefore share one object.
      this.marketProviderTmxProvider = DoubleCheck.provider(app.quotes.di.QuoteRepositoryFactory.create(quoteModule, tmxMarketProviderProvider));
      this.indexDataSourceProvider = DoubleCheck.provider(indexsource.IndexDataSourceProvider.create());
      this.marketProviderIndicesProvider = DoubleCheck.provider(app.binding4.RepoBindingFactory.create(repoBindingModule, (mx.a_2) indexDataSourceProvider::get));
      this.privivioHeadersProvider = DoubleCheck.provider(privivio.PrivivioHeadersFactory.create(contextProvider, remoteConfigManagerProvider));
      this.privivioHeadersInterceptorProvider = DoubleCheck.provider(privivio.PrivivioInterceptorFactory.create(privivioHeadersProvider));
      this.d_2Provider = DoubleCheck.provider(app.di2.ClientFactory.create(networkModule));
      // All five arguments after the module are bound references evaluated here: contextProvider,
      // privivioHeadersInterceptorProvider, g_2Provider, z_2Provider and d_2Provider, all assigned
      // above. The interceptor singleton is itself built from privivioHeadersProvider, which
      // combines context and remote config.
      this.b_2PrivivioModuleProvider = DoubleCheck.provider(app.privivio.RetrofitBuilderFactory.create(privivioModule, (mx.a_2) contextProvider::get, (mx.a_2) privivioHeadersInterceptorProvider::get, (mx.a_2) g_2Provider::get, (mx.a_2) z_2Provider::get, (mx.a_2) d_2Provider::get));
      this.privivioApiProvider = DoubleCheck.provider(app.privivio.PrivivioApiProviderFactory.create(privivioModule, (mx.a_2) b_2PrivivioModuleProvider::get));
      this.privivioMarketProviderProvider = DoubleCheck.provider(privivio.NoteSourceFactory.create(errorLoggerProvider, privivioApiProvider, remoteConfigManagerProvider));
      // privivioMarketProviderProvider backs both this Exchange.PRIVIVIO market entry and
      // searchProviderPrivivioProvider.
      this.marketProviderPrivivioProvider = DoubleCheck.provider(app.privivio.PrivivioRepositoryFactory.create(privivioModule, (mx.a_2) privivioMarketProviderProvider::get));
      this.b_2TreasuryRetrofitModuleProvider = DoubleCheck.provider(app.network.treasury.RetrofitBuilderFactory.create(treasuryRetrofitModule, g_2Provider, z_2Provider));
      this.fenvoTixApiProvider = DoubleCheck.provider(app.network.treasury.TreasuryApiFactory.create(treasuryRetrofitModule, b_2TreasuryRetrofitModuleProvider));
      this.treasuryDataSourceProvider = DoubleCheck.provider(app.fenvotix.TreasuryDataSourceFactory.create(fenvoTixApiProvider));
      // The treasury chain runs builder, API, data source and repository, each a singleton taking
      // the one before it. The result is the Exchange.US_TREASURY entry.
      this.marketProviderTreasuryProvider = DoubleCheck.provider(app.network.treasury.TreasuryRepositoryFactory.create(treasuryRetrofitModule, treasuryDataSourceProvider));
      this.builderFinexPublicProvider = DoubleCheck.provider(app.api.PublicBuilderProvider.create(finexModule, g_2Provider, okHttpClientProvider, gsonProvider));
      this.marketDataApiProvider = DoubleCheck.provider(app.api.PubApiProvider.create(finexModule, builderFinexPublicProvider));
      this.builderFinexPrivateProvider = DoubleCheck.provider(app.api.PrivateBuilderProvider.create(finexModule, g_2Provider, okHttpClientProvider, gsonProvider));
      this.currencyLabelApiProvider = DoubleCheck.provider(app.api.DefaultApiProvider.create(finexModule, builderFinexPrivateProvider));
      // The data source joins the public and private finex APIs, each from its own builder. It
      // then backs both the Exchange.BITFINEX market entry and quoteFetcherProvider, which the
      // crypto tab's fetch use case reads.
      this.bitfinexMarketDataSourceProvider = DoubleCheck.provider(app.api.FinexServiceProvider.create(finexModule, marketDataApiProvider, currencyLabelApiProvider));
      this.marketProviderBitfinexProvider = DoubleCheck.provider(app.api.DefaultServiceProvider.create(finexModule, bitfinexMarketDataSourceProvider));
      // storeCookieJarProvider is passed to the builder on the next line and to
      // yahooAuthServiceProvider, so the API client and the auth service use one cookie jar
      // object.
      this.storeCookieJarProvider = DoubleCheck.provider(app.yahoo3.CookieJarFactory.create(yahooModule, (mx.a_2) contextProvider::get));
      this.b_2YahooModuleProvider = DoubleCheck.provider(app.yahoo3.RetrofitBuilderFactory.create(yahooModule, (mx.a_2) g_2Provider::get, (mx.a_2) z_2Provider::get, (mx.a_2) d_2Provider::get, (mx.a_2) storeCookieJarProvider::get));
      this.yahooApiProvider = DoubleCheck.provider(app.yahoo3.YahooApiFactory.create(yahooModule, (mx.a_2) b_2YahooModuleProvider::get));
      this.yahooPrefsProvider = DoubleCheck.provider(app.yahoo2.YahooPrefsFactory.create(contextProvider));
      this.yahooAuthServiceProvider = DoubleCheck.provider(app.yahoo2.YahooAuthServiceFactory.create(yahooApiProvider, yahooPrefsProvider, storeCookieJarProvider));
      // Built once from context, error logger, API, remote config and auth service. Six bindings
      // wrap it: marketProviderYahoo, candleProvider, suspendingFetcher, symbolSource,
      // providerByCountryYahoo and searchProviderYahoo. History, quotes, statistics and search
      // therefore all reach the same object underneath.
      this.yahooMarketProviderProvider = DoubleCheck.provider(app.yahoo.YahooApiFactory.create(contextProvider, errorLoggerProvider, yahooApiProvider, remoteConfigManagerProvider, yahooAuthServiceProvider));
      this.marketProviderYahooProvider = DoubleCheck.provider(app.yahoo3.ProfileSourceFactory.create(yahooModule, (mx.a_2) yahooMarketProviderProvider::get));
      this.forexTickerSourceProvider = DoubleCheck.provider(app.forex2.ForexTickerProvider.getInstance());
      // The forex ticker source gives the Exchange.FOREX entry through implAdapter. The currencies
      // tab's forex list comes instead from forexListProvider, built on tickerRepoProvider.
      this.marketProviderForexProvider = DoubleCheck.provider(app.impl.ImplAdapterProvider.create(implAdapter, forexTickerSourceProvider));
      this.builderApiModuleProvider = DoubleCheck.provider(network.di.RetrofitBuilderFactory.create(apiModule, g_2Provider, okHttpClientProvider, gsonProvider));
      this.tradingViewScanApiProvider = DoubleCheck.provider(network.di.LoadingViewApiFactory.create(apiModule, builderApiModuleProvider));
      // tradingViewProviderProvider sits under six bindings: marketDataRepository for
      // Exchange.XLON, marketListSource for JAPAN, tradingViewDataSource for USA,
      // bondMarketDataSource for GENERAL_GOV_BONDS, marketRepository for GERMANY, and
      // providerByCountryTradingView. All of them share the one scan API client built from
      // apiModule.
      this.tradingViewProviderProvider = DoubleCheck.provider(app.tradingview.TradingViewProviderFactory.create((mx.a_2) tradingViewScanApiProvider::get, (mx.a_2) errorLoggerProvider::get));
      this.marketDataRepositoryProvider = DoubleCheck.provider(app.market2.MarketDataRepositoryFactory.create((mx.a_2) tradingViewProviderProvider::get));
      this.marketProviderXlonProvider = DoubleCheck.provider(app.injection3.ImplAdapterFactory.create(injection3ImplAdapter, marketDataRepositoryProvider));
      this.b_2CoinGeckoModuleProvider = DoubleCheck.provider(app.di.coingecko.RetrofitBuilderFactory.create(coinGeckoModule, (mx.a_2) g_2Provider::get, (mx.a_2) z_2Provider::get, (mx.a_2) d_2Provider::get));
      this.coingeckoApiProvider = DoubleCheck.provider(app.di.coingecko.CoinGeckoApiFactory.create(coinGeckoModule, (mx.a_2) b_2CoinGeckoModuleProvider::get));
      this.coingeckoTickersCacheProvider = DoubleCheck.provider(app.markets.coingecko.CoingeckoTickersCacheFactory.create((mx.a_2) coingeckoApiProvider::get));
      this.coingeckoTickerProviderProvider = DoubleCheck.provider(app.markets.coingecko.SearchProviderFactory.create((mx.a_2) coingeckoApiProvider::get, (mx.a_2) coingeckoTickersCacheProvider::get));
      this.coingeckoMarketProviderProvider = DoubleCheck.provider(app.markets.coingecko.CoingeckoMarketProviderFactory.create((mx.a_2) coingeckoApiProvider::get, (mx.a_2) coingeckoTickerProviderProvider::get, (mx.a_2) coingeckoTickersCacheProvider::get));
      // The coingecko chain shares coingeckoTickersCacheProvider between the ticker provider and
      // the market provider, so both read one cache. The market provider then backs both the
      // COINGECKO market entry and searchProviderCoingeckoProvider.
      this.marketProviderCoingeckoProvider = DoubleCheck.provider(app.di.coingecko.RepositoryFactory.create(coinGeckoModule, (mx.a_2) coingeckoMarketProviderProvider::get));
      this.marketListSourceProvider = DoubleCheck.provider(app.markets.MarketListSourceFactory.create(tradingViewProviderProvider));
      this.marketProviderJapanProvider = DoubleCheck.provider(app.di.providers.ServiceFactory.create(serviceModule, marketListSourceProvider));
      this.tradingViewDataSourceProvider = DoubleCheck.provider(tradingview.TradingViewDataSourceProvider.create((mx.a_2) tradingViewProviderProvider::get));
      this.marketProviderTradingViewProvider = DoubleCheck.provider(app.di.impl.ImplFactory.create(implBinder, (mx.a_2) tradingViewDataSourceProvider::get));
      this.bondMarketDataSourceProvider = DoubleCheck.provider(app.markets.bonds.BondMarketDataSourceProvider.create(tradingViewProviderProvider));
      this.marketProviderBondsProvider = DoubleCheck.provider(app.di.service.ServiceFactory.create(serviceServiceModule, (mx.a_2) bondMarketDataSourceProvider::get));
      this.marketRepositoryProvider = DoubleCheck.provider(app.markets.repository.MarketRepositoryFactory.create(tradingViewProviderProvider));
      this.marketProviderGermanyProvider = DoubleCheck.provider(facade.FacadeFactory.create(facadeMapper, marketRepositoryProvider));
      this.b_2NetworkModuleProvider = DoubleCheck.provider(network.RetrofitBuilderFactory.create(networkNetworkModule, (mx.a_2) g_2Provider::get, (mx.a_2) z_2Provider::get, (mx.a_2) d_2Provider::get));
      this.moexApiProvider = DoubleCheck.provider(network.MoexApiFactory.create(networkNetworkModule, (mx.a_2) b_2NetworkModuleProvider::get));
      this.moexTickerRepository2Provider = DoubleCheck.provider(moex.search.MoexTickerRepositoryFactory.create(moexApiProvider));
      // moexTickerRepository takes moexTickerRepository2 as well as the shared API.
      // moexMarketProvider below takes both repositories again, so each is one object reached by
      // two paths.
      this.moexTickerRepositoryProvider = DoubleCheck.provider(moex.search.MoexTickerRepositoryProvider.create(moexApiProvider, moexTickerRepository2Provider, remoteConfigManagerProvider));
      // The payout API takes resourcesProvider::get among its bound references, so
      // resourcesProvider must already be set, as it is near the top.
      this.bcsPayoutApiProvider = DoubleCheck.provider(network.BcsApiFactory.create(networkNetworkModule, (mx.a_2) resourcesProvider::get, (mx.a_2) g_2Provider::get, (mx.a_2) z_2Provider::get, (mx.a_2) d_2Provider::get));
      this.dividendRepositoryProvider = DoubleCheck.provider(dividends.SecurityListFactory.create(bcsPayoutApiProvider, remoteConfigManagerProvider));
      // Combines the API, both ticker repositories and the dividend repository. It then backs
      // three bindings: the MOEX market entry, providerByCountryMoex and searchProviderMoex.
      this.moexMarketProviderProvider = DoubleCheck.provider(dividends.SecurityListProvider.create(moexApiProvider, moexTickerRepository2Provider, moexTickerRepositoryProvider, dividendRepositoryProvider));
      this.marketProviderMoexProvider = DoubleCheck.provider(network.TickerSourceFactory.create(networkNetworkModule, (mx.a_2) moexMarketProviderProvider::get));
      // callAdapterFactoryProvider aliases g_2Provider. Both investing APIs therefore get the
      // object other builders take as g_2Provider, plus the shared context, client and gson.
      this.callAdapterFactoryProvider = g_2Provider;
      this.chartSearchApiProvider = DoubleCheck.provider(investing.data.WebApiFactory.create(dataNetworkModule, contextProvider, callAdapterFactoryProvider, okHttpClientProvider, gsonProvider));
      this.screenApiProvider = DoubleCheck.provider(investing.data.MobileApiFactory.create(dataNetworkModule, contextProvider, callAdapterFactoryProvider, okHttpClientProvider, gsonProvider));
      this.investingMarketProviderProvider = DoubleCheck.provider(investing.data.ApiImplFactory.create(contextProvider, errorLoggerProvider, chartSearchApiProvider, screenApiProvider));
      this.marketProviderInvestingProvider = DoubleCheck.provider(investing.data.ApiFactory.create(dataNetworkModule, investingMarketProviderProvider));
      this.builderBinanceModuleProvider = DoubleCheck.provider(binance.RetrofitBuilderFactory.create(binanceModule, g_2Provider, okHttpClientProvider, gsonProvider));
      this.binanceApiProvider = DoubleCheck.provider(binance.BinanceApiFactory.create(binanceModule, builderBinanceModuleProvider));
      this.binanceMarketProviderProvider = DoubleCheck.provider(app.binance.BinanceMarketProviderFactory.create(binanceApiProvider));
      this.marketProviderBinanceProvider = DoubleCheck.provider(binance.BinanceRepositoryFactory.create(binanceModule, binanceMarketProviderProvider));
      // Builds the Exchange-keyed map of eighteen market providers. MapFactory is not cached: each
      // get makes a fresh map by calling every value provider. Because each value is a
      // DoubleCheck, the map still holds the same singletons, and a map read builds all eighteen
      // chains the first time. Keys are Exchange constants, so Exchange.USA leads to
      // marketProviderTradingViewProvider and Exchange.JAPAN to marketProviderJapanProvider. A
      // market provider added to the graph reaches mergedMarketProvider only once it has an entry
      // here.
      this.mapMarketsProvider = MapFactory.builder(18).put(app.market.Exchange.CASH, (Provider) marketProviderCashProvider).put(app.market.Exchange.COMMODITIES, (Provider) marketProviderCommoditiesProvider).put(app.market.Exchange.QUOTEMEDIA, (Provider) marketProviderTmxProvider).put(app.market.Exchange.INDICES, (Provider) marketProviderIndicesProvider).put(app.market.Exchange.PRIVIVIO, (Provider) marketProviderPrivivioProvider).put(app.market.Exchange.US_TREASURY, (Provider) marketProviderTreasuryProvider).put(app.market.Exchange.BITFINEX, (Provider) marketProviderBitfinexProvider).put(app.market.Exchange.YAHOO, (Provider) marketProviderYahooProvider).put(app.market.Exchange.FOREX, (Provider) marketProviderForexProvider).put(app.market.Exchange.XLON, (Provider) marketProviderXlonProvider).put(app.market.Exchange.COINGECKO, (Provider) marketProviderCoingeckoProvider).put(app.market.Exchange.JAPAN, (Provider) marketProviderJapanProvider).put(app.market.Exchange.USA, (Provider) marketProviderTradingViewProvider).put(app.market.Exchange.GENERAL_GOV_BONDS, (Provider) marketProviderBondsProvider).put(app.market.Exchange.GERMANY, (Provider) marketProviderGermanyProvider).put(app.market.Exchange.MOEX, (Provider) marketProviderMoexProvider).put(app.market.Exchange.INVESTING, (Provider) marketProviderInvestingProvider).put(app.market.Exchange.BINANCE, (Provider) marketProviderBinanceProvider).build();
      // mergedMarketProvider receives the map provider rather than a map. marketProviderProvider
      // later aliases it, so the summary presenter, price updates, portfolio repository and market
      // chart repository reach this one object. tickerHistoryCache, tickerListCache and the
      // missing tickers restorer use it under the merged name.
      this.mergedMarketProviderProvider = DoubleCheck.provider(app.marketdata.MergedMarketProviderFactory.create(mapMarketsProvider));
      this.tickerHistoryCacheProvider = DoubleCheck.provider(app.performance.PriceHistoryProvider.create(mergedMarketProviderProvider, errorLoggerProvider));
      this.candleProviderProvider = DoubleCheck.provider(app.yahoo3.HistorySourceFactory.create(yahooModule, (mx.a_2) yahooMarketProviderProvider::get));
      // The pair history cache takes candleProviderProvider, which wraps
      // yahooMarketProviderProvider. Pair histories therefore come through the same provider as
      // the currencies tab's pair loader and updateCurrencyPairsUseCaseProvider.
      this.currencyPairHistoryCacheProvider = DoubleCheck.provider(app.performance.LiveValuationProvider.create(candleProviderProvider, currencyPairRepoProvider, errorLoggerProvider));
      this.portfolioValueCalculatorProvider = DoubleCheck.provider(app.performance.PortfolioValueCalculatorProvider.create(transactionRepositoryProvider));
      this.rateCalculatorProvider = DoubleCheck.provider(app.performance.ReturnsCalculatorProvider.getInstance());
      this.transactionCheckerProvider = DoubleCheck.provider(app.performance.TransactionUseCaseProvider.create(transactionRepositoryProvider));
      this.xirrCalculatorProvider = DoubleCheck.provider(app.performance.XirrCalculatorProvider.getInstance());
      this.annualizedReturnCalculatorProvider = DoubleCheck.provider(app.performance.AnnualizedReturnCalculatorProvider.getInstance());
      this.profitLossCalculatorProvider = DoubleCheck.provider(app.performance.ProfitLossCalculatorProvider.getInstance());
      this.currencyValueCalculatorProvider = DoubleCheck.provider(app.performance.HoldingsUseCaseProvider.create(transactionRepositoryProvider));
      this.portfolioResultsCalculatorProvider = DoubleCheck.provider(app.performance.SummaryCalculatorProvider.getInstance());
      // There is no DoubleCheck here, so each get builds a new annual report use case from
      // fourteen bound references, all assigned above. The singleton loader on the next line
      // receives getAnnualReportUseCaseProvider::get, a reference to this provider, rather than a
      // single use case object.
      this.getAnnualReportUseCaseProvider = app.annualreport.ReportViewModelProvider.newInstance((mx.a_2) portfolioStoreProvider::get, (mx.a_2) transactionRepositoryProvider::get, (mx.a_2) tickerHistoryFetcherProvider::get, (mx.a_2) currencyPairCollectorProvider::get, (mx.a_2) tickerHistoryCacheProvider::get, (mx.a_2) currencyPairHistoryCacheProvider::get, (mx.a_2) portfolioValueCalculatorProvider::get, (mx.a_2) rateCalculatorProvider::get, (mx.a_2) transactionCheckerProvider::get, (mx.a_2) xirrCalculatorProvider::get, (mx.a_2) annualizedReturnCalculatorProvider::get, (mx.a_2) profitLossCalculatorProvider::get, (mx.a_2) currencyValueCalculatorProvider::get, (mx.a_2) portfolioResultsCalculatorProvider::get);
      this.annualReportLoaderProvider = DoubleCheck.provider(app.annualreport.DetailViewModelProvider.newInstance((mx.a_2) transactionRepositoryProvider::get, (mx.a_2) getAnnualReportUseCaseProvider::get));
      this.transactionSync2Provider = DoubleCheck.provider(app.portfolio.di.PortfolioRepoProvider.newInstance((mx.a_2) transactionRepositoryProvider::get));
      this.consentControllerProvider = DoubleCheck.provider(app.factory.RangePresenterFactory.create((mx.a_2) subscriptionBillingProvider::get));
      // The ad controller depends on adEventListener, the consent controller, remote config and
      // subscription billing. adControllerProvider aliases it on the next line. Because the
      // application's inject calls get on it, the whole chain behind it is built when the
      // application is injected, not when the first ad is shown.
      this.applovinAdsControllerProvider = DoubleCheck.provider(ads.ApplovinAdsProvider.create((mx.a_2) adEventListenerProvider::get, (mx.a_2) consentControllerProvider::get, (mx.a_2) remoteConfigManagerProvider::get, (mx.a_2) subscriptionBillingProvider::get));
      this.adControllerProvider = applovinAdsControllerProvider;
      // The summary builder's bound references include adControllerProvider::get, assigned on the
      // line above, and transactionSync2Provider::get. Both fields must be set before this line
      // runs.
      this.portfolioSummaryBuilderProvider = DoubleCheck.provider(app.annualreport.SummaryViewModelProvider.newInstance((mx.a_2) resourcesProvider::get, (mx.a_2) contextProvider::get, (mx.a_2) errorLoggerProvider::get, (mx.a_2) subscriptionBillingProvider::get, (mx.a_2) transactionSync2Provider::get, (mx.a_2) adControllerProvider::get));
      this.annualReportViewModelProvider = annualreport.ReportViewModelFactory.create(resourcesProvider, adEventListenerProvider, actionsDialogContractProvider, annualReportPrefsProvider, annualReportServiceProvider, periodItemsBuilderProvider, annualReportLoaderProvider, portfolioSummaryBuilderProvider, adControllerProvider, subscriptionBillingProvider, transactionRepositoryProvider);
      this.annualReportViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) annualReportViewModelProvider));
      this.countryNavigatorProvider = DoubleCheck.provider(app.countries.CountryNavigatorFactory.instance());
      this.tickerNavigatorProvider = DoubleCheck.provider(ticker.dispatch.TickerNavigatorProvider.getInstance());
      this.dialogNavigator2Provider = DoubleCheck.provider(app.navigation6.DialogNavigatorFactory.getInstance());
      // mainNavigator joins the country, ticker and dialog navigators. The commodities,
      // currencies, indices, crypto, stocks, ETF and first favourites view models all take this
      // same navigator.
      this.mainNavigatorProvider = DoubleCheck.provider(navigation.NavigatorFactory.create(countryNavigatorProvider, tickerNavigatorProvider, dialogNavigator2Provider));
      this.suspendingFetcherProvider = DoubleCheck.provider(app.yahoo3.QuoteSourceFactory.create(yahooModule, (mx.a_2) yahooMarketProviderProvider::get));
      this.commodityRealmRepoProvider = DoubleCheck.provider(app.commodities.CommodityRealmRepoFactory.create(tickerRepoProvider));
      this.commodityFieldsUseCaseProvider = app.commodities.CommodityFieldsUseCaseFactory.create(suspendingFetcherProvider, commodityRealmRepoProvider, adControllerProvider, remoteConfigManagerProvider);
      // The commodity fields use case and view model have no DoubleCheck here. CommoditiesFragment
      // gets the factory made on the next line.
      this.marketTabFieldsViewModelProvider = app.commodities.MarketTabFieldsViewModelFactory.create(mainNavigatorProvider, commodityFieldsUseCaseProvider, adControllerProvider);
      this.marketTabFieldsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) marketTabFieldsViewModelProvider));
      this.portfolioFragmentFactoryProvider = DoubleCheck.provider(app.flow.PortfolioFragmentFactoryProvider.getInstance());
      this.transactionFlowProviderProvider = portfolioFragmentFactoryProvider;
      this.transactionFlowNavigatorProvider = DoubleCheck.provider(app.navigation.TransactionFlowNavigatorFactory.create(transactionFlowProviderProvider));
      this.forexListProvider = DoubleCheck.provider(app.forex.ForexListFactory.create(tickerRepoProvider));
      // A singleton built from the candle provider, the forex list, the ad controller and remote
      // config. Every MarketViewModel that the currencies tab creates is handed this same loader.
      this.currencyPairsLoaderProvider = DoubleCheck.provider(app.currencypairs.CurrencyPairsLoaderFactory.create((mx.a_2) candleProviderProvider::get, (mx.a_2) forexListProvider::get, (mx.a_2) adControllerProvider::get, (mx.a_2) remoteConfigManagerProvider::get));
      // This is the MarketViewModel binding behind CurrenciesFragment. injectCurrenciesFragment
      // passes marketViewModelFactoryProvider's ViewModelFactory to the fragment, the fragment's
      // ViewModelProvider asks that factory for MarketViewModel, and the request ends here.
      // MarketViewModel_Factory combines the singleton mainNavigator, currencyPairsLoader and
      // adController. Nothing here is cached, so the fragment's ViewModelStore is what keeps one
      // view model per fragment.
      this.marketViewModelProvider = app.currencies.MarketViewModel_Factory.create(mainNavigatorProvider, currencyPairsLoaderProvider, adControllerProvider);
      this.marketViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) marketViewModelProvider));
      this.pickerNavigatorProvider = DoubleCheck.provider(app.ui.navigation2.PickerNavigatorFactory.getInstance());
      this.marketProviderProvider = mergedMarketProviderProvider;
      this.summaryPresenterProvider = app.summary.SummaryPresenterProvider.create((mx.a_2) marketProviderProvider::get, (mx.a_2) contextProvider::get, (mx.a_2) errorLoggerProvider::get, (mx.a_2) holdingRepositoryProvider::get, (mx.a_2) portfolioStoreProvider::get);
      this.tickerBriefPresenterProvider = app.ui.ticker.TickerBriefPresenterFactory.create((mx.a_2) pickerNavigatorProvider::get);
      // The ticker brief view model combines summaryPresenterProvider and
      // tickerBriefPresenterProvider, neither wrapped in DoubleCheck here. The summary presenter
      // reads the merged market provider, the holdings and the store.
      this.tickerBriefViewModelProvider = app.di.factories.ServiceFactory.create((mx.a_2) summaryPresenterProvider::get, (mx.a_2) tickerBriefPresenterProvider::get);
      this.tickerBriefViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) tickerBriefViewModelProvider));
      this.fileCoordinatorProvider = DoubleCheck.provider(app.di.modules3.PresenterFactory.create(navigationHostProvider, remoteConfigManagerProvider));
      this.portfolioImportStoreProvider = DoubleCheck.provider(di.context.ContextFactory.create(contextProvider));
      this.helpItemsProviderProvider = DoubleCheck.provider(app.help.HelpItemsProviderFactory.create(resourcesProvider));
      this.transactionsSettingsItemsProvider = DoubleCheck.provider(app.ui.transactions.TransactionsSettingsFactory.create((mx.a_2) resourcesProvider::get));
      this.mappingItemsBuilderProvider = DoubleCheck.provider(app.mapping2.MappingItemsBuilderFactory.create((mx.a_2) resourcesProvider::get));
      this.transactionsViewModelProvider = app.transactions.ui.ResourcesProvider.create((mx.a_2) resourcesProvider::get);
      this.marketTickersProviderProvider = DoubleCheck.provider(app.ticker.ResourcesTickerIdFactory.create((mx.a_2) resourcesProvider::get));
      this.settingsListBuilderProvider = DoubleCheck.provider(app.settings.SettingsListFactory.create(resourcesProvider));
      this.importSummaryBuilderProvider = DoubleCheck.provider(app.ui.importsummary.ResourcesFactory.create(resourcesProvider));
      this.transactionImporterProvider = DoubleCheck.provider(app.importing.ReaderProvider.create(okHttpClientProvider, contextProvider, resourcesProvider, errorLoggerProvider));
      this.mappingImporterProvider = DoubleCheck.provider(app.importing.ImporterProvider.create(okHttpClientProvider, contextProvider, resourcesProvider, errorLoggerProvider));
      this.tickerSummarizerProvider = DoubleCheck.provider(app.importer.SingletonProvider.getInstance());
      // HoldingSync is a singleton lambda over the holding and transaction repositories and the
      // store. transactionImporter2Provider wraps it for the import view model below.
      this.holdingSyncProvider = DoubleCheck.provider((Provider) () -> new app.importer.HoldingSync((calculations.HoldingRepository) holdingRepositoryProvider.get(), (calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.aggregate.PortfolioStore) portfolioStoreProvider.get()));
      this.transactionImporter2Provider = DoubleCheck.provider(app.importer.WrappingProvider.create(holdingSyncProvider));
      // A plain lambda, so each get builds a new ImportViewModel and reads the fields at that
      // moment, not here. Most arguments are fetched at construction. fileCoordinatorProvider and
      // remoteConfigManagerProvider arrive as DoubleCheck.lazy wrappers and are resolved only when
      // the view model first uses them. transactionsViewModelProvider has no DoubleCheck wrapper
      // here, so each import view model asks it anew.
      this.importViewModelProvider = () -> new app.di.modules3.ImportViewModel((di.context.PortfolioImportStore) portfolioImportStoreProvider.get(), (android.content.res.Resources) resourcesProvider.get(), (app.help.HelpItemsProvider) helpItemsProviderProvider.get(), (app.ui.transactions.TransactionsSettingsItems) transactionsSettingsItemsProvider.get(), (app.mapping2.MappingItemsBuilder) mappingItemsBuilderProvider.get(), (app.transactions.ui.TransactionsViewModel) transactionsViewModelProvider.get(), (app.ticker.MarketTickersProvider) marketTickersProviderProvider.get(), (app.settings.SettingsListBuilder) settingsListBuilderProvider.get(), (app.ui.importsummary.ImportSummaryBuilder) importSummaryBuilderProvider.get(), DoubleCheck.lazy(fileCoordinatorProvider), (app.importing.TransactionImporter) transactionImporterProvider.get(), (app.importing.MappingImporter) mappingImporterProvider.get(), (app.importer.TickerSummarizer) tickerSummarizerProvider.get(), (app.importer.TransactionImporter) transactionImporter2Provider.get(), DoubleCheck.lazy(remoteConfigManagerProvider), (app.analytics.AdEventListener) adEventListenerProvider.get());
      this.importViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) importViewModelProvider));
      this.routerProvider = DoubleCheck.provider(app.exchange.RouterFactory.create(navigationHostProvider));
      this.portfolioHoldingUpdaterProvider = DoubleCheck.provider(app.cache.ReturnsProvider.create(holdingRepositoryProvider, portfolioStoreProvider));
      // The trade pair creator uses the transaction repository with
      // portfolioHoldingUpdaterProvider. The delete, update, save and refresh use cases and
      // oj.Presenter take the same updater, so every transaction write path reaches one updater
      // object.
      this.tradePairCreatorProvider = DoubleCheck.provider(app.exchange.RepositoryFactory.create(transactionRepositoryProvider, portfolioHoldingUpdaterProvider));
      this.addExchangeViewModelProvider = app.exchange.PresenterFactory.create(routerProvider, tradePairCreatorProvider, adEventListenerProvider);
      this.addExchangeViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) addExchangeViewModelProvider));
      this.transactionCloserProvider = DoubleCheck.provider(transactions.TransactionCloserProvider.getInstance());
      // Unscoped: every get makes a new DeleteTransactionUseCase. chipModelProvider wraps a lambda
      // in DoubleCheck that calls this get once, so ChipModel keeps the first use case it
      // receives. TransactionsViewModel instead receives a lazy that builds a use case of its own.
      this.deleteTransactionUseCaseProvider = () -> new app.transactions2.DeleteTransactionUseCase((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.cache.PortfolioHoldingUpdater) portfolioHoldingUpdaterProvider.get());
      this.transactionUseCaseProvider = app.transactions2.TransactionUseCaseFactory.create((mx.a_2) transactionRepositoryProvider::get);
      this.updatingTickerRepoProvider = DoubleCheck.provider(app.pairs.UpdatingTickerRepoFactory.create((mx.a_2) tickerRepoProvider::get));
      // schedulerProvider aliases w_2Provider. updateCurrencyPairsUseCaseProvider,
      // tickerListCacheProvider, dalvaVanViewModelProvider and NoteSyncManager take it under this
      // name.
      this.schedulerProvider = w_2Provider;
      this.updateCurrencyPairsUseCaseProvider = app.marketdata2.UpdateCurrencyPairsUseCaseFactory.create(currencyPairRepoProvider, candleProviderProvider, schedulerProvider);
      // A singleton over the merged provider, both ticker repos and the unwrapped
      // updateCurrencyPairsUseCaseProvider. It then reaches the transaction, favourites, holdings,
      // portfolio bar, dashboard, chart price and portfolios bindings, so all of them trigger
      // price updates through one object.
      this.updatePricesServiceProvider = DoubleCheck.provider(app.marketdata2.MarketUseCaseFactory.create(errorLoggerProvider, marketProviderProvider, tickerRepoProvider, updatingTickerRepoProvider, updateCurrencyPairsUseCaseProvider));
      // Gets eight bound references. deleteTransactionUseCaseProvider::get and
      // transactionUseCaseProvider::get point at providers that build a new object per get, while
      // the others point at singletons.
      this.transactionViewModelProvider = notes.edit.ScreenModelFactory.create((mx.a_2) portfolioStoreProvider::get, (mx.a_2) tickerRepoProvider::get, (mx.a_2) transactionRepositoryProvider::get, (mx.a_2) transactionCloserProvider::get, (mx.a_2) portfolioHoldingUpdaterProvider::get, (mx.a_2) deleteTransactionUseCaseProvider::get, (mx.a_2) transactionUseCaseProvider::get, (mx.a_2) updatePricesServiceProvider::get);
      this.transactionViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) transactionViewModelProvider));
      this.transactionNoteNavigatorProvider = DoubleCheck.provider(app.transactionnote.TransactionNoteNavigatorProvider.getInstance());
      this.transactionNoteControllerProvider = DoubleCheck.provider(app.transactionnote.TransactionNoteControllerProvider.create(transactionNoteNavigatorProvider));
      this.noteEditViewModelProvider = notes.edit.SummaryViewModelFactory.create((mx.a_2) noteRepositoryProvider::get, (mx.a_2) transactionNoteControllerProvider::get);
      this.noteEditViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) noteEditViewModelProvider));
      this.priceHistoryReaderProvider = DoubleCheck.provider(app.history.PriceHistoryReaderProvider.getInstance());
      this.priceHistoryWriterProvider = DoubleCheck.provider(app.history.PriceHistoryWriterFactory.create((mx.a_2) w_2Provider::get));
      this.tickerCustomPriceViewModelProvider = app.portfolio.ui.TickerCustomPriceViewModelFactory.create(actionsDialogContractProvider, priceHistoryReaderProvider, priceHistoryWriterProvider);
      this.tickerCustomPriceViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) tickerCustomPriceViewModelProvider));
      this.symbolSourceProvider = DoubleCheck.provider(app.yahoo3.SummarySourceFactory.create(yahooModule, (mx.a_2) yahooMarketProviderProvider::get));
      this.indicesProviderProvider = DoubleCheck.provider(indices.IndicesProviderFactory.create(tickerRepoProvider));
      // The indexes fetch use case takes symbolSourceProvider, another wrapper of
      // yahooMarketProviderProvider. IndicesFragment gets the factory made two lines down.
      this.indexesFetchUseCaseProvider = indexes.IndexesFetchUseCaseFactory.create(symbolSourceProvider, indicesProviderProvider, adControllerProvider, remoteConfigManagerProvider);
      this.indexFieldsViewModelProvider = app.indices.IndexFieldsViewModelFactory.create(mainNavigatorProvider, indexesFetchUseCaseProvider, adControllerProvider);
      this.indexFieldsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) indexFieldsViewModelProvider));
      this.favoriteGroupRepositoryProvider = DoubleCheck.provider(com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepositoryProvider.getInstance());
      this.favoritePrefsProvider = DoubleCheck.provider(com.velleto.investgeros.markets.ui.favorites.data.FavoritePrefsProvider.create(contextProvider));
      this.favoritesPriceUpdaterProvider = DoubleCheck.provider(app.favorites.di.FavoriteDetailProvider.newInstance((mx.a_2) updatePricesServiceProvider::get, (mx.a_2) favoriteGroupRepositoryProvider::get, (mx.a_2) contextProvider::get, (mx.a_2) favoritePrefsProvider::get, (mx.a_2) adControllerProvider::get));
      // The limit checker is built from subscription billing and the group repository. Both
      // favourites view models take it, so favourites limits are checked through one object.
      this.favoritesLimitCheckerProvider = DoubleCheck.provider(app.favorites.di.FavoriteListProvider.newInstance((mx.a_2) subscriptionBillingProvider::get, (mx.a_2) favoriteGroupRepositoryProvider::get));
      // The first favourites view model, whose factory goes to DefaultTabFragment, takes ten
      // providers, including the price updater and limit checker above. The second one, whose
      // factory goes to chart.settings.EvnoNixFragment, reuses favoriteGroupRepositoryProvider and
      // favoritesLimitCheckerProvider.
      this.favoriteGroupsViewModelProvider = app.navigation6.FavoritesPresenterFactory.create(resourcesProvider, mainNavigatorProvider, favoritesPriceUpdaterProvider, favoriteGroupRepositoryProvider, favoritesLimitCheckerProvider, favoritePrefsProvider, adEventListenerProvider, subscriptionBillingProvider, updatePricesServiceProvider, adControllerProvider);
      this.favoriteGroupsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) favoriteGroupsViewModelProvider));
      this.portfolioRepositoryProvider = DoubleCheck.provider(app.portfolio.dividends.NewsViewModelFactory.create(portfolioValuationProvider, marketProviderProvider, transactionRepositoryProvider));
      this.dividendYieldCalculatorProvider = DoubleCheck.provider(app.portfolio.dividends.UseCaseFactory.create(portfolioStoreProvider, currencyPairRepoProvider));
      this.payoutsPrefsProvider = DoubleCheck.provider(payouts.PayoutsPrefsFactory.create(contextProvider));
      this.payoutsBriefFactoryProvider = DoubleCheck.provider(app.payouts.PayoutsFactoryC.create(contextProvider, dividendYieldCalculatorProvider, payoutsPrefsProvider, adControllerProvider));
      this.cashflowGrouperProvider = DoubleCheck.provider(app.portfolio.dividends.StatelessFactory.create());
      this.payoutsDetailsBuilderProvider = DoubleCheck.provider(app.payouts.PayoutsFactoryE.create(contextProvider, cashflowGrouperProvider, payoutsPrefsProvider, subscriptionBillingProvider, transactionSync2Provider));
      this.invalidateHoldingHandlerProvider = DoubleCheck.provider(app.payouts.PayoutsFactoryA.create(transactionRepositoryProvider, portfolioHoldingUpdaterProvider));
      this.payoutsViewModelProvider = app.portfolio.details2.PayoutsViewModelFactory.create((mx.a_2) resourcesProvider::get, (mx.a_2) adEventListenerProvider::get, (mx.a_2) actionsDialogContractProvider::get, (mx.a_2) portfolioRepositoryProvider::get, (mx.a_2) payoutsBriefFactoryProvider::get, (mx.a_2) payoutsDetailsBuilderProvider::get, (mx.a_2) payoutsPrefsProvider::get, (mx.a_2) subscriptionBillingProvider::get, (mx.a_2) invalidateHoldingHandlerProvider::get, (mx.a_2) adControllerProvider::get, (mx.a_2) transactionRepositoryProvider::get);
      this.payoutsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) payoutsViewModelProvider));
      this.assetAllocationPrefsProvider = DoubleCheck.provider(app.portfolio.allocation.AssetAllocationPrefsFactory.create(contextProvider));
      this.assetAllocationLabelerProvider = DoubleCheck.provider(app.portfolio3.AssetAllocationFactory.create((mx.a_2) assetAllocationPrefsProvider::get));
      this.allocationCalculatorProvider = DoubleCheck.provider(app.portfolio3.SingletonProvider.getInstance());
      this.pieChartDataBuilderProvider = DoubleCheck.provider(app.portfolio3.ContextFactory.create((mx.a_2) contextProvider::get));
      this.assetAllocationViewModelProvider = holdings2.AssetAllocationViewModelFactory.create((mx.a_2) holdingsValuationProvider::get, (mx.a_2) assetAllocationLabelerProvider::get, (mx.a_2) allocationCalculatorProvider::get, (mx.a_2) pieChartDataBuilderProvider::get, (mx.a_2) portfolioNavigator2Provider::get, (mx.a_2) assetAllocationPrefsProvider::get, (mx.a_2) resourcesProvider::get, (mx.a_2) transactionRepositoryProvider::get);
      this.assetAllocationViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) assetAllocationViewModelProvider));
      this.holdingsSummaryUseCaseProvider = app.portfolio3.ReportFactory.create((mx.a_2) holdingsValuationProvider::get);
      this.portfolioBarViewModelProvider = holdings2.PortfolioInteractorFactory.create((mx.a_2) updatePricesServiceProvider::get, (mx.a_2) holdingsSummaryUseCaseProvider::get, (mx.a_2) transactionRepositoryProvider::get);
      this.portfolioBarViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) portfolioBarViewModelProvider));
      this.portfolioPrefsProvider = DoubleCheck.provider(app.prefs.PortfolioPrefsProvider.create((mx.a_2) contextProvider::get));
      // An unscoped lambda, so each get builds a new oj.Presenter. holdingsViewModelProvider and
      // cashTransactionsViewModelProvider take this provider. portfolioAddPresenterProvider builds
      // a fresh DoubleCheck.lazy over it for each presenter it makes.
      this.presenterProvider = () -> new oj.Presenter((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.cache.PortfolioHoldingUpdater) portfolioHoldingUpdaterProvider.get());
      this.tickerListLoaderProvider = DoubleCheck.provider(app.portfolio3.LookupFactory.create((mx.a_2) tickerRepoProvider::get));
      this.cashHoldingsInvalidatorProvider = DoubleCheck.provider(app.portfolio3.SourcePairFactory.create((mx.a_2) tickerListLoaderProvider::get, (mx.a_2) portfolioHoldingUpdaterProvider::get));
      // refreshHoldingsUseCaseProvider here and rebuildHoldingsUseCaseProvider below come from
      // create calls without DoubleCheck, unlike holdingScalerProvider.
      this.refreshHoldingsUseCaseProvider = app.factories.PresenterFactory.create(tickerRepoProvider, transactionRepositoryProvider, portfolioHoldingUpdaterProvider);
      this.historyCacheCleanerProvider = DoubleCheck.provider(app.cache.HistoryCleanerProvider.instance());
      this.portfolioDeleterProvider = DoubleCheck.provider(app.portfolio3.TripleSourceFactory.create((mx.a_2) portfolioStoreProvider::get, (mx.a_2) holdingRepositoryProvider::get, (mx.a_2) transactionRepositoryProvider::get));
      this.missingTickersRestorerProvider = DoubleCheck.provider(app.portfolio3.SixSourceFactory.create((mx.a_2) errorLoggerProvider::get, (mx.a_2) portfolioStoreProvider::get, (mx.a_2) tickerRepoProvider::get, (mx.a_2) holdingRepositoryProvider::get, (mx.a_2) mergedMarketProviderProvider::get, (mx.a_2) portfolioValuationProvider::get));
      this.localeStoreProvider = DoubleCheck.provider(locale.LocaleStoreFactory.create(contextProvider));
      this.localeDetectorProvider = DoubleCheck.provider(locale.LocaleRepositoryFactory.create(errorLoggerProvider, localeStoreProvider, resourcesProvider));
      // The top portfolios service combines the store, subscription billing and the locale
      // detector. Holdings, performance and splash tracking take it directly;
      // TransactionsViewModel takes it through a lazy.
      this.topPortfoliosServiceProvider = DoubleCheck.provider(app.cache.ChartProvider.create(portfolioStoreProvider, subscriptionBillingProvider, localeDetectorProvider));
      this.rateControllerProvider = DoubleCheck.provider(app.device.RateControllerFactory.create(contextProvider, remoteConfigManagerProvider, navigationHostProvider));
      this.feedbackControllerProvider = rateControllerProvider;
      this.holdingsListBuilderProvider = app.portfolio3.PortfolioDetailsFactory.create((mx.a_2) adControllerProvider::get, (mx.a_2) transactionSync2Provider::get, (mx.a_2) contextProvider::get, (mx.a_2) topPortfoliosServiceProvider::get, (mx.a_2) portfolioValuationProvider::get, (mx.a_2) portfolioPrefsProvider::get, (mx.a_2) feedbackControllerProvider::get, (mx.a_2) remoteConfigManagerProvider::get, (mx.a_2) transactionRepositoryProvider::get);
      this.rebuildHoldingsUseCaseProvider = app.factories.RepositoryFactory.create(transactionRepositoryProvider, holdingRepositoryProvider, portfolioHoldingUpdaterProvider);
      this.holdingScalerProvider = DoubleCheck.provider(app.factories.ServiceFactory.create(transactionRepositoryProvider, portfolioHoldingUpdaterProvider));
      this.tapTargetHintControllerImplProvider = DoubleCheck.provider(app.device.TapTargetHintControllerFactory.create(contextProvider));
      this.keyValueStoreProvider = tapTargetHintControllerImplProvider;
      // Receives twenty-three bound references. Four point at providers without DoubleCheck here
      // (presenterProvider, refreshHoldingsUseCaseProvider, holdingsListBuilderProvider,
      // rebuildHoldingsUseCaseProvider), so a get through those can yield a new object, while the
      // others point at singletons. HoldingListFragment receives this screen's factory on the next
      // line.
      this.holdingsViewModelProvider = holdings2.PortfolioDetailsViewModelFactory.create((mx.a_2) adControllerProvider::get, (mx.a_2) presenterProvider::get, (mx.a_2) cashHoldingsInvalidatorProvider::get, (mx.a_2) adEventListenerProvider::get, (mx.a_2) refreshHoldingsUseCaseProvider::get, (mx.a_2) transactionSync2Provider::get, (mx.a_2) historyCacheCleanerProvider::get, (mx.a_2) portfolioNavigator2Provider::get, (mx.a_2) portfolioDeleterProvider::get, (mx.a_2) missingTickersRestorerProvider::get, (mx.a_2) topPortfoliosServiceProvider::get, (mx.a_2) holdingsListBuilderProvider::get, (mx.a_2) holdingRepositoryProvider::get, (mx.a_2) portfolioValuationProvider::get, (mx.a_2) rebuildHoldingsUseCaseProvider::get, (mx.a_2) portfolioPrefsProvider::get, (mx.a_2) feedbackControllerProvider::get, (mx.a_2) resourcesProvider::get, (mx.a_2) holdingScalerProvider::get, (mx.a_2) subscriptionBillingProvider::get, (mx.a_2) keyValueStoreProvider::get, (mx.a_2) transactionRepositoryProvider::get, (mx.a_2) updatePricesServiceProvider::get);
      this.holdingsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) holdingsViewModelProvider));
      this.missingTickersViewModelProvider = holdings2.PortfolioViewModelFactory.create((mx.a_2) portfolioStoreProvider::get, (mx.a_2) missingTickersRestorerProvider::get, (mx.a_2) portfolioPrefsProvider::get);
      this.missingTickersViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) missingTickersViewModelProvider));
      this.portfolioViewModelProvider = holdings2.PortfolioRepoFactory.create((mx.a_2) portfolioStoreProvider::get);
      this.portfolioViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) portfolioViewModelProvider));
      this.vibrationHelperProvider = DoubleCheck.provider((Provider) () -> new app.device.VibrationHelper((android.content.Context) contextProvider.get()));
      this.vibroControllerProvider = vibrationHelperProvider;
      this.noteListNavigatorProvider = DoubleCheck.provider(app.navigation2.NoteListNavigatorFactory.create());
      // The note list loader combines the note repository with the ad controller and remote
      // config. PortfolioNotesFragment, TickerNotesFragment and NoteListFragment all get their
      // view models from the same notesViewModelFactoryProvider.
      this.noteListLoaderProvider = DoubleCheck.provider(app.notes.ads.ManagerProvider.create(noteRepositoryProvider, adControllerProvider, remoteConfigManagerProvider));
      this.portfolioNavigator3Provider = DoubleCheck.provider(app.navigation2.PortfolioNavigatorFactory.create(screenNavigatorProvider, dialogShowerProvider));
      this.navigationCoordinatorProvider = DoubleCheck.provider(app.navigation2.NoteNavigatorFactory.create(noteListNavigatorProvider, portfolioNavigator3Provider));
      this.notesViewModelProvider = app.notes3.TagEditorViewModelFactory.create(noteRepositoryProvider, adEventListenerProvider, noteListLoaderProvider, navigationCoordinatorProvider, adControllerProvider, subscriptionBillingProvider, portfolioSectionProvider);
      this.notesViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) notesViewModelProvider));
      this.newsPreferencesProvider = DoubleCheck.provider(app.labels.NewsPreferencesFactory.create(contextProvider));
      // Reads the locale detector and news preferences singletons. The same object reaches the
      // news presenter, the dashboard view model and NewsUpdater.
      this.newsLocLangProviderProvider = DoubleCheck.provider(app.labels.NewsRepositoryFactory.create(contextProvider, localeDetectorProvider, newsPreferencesProvider));
      this.builderNewsModuleProvider = DoubleCheck.provider(app.news3.RetrofitBuilderFactory.create(newsModule, g_2Provider, okHttpClientProvider));
      this.googleRssApiProvider = DoubleCheck.provider(app.news3.NewsApiFactory.create(newsModule, builderNewsModuleProvider));
      this.googleRssNewsRepositoryProvider = DoubleCheck.provider(googlenews.NewsItemMapperFactory.create(googleRssApiProvider));
      this.rbcNewsFeedProvider = DoubleCheck.provider(app.news4.RemoteDataSourceFactory.create(okHttpClientProvider));
      this.primeNewsFeedProvider = DoubleCheck.provider(app.news4.CacheFactory.create(okHttpClientProvider));
      this.finamNewsSourceProvider = DoubleCheck.provider(app.news4.FinamNewsSourceFactory.create(okHttpClientProvider));
      this.newsRepositoryProvider = DoubleCheck.provider(app.assetdetails.AssetDetailsLoaderFactory.create((mx.a_2) rbcNewsFeedProvider::get, (mx.a_2) primeNewsFeedProvider::get, (mx.a_2) finamNewsSourceProvider::get));
      // Joins the RSS repository with newsRepositoryProvider, which wraps the three feeds built on
      // the shared okHttpClient. newsSourceProvider wraps the composite again through
      // newsSourceModule.
      this.compositeNewsSourceProvider = DoubleCheck.provider(news.CompositeNewsSourceFactory.create(googleRssNewsRepositoryProvider, newsRepositoryProvider));
      this.newsSourceProvider = DoubleCheck.provider(news.NewsSourceFactory.create(newsSourceModule, compositeNewsSourceProvider));
      this.newsCacheRepositoryProvider = DoubleCheck.provider(app.news2.NewsCacheRepositoryFactory.instance());
      // The feed loader is built from the news source, ad controller, cache, resources and remote
      // config. The cache singleton is the same one that newsSyncerProvider takes for startup.
      this.newsFeedLoaderProvider = DoubleCheck.provider(app.screens.details.DetailsFactory.create(newsSourceProvider, adControllerProvider, newsCacheRepositoryProvider, resourcesProvider, remoteConfigManagerProvider));
      this.newsNavigatorProvider = DoubleCheck.provider(app.screen.fragments.ScreenFactory.create((mx.a_2) navigationHostProvider::get));
      this.newsPresenterProvider = app.news.presenter.PresenterFactory.create((mx.a_2) adControllerProvider::get, (mx.a_2) newsLocLangProviderProvider::get, (mx.a_2) newsFeedLoaderProvider::get, (mx.a_2) newsNavigatorProvider::get, (mx.a_2) adEventListenerProvider::get);
      this.newsPresenterFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) newsPresenterProvider));
      this.backupControllerProvider = DoubleCheck.provider(app.settings2.BackupControllerFactory.create((mx.a_2) activityResultHandlerProvider::get));
      this.dashboardPreferencesProvider = DoubleCheck.provider(dashboard2.DashboardPreferencesFactory.create(contextProvider));
      this.deviceIdentifierProvider = DoubleCheck.provider(app.device.ContextPairFactory.create(contextProvider, errorLoggerProvider));
      this.customTabsLauncherProvider = DoubleCheck.provider(app.di2.LocalStorageFactory.create(appModule));
      this.syncPreferencesProvider = DoubleCheck.provider(preferences.SyncPreferencesFactory.create((mx.a_2) contextProvider::get));
      this.themePreferencesProvider = DoubleCheck.provider(app.settings2.ThemePreferencesFactory.create((mx.a_2) contextProvider::get));
      this.portfolioCsvWriterProvider = DoubleCheck.provider(app.export.PortfolioCsvWriterFactory.create(portfolioStoreProvider, holdingRepositoryProvider, transactionRepositoryProvider, tickerRepoProvider, noteRepositoryProvider));
      // The restore importer takes the same five stores as portfolioCsvWriterProvider, but as
      // bound references. The demo seeders below use it as well.
      this.restoreImporterProvider = DoubleCheck.provider(app.export.RestoreImporterFactory.create((mx.a_2) portfolioStoreProvider::get, (mx.a_2) holdingRepositoryProvider::get, (mx.a_2) transactionRepositoryProvider::get, (mx.a_2) tickerRepoProvider::get, (mx.a_2) noteRepositoryProvider::get));
      this.dalvaVanPrefsProvider = DoubleCheck.provider(portfolio.di.DalvaVanPrefsProvider.create((mx.a_2) contextProvider::get));
      this.dashboardRepositoryProvider = DoubleCheck.provider(app.dashboard3.InstanceProvider.getInstance());
      // calculatorProvider aliases dashboardRepositoryProvider. The Calculator that
      // dashboardViewModelProvider uses is therefore the same object as the DashboardRepository
      // used by PortfolioCreator, HoldingSyncUseCase, the seeders, the second favourites view
      // model and the dashboard view model.
      this.calculatorProvider = dashboardRepositoryProvider;
      // There is no DoubleCheck wrapper here. dashboardViewModelProvider is passed to the
      // settings, aggregate portfolios, sync, dashboard, portfolios and dalvaVan bindings.
      this.dashboardViewModelProvider = app.portfolio.di.DalvaVanProvider.newInstance((mx.a_2) dalvaVanPrefsProvider::get, (mx.a_2) calculatorProvider::get);
      this.settingsViewModelProvider = app.settings2.SettingsViewModelFactory.create((mx.a_2) portfolioCsvWriterProvider::get, (mx.a_2) restoreImporterProvider::get, (mx.a_2) adEventListenerProvider::get, (mx.a_2) contextProvider::get, (mx.a_2) resourcesProvider::get, (mx.a_2) syncPreferencesProvider::get, (mx.a_2) dashboardViewModelProvider::get, (mx.a_2) subscriptionBillingProvider::get, (mx.a_2) userProfileProvider::get, (mx.a_2) portfolioSectionProvider::get, (mx.a_2) backupControllerProvider::get, (mx.a_2) feedbackControllerProvider::get);
      this.settingsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) settingsViewModelProvider));
      this.providerByCountryMoexProvider = DoubleCheck.provider(network.PriceSourceFactory.create(networkNetworkModule, (mx.a_2) moexMarketProviderProvider::get));
      this.providerByCountryTradingViewProvider = DoubleCheck.provider(network.di.ApiServiceFactory.create(apiModule, tradingViewProviderProvider));
      this.providerByCountryYahooProvider = DoubleCheck.provider(app.yahoo3.StatisticsSourceFactory.create(yahooModule, (mx.a_2) yahooMarketProviderProvider::get));
      // The by-country map has three keys. Unlike mapMarketsProvider, it uses
      // Exchange.TRADING_VIEW rather than Exchange.USA for the provider built on
      // tradingViewProviderProvider. Its values are singletons, so each get builds a new map
      // around the same three objects.
      this.mapByCountryProvider = MapFactory.builder(3).put(app.market.Exchange.MOEX, (Provider) providerByCountryMoexProvider).put(app.market.Exchange.TRADING_VIEW, (Provider) providerByCountryTradingViewProvider).put(app.market.Exchange.YAHOO, (Provider) providerByCountryYahooProvider).build();
      this.marketProviderByCountryProvider = DoubleCheck.provider(app.marketdata.MarketProviderByCountryFactory.create(mapByCountryProvider));
      this.providerByCountryProvider = marketProviderByCountryProvider;
      this.stockListQueryProvider = DoubleCheck.provider(app.market.lists.StockListQueryFactory.create(tickerRepoProvider));
      this.preferenceCountryStoreProvider = DoubleCheck.provider(app.settings.storage.CountryStoreFactory.create(contextProvider));
      // The stock market view model and the stocks tab presenter have no DoubleCheck.
      // StocksFragment receives stocksTabPresenterFactoryProvider's factory, and
      // preferenceCountryStoreProvider is passed to both.
      this.stockMarketViewModelProvider = app.markets2.StockMarketViewModelFactory.create(providerByCountryProvider, stockListQueryProvider, preferenceCountryStoreProvider, adControllerProvider, remoteConfigManagerProvider);
      this.refreshStocksUseCaseProvider = app.markets2.RefreshStocksUseCaseFactory.create(stockListQueryProvider);
      this.stocksTabPresenterProvider = app.stocks.tab.StocksTabPresenter_Factory.create(adEventListenerProvider, stockMarketViewModelProvider, providerByCountryProvider, refreshStocksUseCaseProvider, mainNavigatorProvider, preferenceCountryStoreProvider, adControllerProvider);
      this.stocksTabPresenterFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) stocksTabPresenterProvider));
      this.filterViewModelProvider = search.FilterViewModelProvider.create(contextProvider);
      this.searchHistoryRepositoryProvider = DoubleCheck.provider(app.search.SearchHistoryRepositoryProvider.getInstance());
      this.marketUpdatedPairStorageProvider = DoubleCheck.provider(app.marketdata2.MarketUpdatedPairStorageFactory.create());
      // The list cache uses the merged market provider, the ticker repo and the updated pair
      // storage, with schedulerProvider. tickerRepositoryProvider below takes it by bound
      // reference.
      this.tickerListCacheProvider = DoubleCheck.provider(app.marketdata2.TickerListCacheFactory.create(schedulerProvider, mergedMarketProviderProvider, tickerRepoProvider, marketUpdatedPairStorageProvider));
      this.searchProviderTmxProvider = DoubleCheck.provider(app.quotes.di.QuoteServiceFactory.create(quoteModule, tmxMarketProviderProvider));
      this.searchProviderPrivivioProvider = DoubleCheck.provider(app.privivio.TickerSourceFactory.create(privivioModule, (mx.a_2) privivioMarketProviderProvider::get));
      this.searchProviderYahooProvider = DoubleCheck.provider(app.yahoo3.ChartSourceFactory.create(yahooModule, (mx.a_2) yahooMarketProviderProvider::get));
      this.searchProviderCoingeckoProvider = DoubleCheck.provider(app.di.coingecko.TickerSourceFactory.create(coinGeckoModule, (mx.a_2) coingeckoMarketProviderProvider::get));
      this.searchProviderMoexProvider = DoubleCheck.provider(network.HistorySourceFactory.create(networkNetworkModule, (mx.a_2) moexMarketProviderProvider::get));
      this.searchProviderInvestingProvider = DoubleCheck.provider(investing.data.ConfigApiFactory.create(dataNetworkModule, investingMarketProviderProvider));
      // Search uses a six-key map keyed by Exchange. An exchange missing from it, such as
      // Exchange.BINANCE, has no entry for compositeSearchProvider to route to.
      // searchProviderProvider then aliases the composite.
      this.mapSearchProvider = MapFactory.builder(6).put(app.market.Exchange.QUOTEMEDIA, (Provider) searchProviderTmxProvider).put(app.market.Exchange.PRIVIVIO, (Provider) searchProviderPrivivioProvider).put(app.market.Exchange.YAHOO, (Provider) searchProviderYahooProvider).put(app.market.Exchange.COINGECKO, (Provider) searchProviderCoingeckoProvider).put(app.market.Exchange.MOEX, (Provider) searchProviderMoexProvider).put(app.market.Exchange.INVESTING, (Provider) searchProviderInvestingProvider).build();
      this.compositeSearchProviderProvider = DoubleCheck.provider(app.marketdata.CompositeSearchProviderFactory.create(mapSearchProvider));
      this.searchProviderProvider = compositeSearchProviderProvider;
      // tickerRepositoryProvider and tickerSearchUseCaseProvider both receive w_2Provider::get and
      // searchProviderProvider::get. The repository and the search use case therefore work through
      // the same two singletons.
      this.tickerRepositoryProvider = DoubleCheck.provider(app.search2.TickerRepositoryFactory.create((mx.a_2) w_2Provider::get, (mx.a_2) tickerListCacheProvider::get, (mx.a_2) searchProviderProvider::get));
      this.tickerSearchUseCaseProvider = app.search2.TickerSearchUseCaseFactory.create((mx.a_2) w_2Provider::get, (mx.a_2) searchHistoryRepositoryProvider::get, (mx.a_2) searchProviderProvider::get);
      this.searchViewModelProvider = search.SearchViewModelFactory.create((mx.a_2) adEventListenerProvider::get, (mx.a_2) errorLoggerProvider::get, (mx.a_2) w_2Provider::get, (mx.a_2) searchHistoryRepositoryProvider::get, (mx.a_2) tickerRepositoryProvider::get, (mx.a_2) tickerSearchUseCaseProvider::get);
      this.searchViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) searchViewModelProvider));
      // fieldsPresenterProvider, chipModelProvider, crashReporterProvider and
      // refreshTransactionUseCaseProvider feed cashTransactionsViewModelProvider below. Only
      // chipModel and crashReporter are wrapped in DoubleCheck.
      this.fieldsPresenterProvider = () -> new oj.FieldsPresenter((calculations.TransactionRepository) transactionRepositoryProvider.get());
      this.transactionActionsNavigatorProvider = DoubleCheck.provider(app.navigation.TransactionActionsNavigatorFactory.create());
      this.transactionsNavigatorProvider = DoubleCheck.provider((Provider) () -> new app.navigation.TransactionsNavigator());
      this.transactionsControllerProvider = DoubleCheck.provider(app.navigation.TransactionsControllerFactory.create(transactionActionsNavigatorProvider, transactionsNavigatorProvider, navigationHostProvider));
      this.crashReporterProvider = DoubleCheck.provider((Provider) () -> new oj.CrashReporter((app.factory2.PortfolioValuation) portfolioValuationProvider.get()));
      this.chipModelProvider = DoubleCheck.provider((Provider) () -> new oj.ChipModel((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.transactions2.DeleteTransactionUseCase) deleteTransactionUseCaseProvider.get()));
      this.refreshTransactionUseCaseProvider = () -> new app.transactions2.RefreshTransactionUseCase((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.cache.PortfolioHoldingUpdater) portfolioHoldingUpdaterProvider.get());
      this.cashTransactionsViewModelProvider = app.cashtransactions.CashFlowPresenterFactory.create(resourcesProvider, adEventListenerProvider, fieldsPresenterProvider, transactionsControllerProvider, crashReporterProvider, deleteTransactionUseCaseProvider, chipModelProvider, refreshTransactionUseCaseProvider, presenterProvider, portfolioStoreProvider, transactionRepositoryProvider);
      this.cashTransactionsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) cashTransactionsViewModelProvider));
      this.portfolioNavigator4Provider = DoubleCheck.provider(app.navigation.TransactionListNavigatorFactory.create(screenNavigatorProvider));
      // The transaction coordinator joins the flow navigator, portfolioNavigator4 and the ticker
      // navigator. TransactionsViewModel gets it through DoubleCheck.lazy.
      this.transactionCoordinatorProvider = DoubleCheck.provider(app.navigation.TransactionCoordinatorFactory.create(transactionFlowNavigatorProvider, portfolioNavigator4Provider, tickerNavigatorProvider));
      this.reopenPositionUseCaseProvider = () -> new app.cashflow.ReopenPositionUseCase((calculations.TransactionRepository) transactionRepositoryProvider.get());
      this.cashflowBuilderProvider = DoubleCheck.provider((Provider) () -> new app.cashflow.CashflowBuilder((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.notes4.NoteRepository) noteRepositoryProvider.get()));
      this.updateTransactionUseCaseProvider = () -> new app.transactions2.UpdateTransactionUseCase((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.cache.PortfolioHoldingUpdater) portfolioHoldingUpdaterProvider.get());
      this.saveTransactionUseCaseProvider = () -> new app.transactions2.SaveTransactionUseCase((calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.cache.PortfolioHoldingUpdater) portfolioHoldingUpdaterProvider.get());
      // Builds a new TransactionsViewModel per get. Eight of its arguments are DoubleCheck.lazy
      // wrappers, each resolved on first use and then fixed for that view model. For the unscoped
      // reopen, delete, refresh, update and save use cases, this means at most one instance of
      // each per view model. The other arguments are fetched at construction.
      this.transactionsViewModel2Provider = () -> new app.transactions3.TransactionsViewModel((app.analytics.AdEventListener) adEventListenerProvider.get(), (android.content.res.Resources) resourcesProvider.get(), DoubleCheck.lazy(transactionCoordinatorProvider), DoubleCheck.lazy(reopenPositionUseCaseProvider), DoubleCheck.lazy(portfolioHoldingUpdaterProvider), (app.cashflow.CashflowBuilder) cashflowBuilderProvider.get(), DoubleCheck.lazy(deleteTransactionUseCaseProvider), DoubleCheck.lazy(refreshTransactionUseCaseProvider), DoubleCheck.lazy(updateTransactionUseCaseProvider), DoubleCheck.lazy(saveTransactionUseCaseProvider), DoubleCheck.lazy(topPortfoliosServiceProvider), (app.marketdata2.UpdatePricesService) updatePricesServiceProvider.get(), (app.pairs.TickerRepo) tickerRepoProvider.get(), (account2.SubscriptionBilling) subscriptionBillingProvider.get(), (calculations.TransactionRepository) transactionRepositoryProvider.get());
      this.transactionsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) transactionsViewModel2Provider));
      this.reportViewModelProvider = () -> new app.transactions3.ReportViewModel((calculations.TransactionRepository) transactionRepositoryProvider.get());
      this.reportViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) reportViewModelProvider));
      this.etfListQueryProvider = DoubleCheck.provider(app.market.lists.EtfListQueryFactory.create(tickerRepoProvider));
      this.etfRefreshUseCaseProvider = etf.EtfRefreshUseCaseProvider.create(etfListQueryProvider);
      this.etfPrefsProvider = DoubleCheck.provider(app.prefs.etf.EtfPrefsFactory.create((mx.a_2) contextProvider::get));
      // The ETF market use case and view model have no DoubleCheck. EtfListFragment gets the
      // factory, and etfPrefsProvider is passed to both.
      this.etfMarketUseCaseProvider = etf.EtfMarketUseCaseFactory.create(providerByCountryProvider, etfListQueryProvider, etfPrefsProvider, adControllerProvider, remoteConfigManagerProvider);
      this.etfMarketViewModelProvider = app.ui.markets.EtfMarketViewModelFactory.create(adEventListenerProvider, providerByCountryProvider, mainNavigatorProvider, etfRefreshUseCaseProvider, etfMarketUseCaseProvider, etfPrefsProvider, adControllerProvider);
      this.etfMarketViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) etfMarketViewModelProvider));
      this.dashboardNavigatorProvider = DoubleCheck.provider(app.ui.navigation.DashboardNavigatorFactory.getInstance());
      this.portfolioNavigator5Provider = DoubleCheck.provider(app.portfolio.PortfolioNavigatorFactory.create());
      this.navigationEventsProvider = portfolioNavigator5Provider;
      // mainNavigator2 takes navigationEventsProvider, the alias of portfolioNavigator5Provider.
      // That same navigator is set on NavigationActivity, so dashboard navigation and the activity
      // share one object.
      this.mainNavigator2Provider = DoubleCheck.provider(app.ui.navigation.MainNavigatorFactory.create((mx.a_2) tickerNavigatorProvider::get, (mx.a_2) navigationEventsProvider::get, (mx.a_2) dashboardNavigatorProvider::get));
      this.dashboardNewsRepositoryProvider = DoubleCheck.provider(app.news2.DashboardNewsRepositoryFactory.instance());
      this.newsDashboardSourceProvider = DoubleCheck.provider(dashboard.StockInfoFactory.create(dashboardNewsRepositoryProvider, dashboardPreferencesProvider));
      this.dashboardBuilderProvider = DoubleCheck.provider(dashboard.ViewModelFactory.create(resourcesProvider, dashboardPreferencesProvider, adControllerProvider, remoteConfigManagerProvider));
      this.getAggPortfoliosServiceProvider = DoubleCheck.provider(app.cache.PriceSourceProvider.create(dashboardViewModelProvider, portfolioStoreProvider));
      this.portfolioRefresherProvider = DoubleCheck.provider(dashboard.ReportFactory.create(updatePricesServiceProvider, adEventListenerProvider, holdingRepositoryProvider, getAggPortfoliosServiceProvider));
      this.dalvaVanSaverProvider = DoubleCheck.provider(app.aggregate.DalvaVanSaverProvider.getInstance());
      // The sync service combines the pair repo, getAggPortfoliosServiceProvider,
      // dashboardViewModelProvider and the dalvaVan saver. The dashboard portfolios and the
      // portfolios presenter both take this one service.
      this.dalvaVanSyncServiceProvider = DoubleCheck.provider(app.cache.SyncProvider.create(currencyPairRepoProvider, getAggPortfoliosServiceProvider, dashboardViewModelProvider, dalvaVanSaverProvider));
      this.dashboardPortfoliosProvider = DoubleCheck.provider(dashboard.QuoteFactory.create(dashboardRepositoryProvider, portfolioStoreProvider, getAggPortfoliosServiceProvider, dalvaVanSyncServiceProvider));
      this.newsUpdaterProvider = DoubleCheck.provider((Provider) () -> new news2.NewsUpdater((news.NewsSource) newsSourceProvider.get(), (app.news2.DashboardNewsRepository) dashboardNewsRepositoryProvider.get(), (app.labels.NewsLocLangProvider) newsLocLangProviderProvider.get(), (app.analytics.ErrorLogger) errorLoggerProvider.get()));
      this.contributionOfferProvider = DoubleCheck.provider(app.dashboard.offer.ContributionOfferFactory.create((mx.a_2) dashboardPreferencesProvider::get, (mx.a_2) remoteConfigManagerProvider::get, (mx.a_2) localeDetectorProvider::get, (mx.a_2) adEventListenerProvider::get, (mx.a_2) contextProvider::get));
      this.vpnOfferProvider = DoubleCheck.provider(app.dashboard.offer.VpnOfferFactory.create((mx.a_2) contextProvider::get, (mx.a_2) remoteConfigManagerProvider::get, (mx.a_2) dashboardPreferencesProvider::get, (mx.a_2) adEventListenerProvider::get));
      this.hiddenBannerStoreProvider = DoubleCheck.provider(app.banners.ServiceProvider.create(contextProvider));
      this.bannerManagerProvider = DoubleCheck.provider(app.banners.ContextProvider.create(adEventListenerProvider, hiddenBannerStoreProvider, contextProvider, errorLoggerProvider, remoteConfigManagerProvider, resourcesProvider, subscriptionBillingProvider));
      // Takes nineteen providers. The ViewModelFactory on the next line goes to DashboardFragment,
      // so each dashboard view model is built from the same DashboardRepository, navigators, news
      // objects and offers as the rest of the app.
      this.dashboardViewModel2Provider = app.ui.state.ComponentFactory.create(mainNavigator2Provider, dashboardRepositoryProvider, newsDashboardSourceProvider, dashboardBuilderProvider, updatePricesServiceProvider, portfolioRefresherProvider, dashboardViewModelProvider, dashboardPortfoliosProvider, adControllerProvider, adEventListenerProvider, newsLocLangProviderProvider, newsUpdaterProvider, newsNavigatorProvider, contributionOfferProvider, vpnOfferProvider, bannerManagerProvider, navigationHostProvider, keyValueStoreProvider, vibroControllerProvider);
      this.dashboardViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) dashboardViewModel2Provider));
      this.tickerNavigator2Provider = DoubleCheck.provider(app.ticker.navigation.TickerNavigatorFactory.getInstance());
      this.tickerChartNavigatorProvider = DoubleCheck.provider(app.ticker.navigation.TickerChartNavigatorFactory.getInstance());
      this.tickerFlowNavigatorProvider = DoubleCheck.provider(app.ticker.navigation.TickerFlowNavigatorFactory.create(tickerNavigator2Provider, tickerChartNavigatorProvider, navigationHostProvider));
      this.favoritesAvailabilityCheckerProvider = DoubleCheck.provider(app.favorites.di.FavoriteSummaryProvider.newInstance((mx.a_2) subscriptionBillingProvider::get, (mx.a_2) favoriteGroupRepositoryProvider::get));
      // The second favourites view model also takes dashboardRepositoryProvider and the ticker
      // flow navigator built two lines above.
      this.favoriteGroupsViewModel2Provider = app.ui.chart.FavoritesStateProvider.create(favoriteGroupRepositoryProvider, dashboardRepositoryProvider, tickerFlowNavigatorProvider, favoritesLimitCheckerProvider, favoritesAvailabilityCheckerProvider, resourcesProvider, adEventListenerProvider, subscriptionBillingProvider);
      this.favoriteGroupsViewModelFactory2Provider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) favoriteGroupsViewModel2Provider));
      this.chartPrefsProvider = DoubleCheck.provider(chart.settings.ChartPrefsFactory.create(contextProvider));
      this.chartLimitLinesViewModelProvider = app.ui.chart.ChartItemsProvider.create(w_2Provider, resourcesProvider, portfolioStoreProvider, portfolioValuationProvider, chartPrefsProvider, tickerFlowNavigatorProvider);
      this.chartLimitLinesViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) chartLimitLinesViewModelProvider));
      this.chartDataBuilderProvider = DoubleCheck.provider(app.charts.ChartDataBuilderFactory.create((mx.a_2) resourcesProvider::get));
      this.transactionChartProviderProvider = DoubleCheck.provider(chart.TransactionChartProviderFactory.create(w_2Provider, transactionRepositoryProvider, chartPrefsProvider, contextProvider));
      this.chartViewModelProvider = app.ui.chart.ChartViewModelProvider.create(chartPrefsProvider, chartDataBuilderProvider, transactionChartProviderProvider, tickerFlowNavigatorProvider);
      this.tickerPricesViewModelProvider = app.ui.chart.TickerPricesViewModelProvider.create(w_2Provider, tickerRepoProvider, updatePricesServiceProvider);
      this.marketChartRepositoryProvider = DoubleCheck.provider(chart.MarketChartRepositoryFactory.create(marketProviderProvider));
      this.evnoNixViewModelProvider = app.ui.chart.EvnoNixViewModelFactory.create((mx.a_2) marketChartRepositoryProvider::get, (mx.a_2) errorLoggerProvider::get);
      this.chartRangeControllerProvider = DoubleCheck.provider(app.ui.chart.ChartRangeControllerProvider.create(chartPrefsProvider));
      this.onboardingFlowProvider = DoubleCheck.provider(app.onboarding.OnboardingFlow_Factory.create(contextProvider, subscriptionBillingProvider));
      this.whatsNewControllerProvider = DoubleCheck.provider((Provider) () -> new app.whatsnew.WhatsNewController((android.content.Context) contextProvider.get(), (app.onboarding.OnboardingFlow) onboardingFlowProvider.get()));
      // Built once from w_2Provider and transactionRepositoryProvider. PurchaseBlockFragment
      // receives this singleton at every injection.
      this.tickerAmountQueryProvider = DoubleCheck.provider((Provider) () -> new app.transactions2.TickerAmountQuery((app.reactive.w_2) w_2Provider.get(), (calculations.TransactionRepository) transactionRepositoryProvider.get()));
      this.quoteFetcherProvider = DoubleCheck.provider(app.api.PublicServiceProvider.create(finexModule, bitfinexMarketDataSourceProvider));
      this.cryptoListRepositoryProvider = DoubleCheck.provider(crypto.CryptoListRepositoryFactory.create(tickerRepoProvider));
      // The crypto fetch use case uses quoteFetcherProvider, built from the same bitfinex data
      // source as the BITFINEX market entry. CryptoFragment gets the factory made two lines down.
      this.cryptoFetchUseCaseProvider = crypto.CryptoFetchUseCaseFactory.create(quoteFetcherProvider, cryptoListRepositoryProvider, adControllerProvider, remoteConfigManagerProvider);
      this.marketViewModel2Provider = crypto.MarketViewModelFactory.create(mainNavigatorProvider, cryptoFetchUseCaseProvider, adControllerProvider);
      this.marketViewModelFactory2Provider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) marketViewModel2Provider));
      this.currencyInputValidatorProvider = () -> new app.portfolio2.CurrencyInputValidator((android.content.Context) contextProvider.get());
      this.titleInputValidatorProvider = () -> new app.portfolio2.TitleInputValidator((android.content.Context) contextProvider.get());
      // PortfolioCreator is a singleton that reads the store and dashboardRepositoryProvider on
      // first get. Every PortfolioAddPresenter built below reuses it, so every add-portfolio
      // screen goes through the same DashboardRepository.
      this.portfolioCreatorProvider = DoubleCheck.provider((Provider) () -> new app.portfolio5.PortfolioCreator((app.aggregate.PortfolioStore) portfolioStoreProvider.get(), (app.dashboard3.DashboardRepository) dashboardRepositoryProvider.get()));
      // Each get builds a new PortfolioAddPresenter. DoubleCheck.lazy(presenterProvider) and
      // DoubleCheck.lazy(tickerListLoaderProvider) are created inside the lambda, so each
      // presenter gets its own lazy. Because presenterProvider is unscoped, this means at most one
      // oj.Presenter per PortfolioAddPresenter, made on its first call.
      this.portfolioAddPresenterProvider = () -> new app.portfolio2.PortfolioAddPresenter((app.portfolio5.PortfolioCreator) portfolioCreatorProvider.get(), (av.a_2) DoubleCheck.lazy(presenterProvider)::get, (av.a_2) DoubleCheck.lazy(tickerListLoaderProvider)::get);
      this.portfolioUpdaterProvider = DoubleCheck.provider((Provider) () -> new app.portfolio5.PortfolioUpdater((app.aggregate.PortfolioStore) portfolioStoreProvider.get()));
      this.holdingSyncUseCaseProvider = () -> new app.portfolio5.HoldingSyncUseCase((app.dashboard3.DashboardRepository) dashboardRepositoryProvider.get(), (app.aggregate.PortfolioStore) portfolioStoreProvider.get());
      // portfolioOverviewProvider is aliased as quoteFetcher2Provider, so EditPortfolioViewModel,
      // portfoliosPresenterProvider and PortfolioSyncer all take this object as their
      // QuoteFetcher.
      this.portfolioOverviewProvider = DoubleCheck.provider(app.portfolio5.PortfolioCreatorProvider.create(portfolioStoreProvider, holdingRepositoryProvider, transactionRepositoryProvider, portfolioTransactionsRepositoryProvider, dashboardRepositoryProvider));
      this.quoteFetcher2Provider = portfolioOverviewProvider;
      // Each get builds a new view model with the singleton store, updater, repository and quote
      // fetcher. It also gets a fresh HoldingSyncUseCase, because holdingSyncUseCaseProvider is a
      // bare lambda.
      this.editPortfolioViewModelProvider = () -> new app.portfolio2.EditPortfolioViewModel((app.aggregate.PortfolioStore) portfolioStoreProvider.get(), (app.portfolio5.PortfolioUpdater) portfolioUpdaterProvider.get(), (app.dashboard3.DashboardRepository) dashboardRepositoryProvider.get(), (app.portfolio5.HoldingSyncUseCase) holdingSyncUseCaseProvider.get(), (app.cache.QuoteFetcher) quoteFetcher2Provider.get());
      this.portfolioSyncUseCaseProvider = holding.HoldingsProviderFactory.create(subscriptionBillingProvider, portfolioStoreProvider);
      this.ideaCacheRepositoryProvider = DoubleCheck.provider(news.rss.IdeaCacheRepositoryFactory.create());
      this.rssFeedRepositoryProvider = DoubleCheck.provider(news.rss.IdeaRepositoryFactory.create((mx.a_2) okHttpClientProvider::get));
      this.ideasFeedLoaderProvider = DoubleCheck.provider(app.ui.ideas.DelegateFactory.create((mx.a_2) ideaCacheRepositoryProvider::get, (mx.a_2) rssFeedRepositoryProvider::get, (mx.a_2) adControllerProvider::get, (mx.a_2) resourcesProvider::get, (mx.a_2) remoteConfigManagerProvider::get));
      this.ideaPreferencesProvider = DoubleCheck.provider(news.rss.IdeaPreferencesFactory.create((mx.a_2) contextProvider::get));
      this.streamPickerControllerProvider = DoubleCheck.provider(app.providers.UseCaseProviderFactory.create(navigationHostProvider));
      this.ideasViewModelProvider = ideas.ProviderFactory.create(ideasFeedLoaderProvider, ideaPreferencesProvider, adControllerProvider, streamPickerControllerProvider, localeDetectorProvider, adEventListenerProvider);
      this.ideasViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) ideasViewModelProvider));
      this.nonEmptyTextValidatorProvider = () -> new app.notes3.NonEmptyTextValidator((android.content.Context) contextProvider.get());
      this.noteViewModelProvider = app.notes3.NoteViewModelFactory.create(resourcesProvider, adEventListenerProvider, navigationCoordinatorProvider);
      this.noteViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) noteViewModelProvider));
      this.dialogNavigator3Provider = DoubleCheck.provider(app.navigation5.DialogNavigatorFactory.getInstance());
      this.portfolioFlowsProvider = DoubleCheck.provider(holding.SummaryFactory.create(portfolioStoreProvider));
      this.holdingsLoaderProvider = DoubleCheck.provider(holding.HoldingsLoaderFactory.create(holdingRepositoryProvider));
      this.portfolioControllerProvider = DoubleCheck.provider(app.portfolio.PortfolioControllerFactory.create(navigationEventsProvider, dialogNavigator3Provider));
      // This binding has neither a DoubleCheck nor a ViewModelFactory. injectPortfolioListFragment
      // calls its get directly, so each injection of that fragment asks this provider for a
      // presenter.
      this.portfoliosPresenterProvider = app.screen.ScreenFactory.create(resourcesProvider, adEventListenerProvider, portfolioFlowsProvider, holdingsLoaderProvider, portfolioSyncUseCaseProvider, subscriptionBillingProvider, portfolioControllerProvider, dalvaVanSyncServiceProvider, quoteFetcher2Provider, navigationHostProvider, keyValueStoreProvider, updatePricesServiceProvider, portfolioSectionProvider, dashboardViewModelProvider);
      this.profitLossPrefsProvider = DoubleCheck.provider(profitloss.ProfitLossPrefsFactory.create(contextProvider));
      this.loadTransactionsUseCaseProvider = app.transactions2.PortfolioServiceFactory.create((mx.a_2) transactionRepositoryProvider::get, (mx.a_2) currencyPairRepoProvider::get);
      this.calculateBriefItemsServiceProvider = DoubleCheck.provider(app.portfolio4.PortfolioFactoryA.create(holdingsValuationProvider, loadTransactionsUseCaseProvider));
      this.briefItemsMapperProvider = DoubleCheck.provider(app.portfolio4.PortfolioFactoryE.create(calculateBriefItemsServiceProvider));
      this.briefSummaryServiceProvider = DoubleCheck.provider(app.portfolio4.PortfolioFactoryC.create(calculateBriefItemsServiceProvider));
      // The performance view model reads the brief items mapper and the summary service. Both are
      // built from one calculateBriefItemsServiceProvider singleton, so they share that
      // calculation object.
      this.portfolioPerformanceViewModelProvider = portfolio.performance.ProfitLossPresenter_Factory.create(resourcesProvider, actionsDialogContractProvider, briefItemsMapperProvider, profitLossPrefsProvider, topPortfoliosServiceProvider, briefSummaryServiceProvider, subscriptionBillingProvider, transactionRepositoryProvider);
      this.portfolioPerformanceViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) portfolioPerformanceViewModelProvider));
      this.synoVelSourceProvider = DoubleCheck.provider(synovel.SynoVelSourceProvider.getInstance());
      this.transactionEditViewModelProvider = () -> new transaction.edit.TransactionEditViewModel((synovel.SynoVelSource) synoVelSourceProvider.get(), (app.transactions2.RefreshTransactionUseCase) refreshTransactionUseCaseProvider.get(), (app.pairs.TickerRepo) tickerRepoProvider.get());
      this.transactionEditViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) transactionEditViewModelProvider));
      this.firstExecuteCheckerProvider = DoubleCheck.provider(app.demo.CheckerModule.getInstance());
      this.newsSyncerProvider = DoubleCheck.provider(app.demo.NewsSyncerFactory.create(newsCacheRepositoryProvider));
      this.tickersSeederProvider = DoubleCheck.provider(app.demo.ContextFactory.create(contextProvider, restoreImporterProvider));
      this.portfolioSeederProvider = DoubleCheck.provider(app.demo.ClientFactory.create(contextProvider, restoreImporterProvider, portfolioStoreProvider, portfolioTransactionsRepositoryProvider, dashboardRepositoryProvider));
      this.dashboardSeederProvider = DoubleCheck.provider(app.demo.ServiceFactory.create(contextProvider, dashboardRepositoryProvider, tickerRepoProvider, restoreImporterProvider));
      this.splashAnalyticsTrackerProvider = DoubleCheck.provider(app.demo.UseCaseFactory.create(adEventListenerProvider, portfolioStoreProvider, holdingRepositoryProvider, transactionRepositoryProvider, noteRepositoryProvider, subscriptionBillingProvider, favoriteGroupRepositoryProvider, topPortfoliosServiceProvider, themePreferencesProvider));
      // The startup view model takes the demo seeders, which share the restore importer,
      // dashboardRepositoryProvider and the store with the rest of the graph. Its factory is the
      // one set on NavigationActivity.
      this.startupViewModelProvider = app.di.services.AppServicesFactory.create(adEventListenerProvider, firstExecuteCheckerProvider, newsSyncerProvider, tickersSeederProvider, portfolioSeederProvider, dashboardSeederProvider, splashAnalyticsTrackerProvider, errorLoggerProvider);
      this.startupViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) startupViewModelProvider));
      this.noteCsvProvider = DoubleCheck.provider((Provider) () -> new backup.csv.NoteCsv());
      // NoteSyncManager, PortfolioSyncer and PortfolioSyncManager below are singletons whose
      // lambdas read their fields only on first get. SyncWorker receives all three at each
      // injection, so consecutive sync runs reuse the same manager objects.
      this.noteSyncManagerProvider = DoubleCheck.provider((Provider) () -> new sync.NoteSyncManager((io.reactivex.Scheduler) schedulerProvider.get(), (app.notes4.NoteRepository) noteRepositoryProvider.get(), (app.notes2.NotesRepository) notesRepositoryProvider.get(), (backup.csv.NoteCsv) noteCsvProvider.get(), (sync.events.SyncEventBus) syncEventBusProvider.get()));
      this.portfolioCsvProvider = DoubleCheck.provider((Provider) () -> new backup.csv.PortfolioCsv());
      this.portfolioSyncerProvider = DoubleCheck.provider((Provider) () -> new sync.PortfolioSyncer((app.reactive.w_2) w_2Provider.get(), (app.aggregate.PortfolioStore) portfolioStoreProvider.get(), (app.cache.QuoteFetcher) quoteFetcher2Provider.get(), (app.notes2.PortfolioSync) portfolioSyncProvider.get(), (app.notes2.TransactionSync) transactionSyncProvider.get(), (backup.csv.PortfolioCsv) portfolioCsvProvider.get(), (sync.events.SyncEventBus) syncEventBusProvider.get()));
      this.transactionCsvProvider = DoubleCheck.provider((Provider) () -> new backup.csv.TransactionCsv());
      this.compressedTextCodecProvider = DoubleCheck.provider((Provider) () -> new app.util.compression.CompressedTextCodec());
      this.portfolioSyncManagerProvider = DoubleCheck.provider((Provider) () -> new sync.PortfolioSyncManager((app.reactive.w_2) w_2Provider.get(), (app.aggregate.PortfolioTransactionsRepository) portfolioTransactionsRepositoryProvider.get(), (calculations.TransactionRepository) transactionRepositoryProvider.get(), (app.aggregate.PortfolioStore) portfolioStoreProvider.get(), (app.notes2.TransactionSync) transactionSyncProvider.get(), (calculations.HoldingRepository) holdingRepositoryProvider.get(), (backup.csv.TransactionCsv) transactionCsvProvider.get(), (app.util.compression.CompressedTextCodec) compressedTextCodecProvider.get()));
      this.appPortfolioNavigatorProvider = DoubleCheck.provider(navigation4.AppPortfolioNavigatorFactory.create());
      this.portfolioNavigationUseCaseProvider = navigation4.PortfolioNavigationUseCaseFactory.create(appPortfolioNavigatorProvider);
      // The dalvaVan view model takes schedulerProvider and portfolioNavigationUseCaseProvider.
      // The latter is unwrapped over the appPortfolioNavigator singleton, which DalvaVanFragment
      // also receives directly.
      this.dalvaVanViewModelProvider = dalvavan.PortfolioViewModelFactory.create(portfolioStoreProvider, getAggPortfoliosServiceProvider, dashboardViewModelProvider, schedulerProvider, resourcesProvider, portfolioNavigationUseCaseProvider);
      this.dalvaVanViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) dalvaVanViewModelProvider));
      this.presenter2Provider = () -> new coordinator.Presenter((app.navigation4.NavigationHost) navigationHostProvider.get());
      this.billingStoreProvider = DoubleCheck.provider(app.billing2.BillingStoreProvider.create(contextProvider));
      this.subscriptionsViewModelProvider = app.subscriptions2.DetailScreenFactory.create((mx.a_2) adEventListenerProvider::get, (mx.a_2) presenter2Provider::get, (mx.a_2) errorLoggerProvider::get, (mx.a_2) billingStoreProvider::get, (mx.a_2) resourcesProvider::get, (mx.a_2) subscriptionBillingProvider::get, (mx.a_2) itemMapperProvider::get);
      this.subscriptionsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) subscriptionsViewModelProvider));
      this.yookassaSubscriptionPresenterProvider = app.payment.PaymentPresenterFactory.create(yookassaRouterProvider, userProfileProvider, yookassaClientProvider, yookassaSubscriptionManagerProvider, adEventListenerProvider, settingsStoreProvider, remoteConfigManagerProvider);
      this.yookassaSubscriptionPresenterFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) yookassaSubscriptionPresenterProvider));
      this.loginFlowControllerProvider = DoubleCheck.provider(app.bottomsheet.LoginFlowControllerFactory.create(navigationHostProvider, activityResultHandlerProvider));
      // The bottom sheet presenter takes the login flow controller, user profile, capusta API
      // client and capusta controller. CapustaBottomSheet gets both the factory made below and the
      // loginFlowController itself.
      this.bottomSheetPresenterProvider = app.bottomsheet.CapustaNavigatorFactory.create(loginFlowControllerProvider, userProfileProvider, capustaApiClientProvider, capustaControllerProvider, adEventListenerProvider);
      this.bottomSheetPresenterFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) bottomSheetPresenterProvider));
      this.dialogNavigator4Provider = DoubleCheck.provider(app.navigation.AccruedIntNavigatorFactory.create());
      this.addAccruedIntTransactionControllerProvider = DoubleCheck.provider(app.navigation.AddAccruedIntTransactionControllerFactory.create(dialogNavigator4Provider));
      // Each AddAccruedIntViewModel gets its own lazy over the unwrapped
      // refreshTransactionUseCaseProvider, so it makes at most one use case, on first use.
      this.addAccruedIntViewModelProvider = () -> new transaction.accrued.AddAccruedIntViewModel((android.content.res.Resources) resourcesProvider.get(), (app.navigation.AddAccruedIntTransactionController) addAccruedIntTransactionControllerProvider.get(), DoubleCheck.lazy(refreshTransactionUseCaseProvider));
      this.addAccruedIntViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) addAccruedIntViewModelProvider));
      this.billInfoPresenterProvider = () -> new subscription.yookassa.BillInfoPresenter((app.adapters.YookassaSubscriptionManager) yookassaSubscriptionManagerProvider.get(), (account2.UserProfile) userProfileProvider.get());
      this.billInfoPresenterFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) billInfoPresenterProvider));
      // The portfolio list loader uses w_2Provider, context and the store. The view model for
      // PortfoliosBottomSheet reaches it through a bound reference.
      this.portfolioListLoaderProvider = DoubleCheck.provider(portfolio.PortfolioListLoaderFactory.create(w_2Provider, contextProvider, portfolioStoreProvider));
      this.portfolioFieldsViewModelProvider = portfolio.ui.PortfolioFieldsViewModelProvider.create((mx.a_2) portfolioListLoaderProvider::get);
      this.portfolioFieldsViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) portfolioFieldsViewModelProvider));
      // These two lambdas close over this component. They run only when a dispatcher lookup asks
      // for them, so neither subcomponent factory exists before an activity or worker needs one.
      this.navigationActivitySubcomponentFactoryProvider = () -> new NavigationActivitySubcomponentFactory(this);
      this.syncWorkerSubcomponentFactoryProvider = () -> new SyncWorkerSubcomponentFactory(this);
    }

    /**
     * Builds a new one-entry map on each call. NavigationActivity is the only activity class this
     * dispatcher knows, so injecting any other activity through it is rejected by the dispatching
     * injector.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
          .put(com.velleto.investgeros.screens.main.ui.NavigationActivity.class, navigationActivitySubcomponentFactoryProvider)
          .build();
    }

    /**
     * The worker map likewise holds only SyncWorker and is rebuilt on each call.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> workerInjectorFactories() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
          .put(com.velleto.investgeros.sync.data.service.SyncWorker.class, syncWorkerSubcomponentFactoryProvider)
          .build();
    }

    @Override
    public void inject(Object instance) {
      // Casts to the application class, so any other object throws ClassCastException.
      inject((InvestgerosApplication) instance);
    }

    @Override
    public void inject(InvestgerosApplication instance) {
      // Both dispatchers are built from the class-keyed maps plus an empty string-keyed map. An
      // activity or worker class missing from its map has no factory and fails with
      // IllegalArgumentException when it asks to be injected.
      instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.emptyMap());
      instance.workerInjector = DispatchingAndroidInjector_Factory.newInstance(workerInjectorFactories(), Collections.emptyMap());
      // These four get calls build singletons now. Reading adControllerProvider, for example,
      // builds the consent controller, the subscription billing chain and the remote config
      // manager while the application is being injected.
      instance.errorLogger = (app.analytics.ErrorLogger) errorLoggerProvider.get();
      instance.listener = (app.analytics.AdEventListener) adEventListenerProvider.get();
      instance.adController = (app.ads2.AdController) adControllerProvider.get();
      instance.remoteConfig = (app.products.RemoteConfigManager) remoteConfigManagerProvider.get();
    }
  }

  /**
   * Each create makes a new activity subcomponent for one NavigationActivity. A null activity
   * fails checkNotNull, and another activity type fails the cast.
   */
  private static final class NavigationActivitySubcomponentFactory implements app.injection.MainActivitySubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    NavigationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public app.injection.MainActivitySubcomponent create(Object activity) {
      Preconditions.checkNotNull(activity);
      return new NavigationActivitySubcomponentImpl(appComponentImpl, (com.velleto.investgeros.screens.main.ui.NavigationActivity) activity);
    }
  }

  /**
   * Lives as long as its activity instance. It holds the activity provider, three activity-level
   * fallback bindings and the fragment factory. Every fragment injected in this activity gets a
   * FragmentSubcomponentImpl that points here.
   */
  private static final class NavigationActivitySubcomponentImpl implements app.injection.MainActivitySubcomponent {
    final AppComponentImpl appComponentImpl;

    Provider navigationActivityProvider;
    Provider activityCallbacksActivityProvider;
    Provider filterListenerActivityProvider;
    Provider actionListenerActivityProvider;

    Provider fragmentSubcomponentFactoryProvider;

    NavigationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, com.velleto.investgeros.screens.main.ui.NavigationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // InstanceFactory returns this activity itself. The three module factories below wrap it and
      // produce the activity-level callbacks, filter listener and action listener that fragments
      // fall back on when no host fragment supplies them. None of them is wrapped in DoubleCheck
      // here.
      this.navigationActivityProvider = InstanceFactory.create(activity);
      this.activityCallbacksActivityProvider = app.injection.NavigationStateModule_Factory.create(appComponentImpl.navigationStateModule, navigationActivityProvider);
      this.filterListenerActivityProvider = app.injection.ReportModule_Factory.create(appComponentImpl.reportModule, navigationActivityProvider);
      this.actionListenerActivityProvider = app.injection.NavigationProviderModule_Factory.create(appComponentImpl.navigationProviderModule, navigationActivityProvider);
      // A lambda over this activity subcomponent, so every fragment lookup gets a new
      // FragmentSubcomponentFactory tied to this activity.
      this.fragmentSubcomponentFactoryProvider = () -> new FragmentSubcomponentFactory(this);
    }

    /**
     * All sixty-four fragment classes map to the same provider. The key is the exact class, so a
     * subclass of a listed fragment is not found. A class listed here without a branch in
     * FragmentSubcomponentImpl.inject fails there with IllegalArgumentException. A class with a
     * branch but no entry here is rejected by the dispatcher first.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(64)
          .put(account.AccountFragment.class, fragmentSubcomponentFactoryProvider)
          .put(annualreport.PortfolioAnnualReportFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.commodities.CommoditiesFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.controls.TransactionHostFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.currencies.CurrenciesFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.di.factories.TickerBriefFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.di.modules3.FieldsFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.exchange.CurrencyExchangeFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.flow.AddTransactionFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.flow.TransactionFlowFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.fragments.injection.MissingPricesFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.indices.IndicesFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.navigation6.DefaultTabFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.details2.PayoutsTabFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.notes.AssetAllocationFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.notes.HoldingListFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.notes.PortfolioDetailsHostFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.notes.PortfolioDetailsTabHostFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.notes.PortfolioNotesFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.portfolio.notes.PortfolioReportsFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.screen.fragments.EvnoNixFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.screen.fragments.NewsTabHostFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.settings2.SettingsFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.stocks.tab.StocksFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ticker.search.SearchTickerBottomSheet.class, fragmentSubcomponentFactoryProvider)
          .put(app.ticker.search.SearchTickerFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.transactions.cashflow.CashTransactionsFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.transactions3.TransactionListFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ui.fragments.PortfolioFormFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ui.fragments.TickerSearchFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ui.fragments.TransactionFlowFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ui.markets.EtfListFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ui.state.DashboardFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.ui.tabs.MarketsTabHostFragment.class, fragmentSubcomponentFactoryProvider)
          .put(chart.settings.EvnoNixFragment.class, fragmentSubcomponentFactoryProvider)
          .put(chart.settings.TickerChartTab.class, fragmentSubcomponentFactoryProvider)
          .put(chart.settings.TickerNotesFragment.class, fragmentSubcomponentFactoryProvider)
          .put(com.velleto.investgeros.screens.main.ui.MainFragment.class, fragmentSubcomponentFactoryProvider)
          .put(com.velleto.investgeros.screens.transaction.ui.block.PortfolioTickerBlockFragment.class, fragmentSubcomponentFactoryProvider)
          .put(com.velleto.investgeros.screens.transaction.ui.block.PurchaseBlockFragment.class, fragmentSubcomponentFactoryProvider)
          .put(com.velleto.investgeros.screens.transaction.ui.block.TaxBlockFragment.class, fragmentSubcomponentFactoryProvider)
          .put(crypto.CryptoFragment.class, fragmentSubcomponentFactoryProvider)
          .put(fragmenthost.AddPortfolioFragment.class, fragmentSubcomponentFactoryProvider)
          .put(fragmenthost.PortfolioEditFragment.class, fragmentSubcomponentFactoryProvider)
          .put(fragmenthost.PortfolioHostFragment.class, fragmentSubcomponentFactoryProvider)
          .put(fragmenthost.PortfolioListFragment.class, fragmentSubcomponentFactoryProvider)
          .put(ideas.IdeasFragment.class, fragmentSubcomponentFactoryProvider)
          .put(injection3.NoteDialogFragment.class, fragmentSubcomponentFactoryProvider)
          .put(injection3.NoteListFragment.class, fragmentSubcomponentFactoryProvider)
          .put(injection3.NoteNavigationTabFragment.class, fragmentSubcomponentFactoryProvider)
          .put(onboarding.OnBoardingFullAccessFragment.class, fragmentSubcomponentFactoryProvider)
          .put(portfolio.inject.PortfolioDetailsFragment.class, fragmentSubcomponentFactoryProvider)
          .put(portfolio.inject.PortfolioListFragment.class, fragmentSubcomponentFactoryProvider)
          .put(portfolio.performance.ProfitLossFragment.class, fragmentSubcomponentFactoryProvider)
          .put(transaction.edit.TransactionEditFragment.class, fragmentSubcomponentFactoryProvider)
          .put(transactions2.ClosePositionDialog.class, fragmentSubcomponentFactoryProvider)
          .put(dalvavan.DalvaVanFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.subscriptions2.SubscriptionsFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.payment.YookassaBottomSheet.class, fragmentSubcomponentFactoryProvider)
          .put(app.payment.PaymentTestFragment.class, fragmentSubcomponentFactoryProvider)
          .put(app.bottomsheet.CapustaBottomSheet.class, fragmentSubcomponentFactoryProvider)
          .put(transaction.accrued.AddAccruedIntTransactionDialog.class, fragmentSubcomponentFactoryProvider)
          .put(subscription.yookassa.YookassaSubInfoSheet.class, fragmentSubcomponentFactoryProvider)
          .put(portfolio.ui.PortfoliosBottomSheet.class, fragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector, with a new map, on every call. The activity and
     * each fragment receive their own, but all of them send fragment requests back into this
     * activity subcomponent.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(Object instance) {
      // Casts to NavigationActivity, so any other type throws ClassCastException; through the
      // activity map only NavigationActivity reaches it.
      injectNavigationActivity((com.velleto.investgeros.screens.main.ui.NavigationActivity) instance);
    }

    private void injectNavigationActivity(com.velleto.investgeros.screens.main.ui.NavigationActivity instance) {
      // The androidInjector field gets the fragment dispatcher. Each of the ten setters that
      // follow receives an app-wide singleton or the startup ViewModelFactory, so a recreated
      // activity is given the same objects again.
      instance.androidInjector = dispatchingAndroidInjector();
      app.navigation3.NavigationActivityInjector.setRouter(instance, (app.ads2.AdController) appComponentImpl.adControllerProvider.get());
      app.navigation3.NavigationActivityInjector.setFormatter(instance, (browser.CustomTabsLauncher) appComponentImpl.customTabsLauncherProvider.get());
      app.navigation3.NavigationActivityInjector.setTracker(instance, (app.portfolio.PortfolioNavigator) appComponentImpl.portfolioNavigator5Provider.get());
      app.navigation3.NavigationActivityInjector.setLocaleHelper(instance, (app.products.RemoteConfigManager) appComponentImpl.remoteConfigManagerProvider.get());
      app.navigation3.NavigationActivityInjector.setFragmentHost(instance, (app.navigation3.FragmentHost) appComponentImpl.fragmentHostProvider.get());
      app.navigation3.NavigationActivityInjector.setBillingClient(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.startupViewModelFactoryProvider.get());
      app.navigation3.NavigationActivityInjector.setSettingsStore(instance, (account2.SubscriptionBilling) appComponentImpl.subscriptionBillingProvider.get());
      app.navigation3.NavigationActivityInjector.setRemoteConfig(instance, (account2.PortfolioSection) appComponentImpl.portfolioSectionProvider.get());
      app.navigation3.NavigationActivityInjector.setNavigator(instance, (ticker.dispatch.TickerNavigator) appComponentImpl.tickerNavigatorProvider.get());
      app.navigation3.NavigationActivityInjector.setAdsController(instance, (account2.UserProfile) appComponentImpl.userProfileProvider.get());
    }
  }

  /**
   * Hands out one FragmentSubcomponentImpl per fragment instance, all tied to the activity
   * subcomponent this factory was made for. Null and non-Fragment objects fail on checkNotNull and
   * the cast.
   */
  private static final class FragmentSubcomponentFactory implements app.currency.FragmentSubcomponent.FragmentSubcomponentBuilder {
    private final NavigationActivitySubcomponentImpl activityImpl;

    FragmentSubcomponentFactory(NavigationActivitySubcomponentImpl activityImpl) {
      this.activityImpl = activityImpl;
    }

    @Override
    public app.currency.FragmentSubcomponent create(Object fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponentImpl(activityImpl, (androidx.fragment.app.Fragment) fragment);
    }
  }

  /**
   * Injects one fragment. Bindings that a host fragment supplies to the fragments inside it come
   * from the nearest such host among the fragment's parents.
   */
  private static final class FragmentSubcomponentImpl implements app.currency.FragmentSubcomponent {
    final AppComponentImpl appComponentImpl;
    final NavigationActivitySubcomponentImpl activityImpl;
    final androidx.fragment.app.Fragment fragment;

    /**
     * Keeps the app component, the activity subcomponent and the fragment; host and has walk the
     * fragment's parents.
     */
    FragmentSubcomponentImpl(NavigationActivitySubcomponentImpl activityImpl, androidx.fragment.app.Fragment fragment) {
      this.appComponentImpl = activityImpl.appComponentImpl;
      this.activityImpl = activityImpl;
      this.fragment = fragment;
    }

    /** The enclosing host fragment of the given class, looked up when the provider is first read. */
    private <T> Provider host(Class<T> hostClass) {
      // The walk starts at getParentFragment and climbs until a parent passes isInstance. For
      // example, an AddTransactionFragment whose parent sits inside an
      // app.flow.TransactionFlowFragment gets that flow fragment after two steps. With no match,
      // the get throws IllegalStateException reading "AddTransactionFragment is not inside a
      // TransactionFlowFragment". The walk repeats on every get.
      return () -> {
        for (androidx.fragment.app.Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
          if (hostClass.isInstance(parent)) {
            return hostClass.cast(parent);
          }
        }
        throw new IllegalStateException(fragment.getClass().getSimpleName() + " is not inside a " + hostClass.getSimpleName());
      };
    }

    /**
     * Uses the same parent walk as host, but runs it immediately and returns true or false. Inject
     * methods use it to choose between a host binding and the activity fallback before any get
     * happens.
     */
    private boolean has(Class<?> hostClass) {
      for (androidx.fragment.app.Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
        if (hostClass.isInstance(parent)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void inject(Object instance) {
      // Dispatch compares exact classes with ==, so a subclass of a listed fragment reaches the
      // final else even though its parent class has a branch.
      Class<?> type = instance.getClass();
      if (type == account.AccountFragment.class) {
        injectAccountFragment((account.AccountFragment) instance);
      } else if (type == annualreport.PortfolioAnnualReportFragment.class) {
        injectPortfolioAnnualReportFragment((annualreport.PortfolioAnnualReportFragment) instance);
      } else if (type == app.commodities.CommoditiesFragment.class) {
        injectCommoditiesFragment((app.commodities.CommoditiesFragment) instance);
      } else if (type == app.controls.TransactionHostFragment.class) {
        injectTransactionHostFragment((app.controls.TransactionHostFragment) instance);
      } else if (type == app.currencies.CurrenciesFragment.class) {
        injectCurrenciesFragment((app.currencies.CurrenciesFragment) instance);
      } else if (type == app.di.factories.TickerBriefFragment.class) {
        injectTickerBriefFragment((app.di.factories.TickerBriefFragment) instance);
      } else if (type == app.di.modules3.FieldsFragment.class) {
        injectFieldsFragment((app.di.modules3.FieldsFragment) instance);
      } else if (type == app.exchange.CurrencyExchangeFragment.class) {
        injectCurrencyExchangeFragment((app.exchange.CurrencyExchangeFragment) instance);
      } else if (type == app.flow.AddTransactionFragment.class) {
        injectAddTransactionFragment((app.flow.AddTransactionFragment) instance);
      } else if (type == app.flow.TransactionFlowFragment.class) {
        injectTransactionFlowFragment((app.flow.TransactionFlowFragment) instance);
      } else if (type == app.fragments.injection.MissingPricesFragment.class) {
        injectMissingPricesFragment((app.fragments.injection.MissingPricesFragment) instance);
      } else if (type == app.indices.IndicesFragment.class) {
        injectIndicesFragment((app.indices.IndicesFragment) instance);
      } else if (type == app.navigation6.DefaultTabFragment.class) {
        injectDefaultTabFragment((app.navigation6.DefaultTabFragment) instance);
      } else if (type == app.portfolio.details2.PayoutsTabFragment.class) {
        injectPayoutsTabFragment((app.portfolio.details2.PayoutsTabFragment) instance);
      } else if (type == app.portfolio.notes.AssetAllocationFragment.class) {
        injectAssetAllocationFragment((app.portfolio.notes.AssetAllocationFragment) instance);
      } else if (type == app.portfolio.notes.HoldingListFragment.class) {
        injectHoldingListFragment((app.portfolio.notes.HoldingListFragment) instance);
      } else if (type == app.portfolio.notes.PortfolioDetailsHostFragment.class) {
        injectPortfolioDetailsHostFragment((app.portfolio.notes.PortfolioDetailsHostFragment) instance);
      } else if (type == app.portfolio.notes.PortfolioDetailsTabHostFragment.class) {
        injectPortfolioDetailsTabHostFragment((app.portfolio.notes.PortfolioDetailsTabHostFragment) instance);
      } else if (type == app.portfolio.notes.PortfolioNotesFragment.class) {
        injectPortfolioNotesFragment((app.portfolio.notes.PortfolioNotesFragment) instance);
      } else if (type == app.portfolio.notes.PortfolioReportsFragment.class) {
        injectPortfolioReportsFragment((app.portfolio.notes.PortfolioReportsFragment) instance);
      } else if (type == app.screen.fragments.EvnoNixFragment.class) {
        injectEvnoNixFragment((app.screen.fragments.EvnoNixFragment) instance);
      } else if (type == app.screen.fragments.NewsTabHostFragment.class) {
        injectNewsTabHostFragment((app.screen.fragments.NewsTabHostFragment) instance);
      } else if (type == app.settings2.SettingsFragment.class) {
        injectSettingsFragment((app.settings2.SettingsFragment) instance);
      } else if (type == app.stocks.tab.StocksFragment.class) {
        injectStocksFragment((app.stocks.tab.StocksFragment) instance);
      } else if (type == app.ticker.search.SearchTickerBottomSheet.class) {
        injectSearchTickerBottomSheet((app.ticker.search.SearchTickerBottomSheet) instance);
      } else if (type == app.ticker.search.SearchTickerFragment.class) {
        injectSearchTickerFragment((app.ticker.search.SearchTickerFragment) instance);
      } else if (type == app.transactions.cashflow.CashTransactionsFragment.class) {
        injectCashTransactionsFragment((app.transactions.cashflow.CashTransactionsFragment) instance);
      } else if (type == app.transactions3.TransactionListFragment.class) {
        injectTransactionListFragment((app.transactions3.TransactionListFragment) instance);
      } else if (type == app.ui.fragments.PortfolioFormFragment.class) {
        injectPortfolioFormFragment((app.ui.fragments.PortfolioFormFragment) instance);
      } else if (type == app.ui.fragments.TickerSearchFragment.class) {
        injectTickerSearchFragment((app.ui.fragments.TickerSearchFragment) instance);
      } else if (type == app.ui.fragments.TransactionFlowFragment.class) {
        injectTransactionFlowFragment((app.ui.fragments.TransactionFlowFragment) instance);
      } else if (type == app.ui.markets.EtfListFragment.class) {
        injectEtfListFragment((app.ui.markets.EtfListFragment) instance);
      } else if (type == app.ui.state.DashboardFragment.class) {
        injectDashboardFragment((app.ui.state.DashboardFragment) instance);
      } else if (type == app.ui.tabs.MarketsTabHostFragment.class) {
        injectMarketsTabHostFragment((app.ui.tabs.MarketsTabHostFragment) instance);
      } else if (type == chart.settings.EvnoNixFragment.class) {
        injectEvnoNixFragment((chart.settings.EvnoNixFragment) instance);
      } else if (type == chart.settings.TickerChartTab.class) {
        injectTickerChartTab((chart.settings.TickerChartTab) instance);
      } else if (type == chart.settings.TickerNotesFragment.class) {
        injectTickerNotesFragment((chart.settings.TickerNotesFragment) instance);
      } else if (type == com.velleto.investgeros.screens.main.ui.MainFragment.class) {
        injectMainFragment((com.velleto.investgeros.screens.main.ui.MainFragment) instance);
      } else if (type == com.velleto.investgeros.screens.transaction.ui.block.PortfolioTickerBlockFragment.class) {
        injectPortfolioTickerBlockFragment((com.velleto.investgeros.screens.transaction.ui.block.PortfolioTickerBlockFragment) instance);
      } else if (type == com.velleto.investgeros.screens.transaction.ui.block.PurchaseBlockFragment.class) {
        injectPurchaseBlockFragment((com.velleto.investgeros.screens.transaction.ui.block.PurchaseBlockFragment) instance);
      } else if (type == com.velleto.investgeros.screens.transaction.ui.block.TaxBlockFragment.class) {
        injectTaxBlockFragment((com.velleto.investgeros.screens.transaction.ui.block.TaxBlockFragment) instance);
      } else if (type == crypto.CryptoFragment.class) {
        injectCryptoFragment((crypto.CryptoFragment) instance);
      } else if (type == fragmenthost.AddPortfolioFragment.class) {
        injectAddPortfolioFragment((fragmenthost.AddPortfolioFragment) instance);
      } else if (type == fragmenthost.PortfolioEditFragment.class) {
        injectPortfolioEditFragment((fragmenthost.PortfolioEditFragment) instance);
      } else if (type == fragmenthost.PortfolioHostFragment.class) {
        injectPortfolioHostFragment((fragmenthost.PortfolioHostFragment) instance);
      } else if (type == fragmenthost.PortfolioListFragment.class) {
        injectPortfolioListFragment((fragmenthost.PortfolioListFragment) instance);
      } else if (type == ideas.IdeasFragment.class) {
        injectIdeasFragment((ideas.IdeasFragment) instance);
      } else if (type == injection3.NoteDialogFragment.class) {
        injectNoteDialogFragment((injection3.NoteDialogFragment) instance);
      } else if (type == injection3.NoteListFragment.class) {
        injectNoteListFragment((injection3.NoteListFragment) instance);
      } else if (type == injection3.NoteNavigationTabFragment.class) {
        injectNoteNavigationTabFragment((injection3.NoteNavigationTabFragment) instance);
      } else if (type == onboarding.OnBoardingFullAccessFragment.class) {
        injectOnBoardingFullAccessFragment((onboarding.OnBoardingFullAccessFragment) instance);
      } else if (type == portfolio.inject.PortfolioDetailsFragment.class) {
        injectPortfolioDetailsFragment((portfolio.inject.PortfolioDetailsFragment) instance);
      } else if (type == portfolio.inject.PortfolioListFragment.class) {
        injectPortfolioListFragment((portfolio.inject.PortfolioListFragment) instance);
      } else if (type == portfolio.performance.ProfitLossFragment.class) {
        injectProfitLossFragment((portfolio.performance.ProfitLossFragment) instance);
      } else if (type == transaction.edit.TransactionEditFragment.class) {
        injectTransactionEditFragment((transaction.edit.TransactionEditFragment) instance);
      } else if (type == transactions2.ClosePositionDialog.class) {
        injectClosePositionDialog((transactions2.ClosePositionDialog) instance);
      } else if (type == dalvavan.DalvaVanFragment.class) {
        injectDalvaVanFragment((dalvavan.DalvaVanFragment) instance);
      } else if (type == app.subscriptions2.SubscriptionsFragment.class) {
        injectSubscriptionsFragment((app.subscriptions2.SubscriptionsFragment) instance);
      } else if (type == app.payment.YookassaBottomSheet.class) {
        injectYookassaBottomSheet((app.payment.YookassaBottomSheet) instance);
      } else if (type == app.payment.PaymentTestFragment.class) {
        injectPaymentTestFragment((app.payment.PaymentTestFragment) instance);
      } else if (type == app.bottomsheet.CapustaBottomSheet.class) {
        injectCapustaBottomSheet((app.bottomsheet.CapustaBottomSheet) instance);
      } else if (type == transaction.accrued.AddAccruedIntTransactionDialog.class) {
        injectAddAccruedIntTransactionDialog((transaction.accrued.AddAccruedIntTransactionDialog) instance);
      } else if (type == subscription.yookassa.YookassaSubInfoSheet.class) {
        injectYookassaSubInfoSheet((subscription.yookassa.YookassaSubInfoSheet) instance);
      } else if (type == portfolio.ui.PortfoliosBottomSheet.class) {
        injectPortfoliosBottomSheet((portfolio.ui.PortfoliosBottomSheet) instance);
      } else {
        // Reached by any class without a branch, such as a fragment that is in
        // fragmentInjectorFactories but has no case here.
        throw new IllegalArgumentException("No injector for " + type.getName());
      }
    }

    private void injectAccountFragment(account.AccountFragment instance) {
      // The activity's dispatcher goes to the fragment, so its child fragments are injected
      // through the same fragment map. The ViewModelFactory passed next is the one made in
      // initialize, shared by every AccountFragment.
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      account.MembersInjector.injectDispatcher(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.accountDeleteViewModelFactoryProvider.get());
      // DoubleCheck.lazy over subscriptionBillingProvider defers the get until the fragment first
      // uses it. The object behind it is still the one app singleton.
      account.MembersInjector.injectViewModelFactory(instance, (av.a_2) DoubleCheck.lazy(appComponentImpl.subscriptionBillingProvider)::get);
    }

    private void injectPortfolioAnnualReportFragment(annualreport.PortfolioAnnualReportFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      annualreport.FragmentInjector.injectNavigator(instance, (annualreport.DialogNavigator) appComponentImpl.dialogNavigatorProvider.get());
      annualreport.FragmentInjector.injectRouter(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.annualReportViewModelFactoryProvider.get());
    }

    private void injectCommoditiesFragment(app.commodities.CommoditiesFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.commodities.CommodityInjector.injectViewModelFactory(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.marketTabFieldsViewModelFactoryProvider.get());
    }

    private void injectTransactionHostFragment(app.controls.TransactionHostFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // TransactionHostFragment receives the transactionFlowNavigator singleton. A
      // TransactionFlowFragment inside it uses this host when choosing its ActivityCallbacks.
      app.controls.SubscriptionBinder.bindRequest(instance, (app.navigation.TransactionFlowNavigator) appComponentImpl.transactionFlowNavigatorProvider.get());
    }

    private void injectCurrenciesFragment(app.currencies.CurrenciesFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // CurrenciesFragment receives marketViewModelFactoryProvider's factory, whose view models
      // come from MarketViewModel_Factory.
      app.currencies.MarketMembersInjector.injectDependency(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.marketViewModelFactoryProvider.get());
    }

    private void injectTickerBriefFragment(app.di.factories.TickerBriefFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.di.factories.ServiceInjector.injectSettings(instance, (app.ui.navigation2.PickerNavigator) appComponentImpl.pickerNavigatorProvider.get());
      app.di.factories.ServiceInjector.injectKeys(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.tickerBriefViewModelFactoryProvider.get());
    }

    private void injectFieldsFragment(app.di.modules3.FieldsFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.di.modules3.FieldInjector.injectNavigator(instance, (app.di.modules3.FileCoordinator) appComponentImpl.fileCoordinatorProvider.get());
      app.di.modules3.FieldInjector.injectRouter(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.importViewModelFactoryProvider.get());
    }

    private void injectCurrencyExchangeFragment(app.exchange.CurrencyExchangeFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // Assigns the public field directly instead of going through a helper; the value is the
      // add-exchange ViewModelFactory.
      instance.viewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.addExchangeViewModelFactoryProvider.get();
    }

    private void injectAddTransactionFragment(app.flow.AddTransactionFragment instance) {
      // Both host-based bindings below come from the enclosing app.flow.TransactionFlowFragment,
      // and there is no has fallback. When their gets reach the host provider and no such parent
      // exists, injection fails with IllegalStateException. This fragment therefore has to be
      // nested in a flow fragment.
      Provider transactionFlowFragmentProvider = host(app.flow.TransactionFlowFragment.class);
      Provider flowCallbacksProvider = app.di.providers2.RepositoryProviderFactory.create(appComponentImpl.providerAccessors, (mx.a_2) transactionFlowFragmentProvider::get);
      Provider transactionModelProvider = app.di.providers2.StoreProviderFactory.create(appComponentImpl.providerAccessors, (mx.a_2) transactionFlowFragmentProvider::get);
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.flow.NavigatorBinder.setCallbacks(instance, (app.flow.FlowCallbacks) flowCallbacksProvider.get());
      app.flow.NavigatorBinder.setDataSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.transactionViewModelFactoryProvider.get());
      app.flow.NavigatorBinder.setStore(instance, (app.transaction.TransactionModel) transactionModelProvider.get());
      app.flow.NavigatorBinder.setNavigator(instance, (app.transactionnote.TransactionNoteNavigator) appComponentImpl.transactionNoteNavigatorProvider.get());
      app.flow.NavigatorBinder.setSecondaryDataSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.noteEditViewModelFactoryProvider.get());
    }

    private void injectTransactionFlowFragment(app.flow.TransactionFlowFragment instance) {
      Provider transactionHostFragmentProvider = host(app.controls.TransactionHostFragment.class);
      // A new ProviderResolver is made per get, and the callbacks come from the
      // TransactionHostFragment found at that moment.
      Provider activityCallbacksTransactionHostProvider = () -> app.di.injectors.ResolverModule.provide(new app.di.injectors.ProviderResolver(), (app.controls.TransactionHostFragment) transactionHostFragmentProvider.get());
      Provider portfolioDetailsHostFragmentProvider = host(app.portfolio.notes.PortfolioDetailsHostFragment.class);
      Provider activityCallbacksPortfolioDetailsProvider = app.di.modules.NavigationModule_ProvideNavigatorFactory.create(appComponentImpl.navigationModule, portfolioDetailsHostFragmentProvider);
      // has is checked for TransactionHostFragment first, then PortfolioDetailsHostFragment, then
      // the activity. A flow fragment inside a PortfolioDetailsHostFragment that itself sits in a
      // TransactionHostFragment therefore uses the TransactionHostFragment, even though the other
      // host is nearer. Only the chosen provider's get runs, so the lookup for an absent host
      // never throws.
      Provider activityCallbacksProvider = has(app.controls.TransactionHostFragment.class) ? activityCallbacksTransactionHostProvider : has(app.portfolio.notes.PortfolioDetailsHostFragment.class) ? activityCallbacksPortfolioDetailsProvider : activityImpl.activityCallbacksActivityProvider;
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.flow.ActivityCallbacksBinder.setActivityCallbacks(instance, (app.flow.ActivityCallbacks) activityCallbacksProvider.get());
    }

    private void injectMissingPricesFragment(app.fragments.injection.MissingPricesFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.fragments.injection.MembersInjectors.injectAnalytics(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.tickerCustomPriceViewModelFactoryProvider.get());
      app.fragments.injection.MembersInjectors.injectRouter(instance, (ticker.navigation.TickerNavigatorImpl) appComponentImpl.tickerNavigatorImplProvider.get());
    }

    private void injectIndicesFragment(app.indices.IndicesFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.indices.IndexInjector.injectViewModelFactory(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.indexFieldsViewModelFactoryProvider.get());
    }

    private void injectDefaultTabFragment(app.navigation6.DefaultTabFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.navigation6.FragmentMembersInjector.injectNavigator(instance, (app.navigation6.DialogNavigator) appComponentImpl.dialogNavigator2Provider.get());
      app.navigation6.FragmentMembersInjector.injectMessenger(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.favoriteGroupsViewModelFactoryProvider.get());
    }

    private void injectPayoutsTabFragment(app.portfolio.details2.PayoutsTabFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.portfolio.details2.NavigatorMembersInjector.injectNavigator(instance, (app.portfolio.details2.FragmentNavigator) appComponentImpl.fragmentNavigatorProvider.get());
      app.portfolio.details2.NavigatorMembersInjector.injectPortfolioDetailsTabNavigator(instance, (navigation4.ActionsDialogNavigator) appComponentImpl.actionsDialogNavigatorProvider.get());
      app.portfolio.details2.NavigatorMembersInjector.injectViewModelFactory(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.payoutsViewModelFactoryProvider.get());
    }

    private void injectAssetAllocationFragment(app.portfolio.notes.AssetAllocationFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.portfolio.notes.AssetAllocationInjector.injectAllocationPrefs(instance, (navigation2.AssetAllocationNavigator) appComponentImpl.assetAllocationNavigatorProvider.get());
      app.portfolio.notes.AssetAllocationInjector.injectAllocationPrefsValue(instance, (com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs) appComponentImpl.assetAllocationPrefsProvider.get());
      app.portfolio.notes.AssetAllocationInjector.injectPriceSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.assetAllocationViewModelFactoryProvider.get());
      app.portfolio.notes.AssetAllocationInjector.injectQuoteSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.portfolioBarViewModelFactoryProvider.get());
    }

    private void injectHoldingListFragment(app.portfolio.notes.HoldingListFragment instance) {
      Provider portfolioDetailsHostFragmentProvider = host(app.portfolio.notes.PortfolioDetailsHostFragment.class);
      // The Refreshable is built from the enclosing PortfolioDetailsHostFragment with no fallback.
      // If that lookup is reached and no such parent exists, the host provider throws
      // IllegalStateException.
      Provider refreshableProvider = app.di.modules.ServiceModule_ProvideServiceFactory.create(appComponentImpl.modulesServiceModule, portfolioDetailsHostFragmentProvider);
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.portfolio.notes.PortfolioInjector.injectChartSource(instance, (app.navigation4.NavigationHost) appComponentImpl.navigationHostProvider.get());
      app.portfolio.notes.PortfolioInjector.injectListener(instance, (navigation2.HoldingsNavigator) appComponentImpl.holdingsNavigatorProvider.get());
      app.portfolio.notes.PortfolioInjector.injectPortfolioPrefs(instance, (com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs) appComponentImpl.portfolioPrefsProvider.get());
      app.portfolio.notes.PortfolioInjector.injectPriceSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.holdingsViewModelFactoryProvider.get());
      app.portfolio.notes.PortfolioInjector.injectQuoteSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.missingTickersViewModelFactoryProvider.get());
      app.portfolio.notes.PortfolioInjector.injectRefreshable(instance, (app.portfolio.notes.Refreshable) refreshableProvider.get());
      app.portfolio.notes.PortfolioInjector.injectTransactionSource(instance, (account2.FeedbackController) appComponentImpl.feedbackControllerProvider.get());
    }

    private void injectPortfolioDetailsHostFragment(app.portfolio.notes.PortfolioDetailsHostFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // The host itself only takes the details flow navigator. The fragments inside it reach the
      // host through host(), not through this navigator.
      app.portfolio.notes.ListenerInjector.injectListener(instance, (navigation2.PortfolioDetailsFlowNavigator) appComponentImpl.portfolioDetailsFlowNavigatorProvider.get());
    }

    private void injectPortfolioDetailsTabHostFragment(app.portfolio.notes.PortfolioDetailsTabHostFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.portfolio.notes.PortfolioFragmentInjector.injectPortfolioPrefs(instance, (com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs) appComponentImpl.portfolioPrefsProvider.get());
      app.portfolio.notes.PortfolioFragmentInjector.injectLastTrades(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.portfolioBarViewModelFactoryProvider.get());
      app.portfolio.notes.PortfolioFragmentInjector.injectPriceSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.portfolioViewModelFactoryProvider.get());
      app.portfolio.notes.PortfolioFragmentInjector.injectQuoteSource(instance, (account2.VibroController) appComponentImpl.vibroControllerProvider.get());
    }

    private void injectPortfolioNotesFragment(app.portfolio.notes.PortfolioNotesFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      notelist.NoteListFragmentInjector.injectNavigator(instance, (app.navigation2.NoteListNavigator) appComponentImpl.noteListNavigatorProvider.get());
      app.portfolio.notes.AssetInjector.injectPriceSource(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.notesViewModelFactoryProvider.get());
    }

    private void injectPortfolioReportsFragment(app.portfolio.notes.PortfolioReportsFragment instance) {
      // This fragment gets only the android injector, so the fragments inside it can be injected
      // through the same map.
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectEvnoNixFragment(app.screen.fragments.EvnoNixFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.screen.fragments.FragmentInjector.injectListener(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.newsPresenterFactoryProvider.get());
    }

    private void injectNewsTabHostFragment(app.screen.fragments.NewsTabHostFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectSettingsFragment(app.settings2.SettingsFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // SettingsFragment takes the analytics tracker lazily and ten other values now. All of them
      // are app singletons except the ViewModelFactory, which is the single instance made in
      // initialize.
      app.settings2.MembersInjector.injectAnalyticsTracker(instance, (av.a_2) DoubleCheck.lazy(appComponentImpl.adEventListenerProvider)::get);
      app.settings2.MembersInjector.injectBackupController(instance, (app.settings2.BackupController) appComponentImpl.backupControllerProvider.get());
      app.settings2.MembersInjector.injectDashboardPrefs(instance, (dashboard2.DashboardPreferences) appComponentImpl.dashboardPreferencesProvider.get());
      app.settings2.MembersInjector.injectDeviceIdController(instance, (app.device.DeviceIdentifier) appComponentImpl.deviceIdentifierProvider.get());
      app.settings2.MembersInjector.injectUserSession(instance, (account2.ActivityResultHandler) appComponentImpl.activityResultHandlerProvider.get());
      app.settings2.MembersInjector.injectNewsArticleReader(instance, (browser.CustomTabsLauncher) appComponentImpl.customTabsLauncherProvider.get());
      app.settings2.MembersInjector.injectRemoteConfig(instance, (app.products.RemoteConfigManager) appComponentImpl.remoteConfigManagerProvider.get());
      app.settings2.MembersInjector.injectSettingsStore(instance, (account2.SubscriptionBilling) appComponentImpl.subscriptionBillingProvider.get());
      app.settings2.MembersInjector.injectPreferences(instance, (preferences.SyncPreferences) appComponentImpl.syncPreferencesProvider.get());
      app.settings2.MembersInjector.injectThemePreferences(instance, (app.settings2.ThemePreferences) appComponentImpl.themePreferencesProvider.get());
      app.settings2.MembersInjector.injectProvider(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.settingsViewModelFactoryProvider.get());
    }

    private void injectStocksFragment(app.stocks.tab.StocksFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // StocksFragment and EtfListFragment both receive countryNavigatorProvider through the
      // shared market tab injector, so they hold the same navigator singleton.
      app.market.tabs.DependencyInjector.injectDependency(instance, (app.countries.CountryNavigator) appComponentImpl.countryNavigatorProvider.get());
      app.stocks.tab.StocksInjector.injectStocksDependency(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.stocksTabPresenterFactoryProvider.get());
    }

    private void injectSearchTickerBottomSheet(app.ticker.search.SearchTickerBottomSheet instance) {
      app.ui.base.FragmentInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectSearchTickerFragment(app.ticker.search.SearchTickerFragment instance) {
      Provider transactionFlowFragmentProvider = host(app.flow.TransactionFlowFragment.class);
      Provider filterListenerFlowProvider = app.di.providers2.TickerSearchListenerProviderFactory.create(appComponentImpl.providerAccessors, (mx.a_2) transactionFlowFragmentProvider::get);
      Provider searchTickerBottomSheetProvider = host(app.ticker.search.SearchTickerBottomSheet.class);
      Provider filterListenerSheetProvider = () -> app.di.modules2.ProviderModule.provide(new app.di.modules2.ProviderBinder(), (app.ticker.search.SearchTickerBottomSheet) searchTickerBottomSheetProvider.get());
      // The FilterListener follows a fixed order: a SearchTickerBottomSheet parent wins, then a
      // TransactionFlowFragment, and otherwise the activity's listener is used. A search fragment
      // inside a bottom sheet opened from a transaction flow therefore reports to the sheet. Only
      // the chosen provider's get runs, so lookups for absent hosts never happen.
      Provider filterListenerProvider = has(app.ticker.search.SearchTickerBottomSheet.class) ? filterListenerSheetProvider : has(app.flow.TransactionFlowFragment.class) ? filterListenerFlowProvider : activityImpl.filterListenerActivityProvider;
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.ticker.search.FilterViewModelInjector.injectViewModel(instance, (com.velleto.investgeros.screens.search.ui.viewmodel.FilterViewModel) appComponentImpl.filterViewModelProvider.get());
      app.ticker.search.FilterViewModelInjector.injectListener(instance, (app.ticker.search.FilterListener) filterListenerProvider.get());
      app.ticker.search.FilterViewModelInjector.injectNavigator(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.searchViewModelFactoryProvider.get());
    }

    private void injectCashTransactionsFragment(app.transactions.cashflow.CashTransactionsFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // CashTransactionsFragment gets its three members as direct field writes; both navigators
      // are app singletons.
      instance.viewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.cashTransactionsViewModelFactoryProvider.get();
      instance.transactionsNavigator = (app.navigation.TransactionsNavigator) appComponentImpl.transactionsNavigatorProvider.get();
      instance.transactionActionsNavigator = (app.navigation.TransactionActionsNavigator) appComponentImpl.transactionActionsNavigatorProvider.get();
    }

    private void injectTransactionListFragment(app.transactions3.TransactionListFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      instance.listViewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.transactionsViewModelFactoryProvider.get();
      instance.reportViewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.reportViewModelFactoryProvider.get();
      // TransactionListFragment takes two ViewModelFactories, one for the list and one for the
      // report, plus the portfolioNavigator4 singleton.
      instance.transactionListNavigator = (app.navigation.PortfolioNavigator) appComponentImpl.portfolioNavigator4Provider.get();
    }

    private void injectPortfolioFormFragment(app.ui.fragments.PortfolioFormFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectTickerSearchFragment(app.ui.fragments.TickerSearchFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectTransactionFlowFragment(app.ui.fragments.TransactionFlowFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectEtfListFragment(app.ui.markets.EtfListFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.market.tabs.DependencyInjector.injectDependency(instance, (app.countries.CountryNavigator) appComponentImpl.countryNavigatorProvider.get());
      app.ui.markets.MarketTabInjector.injectRouter(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.etfMarketViewModelFactoryProvider.get());
    }

    private void injectDashboardFragment(app.ui.state.DashboardFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      app.ui.state.ComponentBinder.injectNavigator(instance, (app.ui.navigation.DashboardNavigator) appComponentImpl.dashboardNavigatorProvider.get());
      // DashboardFragment's factory wraps dashboardViewModel2Provider, so each new dashboard view
      // model is built from the nineteen providers listed in initialize.
      app.ui.state.ComponentBinder.injectViewModelFactory(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.dashboardViewModelFactoryProvider.get());
    }

    private void injectMarketsTabHostFragment(app.ui.tabs.MarketsTabHostFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectEvnoNixFragment(chart.settings.EvnoNixFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      chart.settings.ScreenFieldInjectors.injectRouter(instance, (app.ticker.navigation.TickerNavigator) appComponentImpl.tickerNavigator2Provider.get());
      chart.settings.ScreenFieldInjectors.injectAnalytics(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.favoriteGroupsViewModelFactory2Provider.get());
    }

    private void injectTickerChartTab(chart.settings.TickerChartTab instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      chart.settings.FieldInjectors.injectNavigator(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.chartLimitLinesViewModelFactoryProvider.get());
      chart.settings.FieldInjectors.injectPresenter(instance, (chart.settings.ChartPrefs) appComponentImpl.chartPrefsProvider.get());
      // chartViewModelProvider, tickerPricesViewModelProvider and evnoNixViewModelProvider have no
      // DoubleCheck, and their values are read here directly rather than through a
      // ViewModelFactory. Each TickerChartTab injection therefore asks them for its own objects.
      chart.settings.FieldInjectors.injectSettings(instance, (app.ui.chart.ChartViewModel) appComponentImpl.chartViewModelProvider.get());
      chart.settings.FieldInjectors.injectInteractor(instance, (app.ui.chart.TickerPricesViewModel) appComponentImpl.tickerPricesViewModelProvider.get());
      chart.settings.FieldInjectors.injectRepository(instance, (app.ui.chart.EvnoNixViewModel) appComponentImpl.evnoNixViewModelProvider.get());
      chart.settings.FieldInjectors.injectMapper(instance, (app.ui.chart.ChartRangeController) appComponentImpl.chartRangeControllerProvider.get());
      chart.settings.FieldInjectors.injectFormatter(instance, (app.navigation4.NavigationHost) appComponentImpl.navigationHostProvider.get());
      chart.settings.FieldInjectors.injectLogger(instance, (account2.KeyValueStore) appComponentImpl.keyValueStoreProvider.get());
      chart.settings.FieldInjectors.injectFactory(instance, (app.ticker.navigation.TickerChartNavigator) appComponentImpl.tickerChartNavigatorProvider.get());
      chart.settings.FieldInjectors.injectTracker(instance, (account2.VibroController) appComponentImpl.vibroControllerProvider.get());
    }

    private void injectTickerNotesFragment(chart.settings.TickerNotesFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      notelist.NoteListFragmentInjector.injectNavigator(instance, (app.navigation2.NoteListNavigator) appComponentImpl.noteListNavigatorProvider.get());
      chart.settings.ModuleFieldInjectors.injectNavigator(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.notesViewModelFactoryProvider.get());
    }

    private void injectMainFragment(com.velleto.investgeros.screens.main.ui.MainFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // MainFragment gets the whatsNewController singleton, which was built from the context and
      // the onboarding flow on its first get.
      instance.whatsNewController = (app.whatsnew.WhatsNewController) appComponentImpl.whatsNewControllerProvider.get();
    }

    private void injectPortfolioTickerBlockFragment(com.velleto.investgeros.screens.transaction.ui.block.PortfolioTickerBlockFragment instance) {
      // Like AddTransactionFragment, this block takes its FlowCallbacks from the enclosing
      // app.flow.TransactionFlowFragment with no fallback.
      Provider transactionFlowFragmentProvider = host(app.flow.TransactionFlowFragment.class);
      Provider flowCallbacksProvider = app.di.providers2.RepositoryProviderFactory.create(appComponentImpl.providerAccessors, (mx.a_2) transactionFlowFragmentProvider::get);
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      ui.base.PortfolioTickerBlockInjector.inject(instance, (app.flow.FlowCallbacks) flowCallbacksProvider.get());
    }

    private void injectPurchaseBlockFragment(com.velleto.investgeros.screens.transaction.ui.block.PurchaseBlockFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // Every PurchaseBlockFragment receives the same tickerAmountQuery singleton.
      ui.base.PurchaseBlockInjector.inject(instance, (app.transactions2.TickerAmountQuery) appComponentImpl.tickerAmountQueryProvider.get());
    }

    private void injectTaxBlockFragment(com.velleto.investgeros.screens.transaction.ui.block.TaxBlockFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectCryptoFragment(crypto.CryptoFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      crypto.FragmentMembersInjector.injectViewModelFactory(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.marketViewModelFactory2Provider.get());
    }

    private void injectAddPortfolioFragment(fragmenthost.AddPortfolioFragment instance) {
      Provider portfolioHostFragmentProvider = host(fragmenthost.PortfolioHostFragment.class);
      Provider actionListenerPortfolioHostProvider = app.di.providers3.AccountFactory.create(appComponentImpl.accountProviderModule, portfolioHostFragmentProvider);
      // An AddPortfolioFragment inside a PortfolioHostFragment reports to that host. Shown
      // anywhere else, it falls back to the activity's action listener, so it can be opened
      // outside the host without failing.
      Provider actionListenerProvider = has(fragmenthost.PortfolioHostFragment.class) ? actionListenerPortfolioHostProvider : activityImpl.actionListenerActivityProvider;
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      // Both validators are bare lambdas, so each injection makes a new CurrencyInputValidator and
      // TitleInputValidator bound to the app context.
      fragmenthost.DialogInjector.injectDialogListener(instance, (app.portfolio2.CurrencyInputValidator) appComponentImpl.currencyInputValidatorProvider.get());
      fragmenthost.DialogInjector.injectDialogRepo(instance, (app.portfolio2.TitleInputValidator) appComponentImpl.titleInputValidatorProvider.get());
      fragmenthost.ViewInjector.injectCallback(instance, (fragmenthost.ActionListener) actionListenerProvider.get());
      // portfolioAddPresenterProvider builds a new presenter for this injection, with its own lazy
      // oj.Presenter and ticker list loader.
      fragmenthost.ViewInjector.injectRepository(instance, (app.portfolio2.PortfolioAddPresenter) appComponentImpl.portfolioAddPresenterProvider.get());
    }

    private void injectPortfolioEditFragment(fragmenthost.PortfolioEditFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      fragmenthost.DialogInjector.injectDialogListener(instance, (app.portfolio2.CurrencyInputValidator) appComponentImpl.currencyInputValidatorProvider.get());
      fragmenthost.DialogInjector.injectDialogRepo(instance, (app.portfolio2.TitleInputValidator) appComponentImpl.titleInputValidatorProvider.get());
      // Each injection receives a new EditPortfolioViewModel, read straight from its provider.
      fragmenthost.ProgressInjector.injectChartRepository(instance, (app.portfolio2.EditPortfolioViewModel) appComponentImpl.editPortfolioViewModelProvider.get());
    }

    private void injectPortfolioHostFragment(fragmenthost.PortfolioHostFragment instance) {
      Provider transactionFlowFragmentProvider = host(app.flow.TransactionFlowFragment.class);
      // The TransactionCallback comes from an enclosing app.flow.TransactionFlowFragment with no
      // fallback, so a PortfolioHostFragment has to be nested in one.
      Provider transactionCallbackProvider = app.di.providers2.PortfolioSelectListenerProviderFactory.create(appComponentImpl.singleProviderAccessor, (mx.a_2) transactionFlowFragmentProvider::get);
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      fragmenthost.PresenterInjector.injectListener(instance, (fragmenthost.TransactionCallback) transactionCallbackProvider.get());
    }

    private void injectPortfolioListFragment(fragmenthost.PortfolioListFragment instance) {
      Provider portfolioHostFragmentProvider = host(fragmenthost.PortfolioHostFragment.class);
      // These are local bindings built per injection over the enclosing PortfolioHostFragment,
      // which must be among the parents. itemListenerProvider::get is bound into the view model
      // provider as well as read for the item listener, so both members come from the same host.
      Provider itemListenerProvider = app.di.providers3.SessionFactory.create(appComponentImpl.sessionProviderModule, portfolioHostFragmentProvider);
      Provider portfoliosViewModelProvider = app.portfolio2.PresenterFactory.create((mx.a_2) appComponentImpl.adEventListenerProvider::get, (mx.a_2) appComponentImpl.portfolioStoreProvider::get, (mx.a_2) itemListenerProvider::get, (mx.a_2) appComponentImpl.portfolioSyncUseCaseProvider::get, (mx.a_2) appComponentImpl.subscriptionBillingProvider::get);
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      fragmenthost.ListenerInjector.injectItemListener(instance, (fragmenthost.ItemListener) itemListenerProvider.get());
      fragmenthost.ListenerInjector.injectTransactionsRepo(instance, (app.portfolio2.PortfoliosViewModel) portfoliosViewModelProvider.get());
    }

    private void injectIdeasFragment(ideas.IdeasFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      ideas.FragmentBinder.bindCallback(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.ideasViewModelFactoryProvider.get());
    }

    private void injectNoteDialogFragment(injection3.NoteDialogFragment instance) {
      app.ui.base.FragmentInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      injection3.RouterInjector.injectRouter(instance, (app.navigation2.PortfolioNavigator) appComponentImpl.portfolioNavigator3Provider.get());
      injection3.RouterInjector.injectViewState(instance, (app.notes3.NonEmptyTextValidator) appComponentImpl.nonEmptyTextValidatorProvider.get());
      injection3.RouterInjector.injectUseCase(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.noteViewModelFactoryProvider.get());
    }

    private void injectNoteListFragment(injection3.NoteListFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      notelist.NoteListFragmentInjector.injectNavigator(instance, (app.navigation2.NoteListNavigator) appComponentImpl.noteListNavigatorProvider.get());
      injection3.NavigatorInjector.injectNavigator(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.notesViewModelFactoryProvider.get());
    }

    private void injectNoteNavigationTabFragment(injection3.NoteNavigationTabFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectOnBoardingFullAccessFragment(onboarding.OnBoardingFullAccessFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectPortfolioDetailsFragment(portfolio.inject.PortfolioDetailsFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      portfolio.inject.PortfolioComponentInjector.injectController(instance, (app.navigation5.PortfolioNavigator) appComponentImpl.portfolioNavigatorProvider.get());
    }

    private void injectPortfolioListFragment(portfolio.inject.PortfolioListFragment instance) {
      app.ui.base.ServiceInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      portfolio.inject.FragmentMembersInjector.injectNavigator(instance, (app.navigation5.DialogNavigator) appComponentImpl.dialogNavigator3Provider.get());
      // portfoliosPresenterProvider is read directly, once per injection.
      portfolio.inject.FragmentMembersInjector.injectViewModel(instance, (app.screen.PortfoliosPresenter) appComponentImpl.portfoliosPresenterProvider.get());
    }

    private void injectProfitLossFragment(portfolio.performance.ProfitLossFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      portfolio.performance.ProfitLossPrefsInjector.injectProfitLossPrefs(instance, (com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs) appComponentImpl.profitLossPrefsProvider.get());
      portfolio.performance.ProfitLossPrefsInjector.injectFormatter(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.portfolioPerformanceViewModelFactoryProvider.get());
    }

    private void injectTransactionEditFragment(transaction.edit.TransactionEditFragment instance) {
      app.ui.base.ActivityInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
      instance.transactionNoteNavigator = (app.transactionnote.TransactionNoteNavigator) appComponentImpl.transactionNoteNavigatorProvider.get();
      instance.viewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.transactionEditViewModelFactoryProvider.get();
      instance.transactionNoteViewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.noteEditViewModelFactoryProvider.get();
    }

    private void injectClosePositionDialog(transactions2.ClosePositionDialog instance) {
      app.ui.base.FragmentInjectorBinder.injectAndroidInjector(instance, activityImpl.dispatchingAndroidInjector());
    }

    private void injectDalvaVanFragment(dalvavan.DalvaVanFragment instance) {
      // DalvaVanFragment receives only its two members and no android injector from this method.
      // The same holds for the subscription, payment, capusta, accrued interest, bill info and
      // portfolios sheet injections below.
      dalvavan.PortfolioFieldBinder.bindViewModelFactory(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.dalvaVanViewModelFactoryProvider.get());
      dalvavan.PortfolioFieldBinder.bindAppPortfolioNavigator(instance, (navigation4.AppPortfolioNavigator) appComponentImpl.appPortfolioNavigatorProvider.get());
    }

    private void injectSubscriptionsFragment(app.subscriptions2.SubscriptionsFragment instance) {
      app.subscriptions2.ComponentInjector.injectField(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.subscriptionsViewModelFactoryProvider.get());
    }

    private void injectYookassaBottomSheet(app.payment.YookassaBottomSheet instance) {
      app.payment.NavigatorInjector.injectNavigator(instance, (app.payment.YookassaRouter) appComponentImpl.yookassaRouterProvider.get());
      app.payment.NavigatorInjector.injectBillingFlow(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.yookassaSubscriptionPresenterFactoryProvider.get());
    }

    private void injectPaymentTestFragment(app.payment.PaymentTestFragment instance) {
      app.payment.FlowInjector.injectFlowController(instance, (app.cloud.CloudPaymentRepo) appComponentImpl.cloudPaymentRepoProvider.get());
      app.payment.FlowInjector.injectLoginRouter(instance, (account2.UserProfile) appComponentImpl.userProfileProvider.get());
    }

    private void injectCapustaBottomSheet(app.bottomsheet.CapustaBottomSheet instance) {
      app.bottomsheet.LoginFlowFragmentInjector.injectRouter(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.bottomSheetPresenterFactoryProvider.get());
      app.bottomsheet.LoginFlowFragmentInjector.injectLoginFlow(instance, (app.bottomsheet.LoginFlowController) appComponentImpl.loginFlowControllerProvider.get());
    }

    private void injectAddAccruedIntTransactionDialog(transaction.accrued.AddAccruedIntTransactionDialog instance) {
      // Direct field writes. The ViewModelFactory is the one made in initialize, and the navigator
      // is an app singleton.
      instance.viewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.addAccruedIntViewModelFactoryProvider.get();
      instance.addAccruedIntTransactionNavigator = (app.navigation.DialogNavigator) appComponentImpl.dialogNavigator4Provider.get();
    }

    private void injectYookassaSubInfoSheet(subscription.yookassa.YookassaSubInfoSheet instance) {
      instance.viewModelFactory = (app.viewmodel.ViewModelFactory) appComponentImpl.billInfoPresenterFactoryProvider.get();
      instance.rootNavigator = (app.navigation4.NavigationHost) appComponentImpl.navigationHostProvider.get();
    }

    private void injectPortfoliosBottomSheet(portfolio.ui.PortfoliosBottomSheet instance) {
      portfolio.ui.FragmentFieldInjector.injectDependency(instance, (app.viewmodel.ViewModelFactory) appComponentImpl.portfolioFieldsViewModelFactoryProvider.get());
    }
  }

  private static final class SyncWorkerSubcomponentFactory implements app.work.WorkerComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    SyncWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public app.work.WorkerComponent create(Object worker) {
      Preconditions.checkNotNull(worker);
      // The worker is checked for null and then dropped. SyncWorkerSubcomponentImpl holds only the
      // app component, and inject receives the worker later.
      return new SyncWorkerSubcomponentImpl(appComponentImpl);
    }
  }

  private static final class SyncWorkerSubcomponentImpl implements app.work.WorkerComponent {
    final AppComponentImpl appComponentImpl;

    SyncWorkerSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object instance) {
      // Casts to SyncWorker, so any other worker throws ClassCastException.
      injectSyncWorker((com.velleto.investgeros.sync.data.service.SyncWorker) instance);
    }

    private void injectSyncWorker(com.velleto.investgeros.sync.data.service.SyncWorker instance) {
      // Every member is an app singleton. Each SyncWorker run therefore gets the same ErrorLogger,
      // subscription billing, NoteSyncManager, PortfolioSyncer, SyncPreferences and
      // PortfolioSyncManager as the previous run.
      sync.SyncWorkerInjector.injectSettings(instance, (app.analytics.ErrorLogger) appComponentImpl.errorLoggerProvider.get());
      sync.SyncWorkerInjector.injectDataStore(instance, (account2.SubscriptionBilling) appComponentImpl.subscriptionBillingProvider.get());
      sync.SyncWorkerInjector.injectApiClient(instance, (sync.NoteSyncManager) appComponentImpl.noteSyncManagerProvider.get());
      sync.SyncWorkerInjector.injectPortfolioSyncer(instance, (sync.PortfolioSyncer) appComponentImpl.portfolioSyncerProvider.get());
      sync.SyncWorkerInjector.injectNotifier(instance, (preferences.SyncPreferences) appComponentImpl.syncPreferencesProvider.get());
      sync.SyncWorkerInjector.injectTaskRunner(instance, (sync.PortfolioSyncManager) appComponentImpl.portfolioSyncManagerProvider.get());
    }
  }
}
