/*
 * Dagger factory that builds PrivivioMarketProvider from an ErrorLogger, a PrivivioApi and a
 * RemoteConfigManager taken from three providers. create only wraps the providers. newInstance
 * skips them and constructs the provider from ready objects, so callers can pass dependencies
 * directly.
 */
package privivio;

import app.analytics.ErrorLogger;

import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PrivivioMarketProvider.
 */
public final class NoteSourceFactory implements Factory<PrivivioMarketProvider> {
   /**
    * Supplies the ErrorLogger, which is the first constructor argument.
    */
   private final Provider<ErrorLogger> clientProvider;
   /**
    * privivioHeadersProvider supplies the PrivivioApi.
    */
   private final Provider<PrivivioApi> privivioHeadersProvider;
   /**
    * Supplies the RemoteConfigManager, which is passed last as settings.
    */
   private final Provider<RemoteConfigManager> settingsProvider;

   public NoteSourceFactory(Provider<ErrorLogger> clientProvider, Provider<PrivivioApi> privivioHeadersProvider, Provider<RemoteConfigManager> settingsProvider) {
      this.clientProvider = clientProvider;
      this.privivioHeadersProvider = privivioHeadersProvider;
      this.settingsProvider = settingsProvider;
   }

   public static NoteSourceFactory create(Provider<ErrorLogger> clientProvider, Provider<PrivivioApi> privivioHeadersProvider, Provider<RemoteConfigManager> settingsProvider) {
      return new NoteSourceFactory(clientProvider, privivioHeadersProvider, settingsProvider);
   }

   /**
    * The argument order follows the PrivivioMarketProvider constructor: logger, API, then
    * settings. Because all three types differ, swapping them would not compile.
    */
   public static PrivivioMarketProvider newInstance(ErrorLogger errorLogger, PrivivioApi privivioApi, RemoteConfigManager settings) {
      return new PrivivioMarketProvider(errorLogger, privivioApi, settings);
   }

   @Override
   public PrivivioMarketProvider get() {
      // Each get() asks all three providers and returns a new PrivivioMarketProvider.
      return newInstance((ErrorLogger)this.clientProvider.get(), (PrivivioApi)this.privivioHeadersProvider.get(), (RemoteConfigManager)this.settingsProvider.get());
   }
}
