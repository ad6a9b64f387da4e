package app.news4;

import av.Lazy;

import dv.DoubleCheck;

import dv.Factory;

import mx.Provider;

public final class FinamNewsSourceFactory implements Factory {
    private final Provider dependencyProvider;

    public FinamNewsSourceFactory(Provider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static FinamNewsSourceFactory create(Provider dependencyProvider) {
        return new FinamNewsSourceFactory(dependencyProvider);
    }

    public static FinamNewsSource provideApiService(Lazy dependency) {
        return new FinamNewsSource(dependency);
    }

    @Override
    public FinamNewsSource get() {
        // DoubleCheck.lazy defers the dependency until the first Lazy.get() and then caches it;
        // each get() makes a new source with its own Lazy.
        return provideApiService(DoubleCheck.lazy(dependencyProvider));
    }
}
