/*
 * Dagger factory that builds BinanceMarketProvider from an injected BinanceApi provider. create
 * wraps the provider, and get pulls a BinanceApi and hands it to createProvider.
 */
package app.binance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates new instances of BinanceMarketProvider class
 */
public final class BinanceMarketProviderFactory implements Factory {
    private final Provider binanceApiProvider;

    public BinanceMarketProviderFactory(Provider binanceApiProvider) {
        this.binanceApiProvider = binanceApiProvider;
    }

    public static BinanceMarketProviderFactory create(Provider binanceApiProvider) {
        return new BinanceMarketProviderFactory(binanceApiProvider);
    }

    public static BinanceMarketProvider createProvider(BinanceApi binanceApi) {
        return new BinanceMarketProvider(binanceApi);
    }

    /**
     * Nothing is retained here, so each call yields a new provider with its own lazy exchange-info
     * cache.
     */
    @Override
    public BinanceMarketProvider get() {
        return createProvider((BinanceApi)binanceApiProvider.get());
    }
}
