/*
 * Dagger factory for the MarketProvider binding. The held ImplAdapter, the same one on every call,
 * turns the ForexTickerSource taken from its Provider into a MarketProvider.
 */
package app.impl;

import app.marketdata.MarketProvider;
import app.forex2.ForexTickerSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImplAdapterProvider implements Factory<MarketProvider> {
    private final ImplAdapter adapter;
    private final Provider<ForexTickerSource> implProvider;

    public ImplAdapterProvider(ImplAdapter adapter, Provider<ForexTickerSource> implProvider) {
        this.adapter = adapter;
        this.implProvider = implProvider;
    }

    public static ImplAdapterProvider create(ImplAdapter adapter, Provider<ForexTickerSource> implProvider) {
        return new ImplAdapterProvider(adapter, implProvider);
    }

    @Override
    public MarketProvider get() {
        return provide(this.adapter, this.implProvider.get());
    }

    public static MarketProvider provide(ImplAdapter adapter, ForexTickerSource impl) {
        // checkNotNullFromProvides throws NullPointerException if adapt returns null, so a null
        // never reaches the injection site.
        return (MarketProvider) Preconditions.checkNotNullFromProvides(adapter.adapt(impl));
    }
}
