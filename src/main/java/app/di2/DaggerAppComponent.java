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

    Provider investgerosApplicationProvider;
    Provider portfolioDialogLauncherProvider;
    Provider screenNavigatorProvider;
    Provider searchTickerLauncherProvider;
    Provider dialogShowerProvider;
    Provider portfolioNavigatorProvider;
    Provider contextProvider;
    Provider nonEmptyTextValidatorProvider;
    Provider resourcesProvider;
    Provider firebaseTrackerProvider;
    Provider adEventListenerProvider;
    Provider noteListNavigatorProvider;
    Provider navigationCoordinatorProvider;
    Provider noteViewModelProvider;
    Provider noteViewModelFactoryProvider;
    Provider logcatErrorLoggerProvider;
    Provider errorLoggerProvider;
    Provider remoteProductSourceProvider;
    Provider remoteConfigManagerProvider;

    AppComponentImpl(InvestgerosApplication application) {
      this.application = application;
      this.appModule = new app.di2.AppModule(application);
      initialize();
    }

    private void initialize() {
      this.investgerosApplicationProvider = InstanceFactory.create(application);
      this.portfolioDialogLauncherProvider = DoubleCheck.provider(portfolio.ui.DialogLauncherProvider.create());
      this.screenNavigatorProvider = portfolioDialogLauncherProvider;
      this.searchTickerLauncherProvider = DoubleCheck.provider(app.ticker.search.FilterFactory.getInstance());
      this.dialogShowerProvider = searchTickerLauncherProvider;
      this.portfolioNavigatorProvider = DoubleCheck.provider(app.navigation2.PortfolioNavigatorFactory.create(screenNavigatorProvider, dialogShowerProvider));
      this.contextProvider = DoubleCheck.provider(app.di2.LocalizedContextFactory.create(appModule));
      this.nonEmptyTextValidatorProvider = DoubleCheck.provider((Provider) () -> new app.notes3.NonEmptyTextValidator((android.content.Context) contextProvider.get()));
      this.resourcesProvider = DoubleCheck.provider(app.di2.ResourcesFactory.create(appModule, (mx.a_2) contextProvider::get));
      this.firebaseTrackerProvider = DoubleCheck.provider((Provider) () -> new analytics.FirebaseTracker((android.content.Context) contextProvider.get()));
      this.adEventListenerProvider = firebaseTrackerProvider;
      this.noteListNavigatorProvider = DoubleCheck.provider(app.navigation2.NoteListNavigatorFactory.create());
      this.navigationCoordinatorProvider = DoubleCheck.provider(app.navigation2.NoteNavigatorFactory.create(noteListNavigatorProvider, portfolioNavigatorProvider));
      this.noteViewModelProvider = app.notes3.NoteViewModelFactory.create(resourcesProvider, adEventListenerProvider, navigationCoordinatorProvider);
      this.noteViewModelFactoryProvider = InstanceFactory.create(new app.viewmodel.ViewModelFactory((Provider) noteViewModelProvider));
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
