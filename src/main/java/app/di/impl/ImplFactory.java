/*
 * Produces MarketProvider objects on demand. get takes a value from the stored mx.a_2, casts it to
 * the concrete data source type and routes it through ImplBinder.bindImpl, then h_2.e. The
 * constructor and create only store their two arguments, and provideImpl is the same binding path
 * for callers without a factory.
 */
package app.di.impl;

import app.marketdata.MarketProvider;

import dv.d_2;
import dv.h_2;

import tradingview.TradingViewDataSource;

public final class ImplFactory implements d_2 {
    private final ImplBinder binder;
    private final mx.a_2 impl;

    public ImplFactory(ImplBinder binder, mx.a_2 impl) {
        this.binder = binder;
        this.impl = impl;
    }

    @Override
    public MarketProvider get() {
        // The cast throws ClassCastException if the stored mx.a_2 yields anything other than the
        // concrete data source.
        return provideImpl(binder, (TradingViewDataSource) impl.get());
    }

    public static ImplFactory create(ImplBinder binder, mx.a_2 impl) {
        return new ImplFactory(binder, impl);
    }

    public static MarketProvider provideImpl(ImplBinder instance, TradingViewDataSource impl) {
        return (MarketProvider) h_2.e(instance.bindImpl(impl));
    }
}
