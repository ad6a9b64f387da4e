/*
 * Supplies TradingViewProvider instances: get() reads both stored a_2 objects, casts them to
 * TradingViewScanApi and ErrorLogger, and builds a new provider on every call.
 */
package app.tradingview;

import app.analytics.ErrorLogger;

import dv.d_2;

import mx.a_2;

public final class TradingViewProviderFactory implements d_2 {
    private final a_2 apiProvider;
    private final a_2 crashesProvider;

    /**
     * The first argument must yield the scan API and the second the error logger, because get()
     * casts them in that order.
     */
    public TradingViewProviderFactory(a_2 provider, a_2 provider2) {
        this.apiProvider = provider;
        this.crashesProvider = provider2;
    }

    public static TradingViewProviderFactory create(a_2 provider, a_2 provider2) {
        return new TradingViewProviderFactory(provider, provider2);
    }

    public static TradingViewProvider newInstance(TradingViewScanApi tradingViewScanApi, ErrorLogger errorLogger) {
        return new TradingViewProvider(tradingViewScanApi, errorLogger);
    }

    @Override
    public TradingViewProvider get() {
        return newInstance((TradingViewScanApi) this.apiProvider.get(), (ErrorLogger) this.crashesProvider.get());
    }
}
