/*
 * Dagger factory for DashboardSeeder: get pulls one value from each of its four providers and
 * passes them, via newInstance, to the DashboardSeeder constructor in the order Context,
 * DashboardRepository, TickerRepo, RestoreImporter.
 */
package app.demo;

import android.content.Context;

import app.dashboard3.DashboardRepository;
import app.export.RestoreImporter;
import app.pairs.TickerRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<DashboardSeeder> {
  private final Provider<Context> contextProvider;

  /**
   * Whatever the field name says, this supplies the DashboardRepository, the second argument.
   */
  private final Provider<DashboardRepository> zoneProvider;

  /**
   * Supplies the TickerRepo, passed third.
   */
  private final Provider<TickerRepo> storeProvider;

  private final Provider<RestoreImporter> configProvider;

  public ServiceFactory(Provider<Context> contextProvider, Provider<DashboardRepository> zoneProvider,
      Provider<TickerRepo> storeProvider, Provider<RestoreImporter> configProvider) {
    this.contextProvider = contextProvider;
    this.zoneProvider = zoneProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  public static ServiceFactory create(Provider<Context> contextProvider,
      Provider<DashboardRepository> zoneProvider, Provider<TickerRepo> storeProvider,
      Provider<RestoreImporter> configProvider) {
    return new ServiceFactory(contextProvider, zoneProvider, storeProvider, configProvider);
  }

  public static DashboardSeeder newInstance(Context context, DashboardRepository zone,
      TickerRepo store, RestoreImporter config) {
    return new DashboardSeeder(context, zone, store, config);
  }

  @Override
  public DashboardSeeder get() {
    // Each call builds a new seeder and asks every provider once, in field order.
    return newInstance(contextProvider.get(), zoneProvider.get(), storeProvider.get(), configProvider.get());
  }
}
