/*
 * Dagger factory that yields a MarketProvider: each get() asks its provider for a
 * MarketDataRepository and passes it through ImplAdapter.adapt, with no caching in this class.
 */
package app.injection3;

import app.market2.MarketDataRepository;
import app.marketdata.MarketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImplAdapterFactory implements Factory<MarketProvider> {
    private final ImplAdapter adapter;

    private final Provider<MarketDataRepository> implProvider;

    public ImplAdapterFactory(ImplAdapter adapter, Provider<MarketDataRepository> implProvider) {
        this.adapter = adapter;
        this.implProvider = implProvider;
    }

    @Override
    public MarketProvider get() {
        return provideSource(adapter, implProvider.get());
    }

    public static ImplAdapterFactory create(ImplAdapter adapter,
            Provider<MarketDataRepository> implProvider) {
        return new ImplAdapterFactory(adapter, implProvider);
    }

    public static MarketProvider provideSource(ImplAdapter instance, MarketDataRepository impl) {
        // checkNotNullFromProvides throws if adapt returns null, so get() never hands a null
        // MarketProvider to its caller.
        return Preconditions.checkNotNullFromProvides(instance.adapt(impl));
    }
}
