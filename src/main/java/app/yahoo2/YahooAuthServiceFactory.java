/*
 * Dagger factory that builds a YahooAuthService from a YahooApi, a YahooPrefs and a
 * StoreCookieJar, each taken from its own provider. Nothing is cached, so every get call
 * constructs a new service.
 */
package app.yahoo2;

import app.yahoo.YahooApi;

import com.velleto.investgeros.core.data.net.StoreCookieJar;
import com.velleto.investgeros.markets.providers.yahoo.data.auth.YahooAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YahooAuthServiceFactory implements Factory<YahooAuthService> {
  private final Provider<YahooApi> clientProvider;

  private final Provider<YahooPrefs> crumbPrefsProvider;

  private final Provider<StoreCookieJar> cookieJarProvider;

  public YahooAuthServiceFactory(Provider<YahooApi> clientProvider,
      Provider<YahooPrefs> crumbPrefsProvider, Provider<StoreCookieJar> cookieJarProvider) {
    this.clientProvider = clientProvider;
    this.crumbPrefsProvider = crumbPrefsProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  public static YahooAuthServiceFactory create(Provider<YahooApi> clientProvider,
      Provider<YahooPrefs> crumbPrefsProvider, Provider<StoreCookieJar> cookieJarProvider) {
    return new YahooAuthServiceFactory(clientProvider, crumbPrefsProvider, cookieJarProvider);
  }

  /**
   * Usable without providers when the caller already holds all three dependencies.
   */
  public static YahooAuthService provideYahooAuthService(YahooApi client, YahooPrefs crumbPrefs,
      StoreCookieJar cookieJar) {
    return new YahooAuthService(client, crumbPrefs, cookieJar);
  }

  /**
   * Resolves the providers in argument order: client, then prefs, then cookie jar. If one throws,
   * the later ones are not called and no service is built.
   */
  @Override
  public YahooAuthService get() {
    return provideYahooAuthService(clientProvider.get(), crumbPrefsProvider.get(), cookieJarProvider.get());
  }
}
