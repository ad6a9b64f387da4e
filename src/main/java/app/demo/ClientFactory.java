/*
 * Dagger factory for PortfolioSeeder: it holds five providers and, on each get, pulls one value
 * from each and passes them to the PortfolioSeeder constructor through newInstance. Field names
 * differ from the types they carry, so the generic types and constructor positions decide what
 * each supplies.
 */
package app.demo;

import android.content.Context;

import app.dashboard3.DashboardRepository;
import app.export.RestoreImporter;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.aggregate.PortfolioStore;
import app.aggregate.PortfolioTransactionsRepository;

public final class ClientFactory implements Factory<PortfolioSeeder> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the RestoreImporter used as the seeder's second argument.
   */
  private final Provider<RestoreImporter> configProvider;

  /**
   * Supplies the PortfolioStore, the third argument.
   */
  private final Provider<PortfolioStore> executorProvider;

  private final Provider<PortfolioTransactionsRepository> cacheProvider;

  private final Provider<DashboardRepository> analyticsProvider;

  public ClientFactory(Provider<Context> contextProvider,
      Provider<RestoreImporter> configProvider, Provider<PortfolioStore> executorProvider,
      Provider<PortfolioTransactionsRepository> cacheProvider,
      Provider<DashboardRepository> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ClientFactory create(Provider<Context> contextProvider,
      Provider<RestoreImporter> configProvider, Provider<PortfolioStore> executorProvider,
      Provider<PortfolioTransactionsRepository> cacheProvider,
      Provider<DashboardRepository> analyticsProvider) {
    return new ClientFactory(contextProvider, configProvider, executorProvider, cacheProvider, analyticsProvider);
  }

  /**
   * Builds a seeder from ready values without providers; get calls this, so both paths share one
   * argument order.
   */
  public static PortfolioSeeder newInstance(Context context, RestoreImporter config,
      PortfolioStore executor, PortfolioTransactionsRepository cache,
      DashboardRepository analytics) {
    return new PortfolioSeeder(context, config, executor, cache, analytics);
  }

  @Override
  public PortfolioSeeder get() {
    // Providers are read in field order, each once per call, and every call yields a new
    // PortfolioSeeder; whether the dependencies are shared depends on each provider's own scope.
    return newInstance(contextProvider.get(), configProvider.get(), executorProvider.get(), cacheProvider.get(), analyticsProvider.get());
  }
}
