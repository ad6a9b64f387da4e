/*
 * Dagger factory that builds a YahooMarketProvider from five injected providers: context, error
 * logger, YahooApi, remote config and auth service. create stores the providers, get() resolves
 * each of them at call time, and newInstance holds the actual constructor call for use with ready
 * values. It produces YahooMarketProvider, not YahooMarketProvider2, and the two constructors take
 * their arguments in different orders.
 */
package app.yahoo;

import android.content.Context;

import app.analytics.ErrorLogger;
import app.products.RemoteConfigManager;

import com.velleto.investgeros.markets.providers.yahoo.data.auth.YahooAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YahooApiFactory implements Factory<YahooMarketProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<ErrorLogger> crashesProvider;

    private final Provider<YahooApi> apiProvider;

    private final Provider<RemoteConfigManager> remoteConfigProvider;

    private final Provider<YahooAuthService> authServiceProvider;

    public YahooApiFactory(Provider<Context> contextProvider, Provider<ErrorLogger> crashesProvider,
            Provider<YahooApi> apiProvider, Provider<RemoteConfigManager> remoteConfigProvider,
            Provider<YahooAuthService> authServiceProvider) {
        this.contextProvider = contextProvider;
        this.crashesProvider = crashesProvider;
        this.apiProvider = apiProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public YahooMarketProvider get() {
        // Each call resolves all five providers again and constructs a separate
        // YahooMarketProvider; nothing is cached in this factory.
        return newInstance(contextProvider.get(), crashesProvider.get(), apiProvider.get(), remoteConfigProvider.get(), authServiceProvider.get());
    }

    public static YahooApiFactory create(Provider<Context> contextProvider,
            Provider<ErrorLogger> crashesProvider, Provider<YahooApi> apiProvider,
            Provider<RemoteConfigManager> remoteConfigProvider,
            Provider<YahooAuthService> authServiceProvider) {
        return new YahooApiFactory(contextProvider, crashesProvider, apiProvider, remoteConfigProvider, authServiceProvider);
    }

    public static YahooMarketProvider newInstance(Context context, ErrorLogger crashes,
            YahooApi yahooApi, RemoteConfigManager remoteConfig, YahooAuthService authService) {
        // Argument order here must match the YahooMarketProvider constructor: context first, then
        // error logger, api, remote config, and auth service last.
        return new YahooMarketProvider(context, crashes, yahooApi, remoteConfig, authService);
    }
}
