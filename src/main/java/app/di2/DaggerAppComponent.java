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

  public static AppComponent.AppComponentBuilder factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.AppComponentBuilder, AppInjector.Builder, AndroidInjectorComponent.Builder {
    @Override
    public AppComponentImpl create(Object application) {
      Preconditions.checkNotNull(application);
      return new AppComponentImpl((InvestgerosApplication) application);
    }
  }

  static final class AppComponentImpl implements AppComponent, AppInjector, AndroidInjectorComponent, ApplicationInjector {
    private final InvestgerosApplication application;

    final app.di2.AppModule appModule;
    final app.db.DbSchedulerProvider dbSchedulerProvider;

    Provider investgerosApplicationProvider;
    Provider fragmentHostProvider;
    Provider navigationHostProvider;
    Provider routerProvider;
    Provider transactionRepositoryProvider;
    Provider holdingRepositoryProvider;
    Provider portfolioTransactionsRepositoryProvider;
    Provider portfolioValuationProvider;
    Provider currencyPairRepoProvider;
    Provider holdingsValuationProvider;
    Provider contextProvider;
    Provider firebaseAuthSourceProvider;
    Provider userProfileProvider;
    Provider syncEventBusProvider;
    Provider syncControllerProvider;
    Provider portfolioSectionProvider;
    Provider portfolioStoreProvider;
    Provider portfolioHoldingUpdaterProvider;
    Provider tradePairCreatorProvider;
    Provider firebaseTrackerProvider;
    Provider adEventListenerProvider;
    Provider addExchangeViewModelProvider;
    Provider addExchangeViewModelFactoryProvider;
    Provider portfolioDialogLauncherProvider;
    Provider screenNavigatorProvider;
    Provider searchTickerLauncherProvider;
    Provider dialogShowerProvider;
    Provider portfolioNavigatorProvider;
    Provider nonEmptyTextValidatorProvider;
    Provider resourcesProvider;
    Provider noteListNavigatorProvider;
    Provider navigationCoordinatorProvider;
    Provider noteViewModelProvider;
    Provider noteViewModelFactoryProvider;
    Provider transactionNoteNavigatorProvider;
    Provider synoVelSourceProvider;
    Provider refreshTransactionUseCaseProvider;
    Provider tickerRepoProvider;
    Provider transactionEditViewModelProvider;
    Provider transactionEditViewModelFactoryProvider;
    Provider w_2Provider;
    Provider noteRepositoryProvider;
    Provider noteEditViewModelProvider;
    Provider noteEditViewModelFactoryProvider;
    Provider logcatErrorLoggerProvider;
    Provider errorLoggerProvider;
    Provider remoteProductSourceProvider;
    Provider remoteConfigManagerProvider;

    AppComponentImpl(InvestgerosApplication application) {
      this.application = application;
      this.appModule = new app.di2.AppModule(application);
      this.dbSchedulerProvider = new app.db.DbSchedulerProvider();
      initialize();
    }

    private void initialize() {
      this.investgerosApplicationProvider = InstanceFactory.create(application);
      this.fragmentHostProvider = DoubleCheck.provider(app.navigation3.FragmentHostFactory.getInstance());
      this.navigationHostProvider = fragmentHostProvider;
      this.routerProvider = DoubleCheck.provider(app.exchange.RouterFactory.create(navigationHostProvider));
      this.transactionRepositoryProvider = DoubleCheck.provider(calculations.SortProvider.getInstance());
      this.holdingRepositoryProvider = DoubleCheck.provider(calculations.FilterProvider.getInstance());
      this.portfolioTransactionsRepositoryProvider = DoubleCheck.provider(app.aggregate.PortfolioProvider.getInstance());
      this.portfolioValuationProvider = DoubleCheck.provider(app.factory2.ProviderFactory.create(holdingRepositoryProvider, transactionRepositoryProvider));
      this.currencyPairRepoProvider = DoubleCheck.provider(app.pairs.CurrencyPairRepoFactory.create());
      this.holdingsValuationProvider = DoubleCheck.provider(app.portfolio.di.RateSourceProvider.newInstance((mx.a_2) portfolioValuationProvider::get, (mx.a_2) currencyPairRepoProvider::get));
      this.contextProvider = DoubleCheck.provider(app.di2.LocalizedContextFactory.create(appModule));
      this.firebaseAuthSourceProvider = DoubleCheck.provider((Provider) () -> new auth.FirebaseAuthSource());
      this.userProfileProvider = firebaseAuthSourceProvider;
      this.syncEventBusProvider = DoubleCheck.provider(sync.events.SyncEventBusFactory.getInstance());
      this.syncControllerProvider = DoubleCheck.provider(sync.events.SyncControllerFactory.create(contextProvider, userProfileProvider, syncEventBusProvider));
      this.portfolioSectionProvider = syncControllerProvider;
      this.portfolioStoreProvider = DoubleCheck.provider(app.aggregate.ComposedProvider.of(portfolioTransactionsRepositoryProvider, holdingsValuationProvider, portfolioSectionProvider));
      this.portfolioHoldingUpdaterProvider = DoubleCheck.provider(app.cache.ReturnsProvider.create(holdingRepositoryProvider, portfolioStoreProvider));
      this.tradePairCreatorProvider = DoubleCheck.provider(app.exchange.RepositoryFactory.create(transactionRepositoryProvider, portfolioHoldingUpdaterProvider));
      this.firebaseTrackerProvider = DoubleCheck.provider((Provider) () -> new analytics.FirebaseTracker((android.content.Context) contextProvider.get()));
      this.adEventListenerProvider = firebaseTrackerProvider;
      this.addExchangeViewModelProvider = app.exchange.PresenterFactory.create(routerProvider, tradePairCreatorProvider, adEventListenerProvider);
      this.addExchangeViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) addExchangeViewModelProvider));
      this.portfolioDialogLauncherProvider = DoubleCheck.provider(portfolio.ui.DialogLauncherProvider.create());
      this.screenNavigatorProvider = portfolioDialogLauncherProvider;
      this.searchTickerLauncherProvider = DoubleCheck.provider(app.ticker.search.FilterFactory.getInstance());
      this.dialogShowerProvider = searchTickerLauncherProvider;
      this.portfolioNavigatorProvider = DoubleCheck.provider(app.navigation2.PortfolioNavigatorFactory.create(screenNavigatorProvider, dialogShowerProvider));
      this.nonEmptyTextValidatorProvider = DoubleCheck.provider((Provider) () -> new app.notes3.NonEmptyTextValidator((android.content.Context) contextProvider.get()));
      this.resourcesProvider = DoubleCheck.provider(app.di2.ResourcesFactory.create(appModule, (mx.a_2) contextProvider::get));
      this.noteListNavigatorProvider = DoubleCheck.provider(app.navigation2.NoteListNavigatorFactory.create());
      this.navigationCoordinatorProvider = DoubleCheck.provider(app.navigation2.NoteNavigatorFactory.create(noteListNavigatorProvider, portfolioNavigatorProvider));
      this.noteViewModelProvider = app.notes3.NoteViewModelFactory.create(resourcesProvider, adEventListenerProvider, navigationCoordinatorProvider);
      this.noteViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) noteViewModelProvider));
      this.transactionNoteNavigatorProvider = DoubleCheck.provider(app.transactionnote.TransactionNoteNavigatorProvider.getInstance());
      this.synoVelSourceProvider = DoubleCheck.provider(synovel.SynoVelSourceProvider.getInstance());
      this.refreshTransactionUseCaseProvider = app.transactions2.HoldingServiceFactory.create((mx.a_2) transactionRepositoryProvider::get, (mx.a_2) portfolioHoldingUpdaterProvider::get);
      this.tickerRepoProvider = DoubleCheck.provider(app.pairs.TickerListRepoFactory.create());
      this.transactionEditViewModelProvider = () -> new transaction.edit.TransactionEditViewModel((synovel.SynoVelSource) synoVelSourceProvider.get(), (app.transactions2.RefreshTransactionUseCase) refreshTransactionUseCaseProvider.get(), (app.pairs.TickerRepo) tickerRepoProvider.get());
      this.transactionEditViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) transactionEditViewModelProvider));
      this.w_2Provider = DoubleCheck.provider(app.db.DbSchedulerFactory.create(dbSchedulerProvider));
      this.noteRepositoryProvider = DoubleCheck.provider(app.notes4.FavoriteGroupProvider.create(w_2Provider, portfolioSectionProvider));
      this.noteEditViewModelProvider = notes.edit.SummaryViewModelFactory.create((mx.a_2) noteRepositoryProvider::get, (mx.a_2) noteListNavigatorProvider::get);
      this.noteEditViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) noteEditViewModelProvider));
      this.logcatErrorLoggerProvider = DoubleCheck.provider((Provider) () -> new app.analytics.LogcatErrorLogger());
      this.errorLoggerProvider = logcatErrorLoggerProvider;
      this.remoteProductSourceProvider = DoubleCheck.provider(app.products.RemoteConfigParserFactory.getInstance());
      this.remoteConfigManagerProvider = DoubleCheck.provider(app.products.RemoteConfigManagerFactory.create(errorLoggerProvider, remoteProductSourceProvider));
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(0)
          .build();
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> workerInjectorFactories() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(0)
          .build();
    }

    @Override
    public void inject(Object instance) {
      inject((InvestgerosApplication) instance);
    }

    @Override
    public void inject(InvestgerosApplication instance) {
      instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.emptyMap());
      instance.workerInjector = DispatchingAndroidInjector_Factory.newInstance(workerInjectorFactories(), Collections.emptyMap());
      instance.errorLogger = (app.analytics.ErrorLogger) errorLoggerProvider.get();
      instance.listener = (app.analytics.AdEventListener) adEventListenerProvider.get();
      instance.remoteConfig = (app.products.RemoteConfigManager) remoteConfigManagerProvider.get();
    }
  }

}
