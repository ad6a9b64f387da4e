/*
 * Dagger factory that builds a MoexTickerRepository from three injected providers. Each get call
 * asks every provider once, so whether the API, ticker list service and config are shared is
 * decided by their bindings.
 */
package moex.search;

import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import dividends.MoexApi;

import javax.inject.Provider;

public final class MoexTickerRepositoryProvider implements Factory<MoexTickerRepository> {
   private final Provider<MoexApi> moexApiProvider;
   private final Provider<MoexTickerRepository2> tickerListServiceProvider;
   private final Provider<RemoteConfigManager> remoteConfigProvider;

   public MoexTickerRepositoryProvider(Provider<MoexApi> moexApiProvider, Provider<MoexTickerRepository2> tickerListServiceProvider, Provider<RemoteConfigManager> remoteConfigProvider) {
      this.moexApiProvider = moexApiProvider;
      this.tickerListServiceProvider = tickerListServiceProvider;
      this.remoteConfigProvider = remoteConfigProvider;
   }

   public static MoexTickerRepositoryProvider create(Provider<MoexApi> moexApiProvider, Provider<MoexTickerRepository2> tickerListServiceProvider, Provider<RemoteConfigManager> remoteConfigProvider) {
      return new MoexTickerRepositoryProvider(moexApiProvider, tickerListServiceProvider, remoteConfigProvider);
   }

   /**
    * Static route used by get and usable without providers, so both paths build the repository the
    * same way.
    */
   public static MoexTickerRepository createRepository(MoexApi moexApi, MoexTickerRepository2 tickerListService, RemoteConfigManager remoteConfig) {
      return new MoexTickerRepository(moexApi, tickerListService, remoteConfig);
   }

   @Override
   public MoexTickerRepository get() {
      return createRepository((MoexApi)this.moexApiProvider.get(), (MoexTickerRepository2)this.tickerListServiceProvider.get(), (RemoteConfigManager)this.remoteConfigProvider.get());
   }
}
