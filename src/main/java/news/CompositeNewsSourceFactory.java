/*
 * Dagger factory for CompositeNewsSource. On each get it wraps both repository providers in
 * DoubleCheck.lazy, so each repository is created only when first needed and then reused by that
 * one source. Every get returns a new CompositeNewsSource with its own lazy wrappers.
 */
package news;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

public final class CompositeNewsSourceFactory implements Factory<CompositeNewsSource> {
    private final Provider googleRssProviderFactory;
    private final Provider rusRssProviderFactory;

    public CompositeNewsSourceFactory(Provider provider, Provider provider2) {
        this.googleRssProviderFactory = provider;
        this.rusRssProviderFactory = provider2;
    }

    public static CompositeNewsSourceFactory create(Provider googleRssProviderFactory, Provider rusRssProviderFactory) {
        return new CompositeNewsSourceFactory(googleRssProviderFactory, rusRssProviderFactory);
    }

    public static CompositeNewsSource newInstance(Lazy googleRssProvider, Lazy rusRssProvider) {
        return new CompositeNewsSource(googleRssProvider, rusRssProvider);
    }

    @Override
    public CompositeNewsSource get() {
        // Each get makes new lazy wrappers, so two sources from this factory do not share a cached
        // repository through them; they share one only if the underlying providers return the same
        // one.
        return newInstance(DoubleCheck.lazy(this.googleRssProviderFactory), DoubleCheck.lazy(this.rusRssProviderFactory));
    }
}
