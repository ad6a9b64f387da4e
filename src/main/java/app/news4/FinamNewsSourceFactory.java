/*
 * Dagger factory whose get() builds a new news source, handing it its dependency as a Lazy so the
 * dependency is resolved only when the source first needs it.
 */
package app.news4;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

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
        // The Lazy memoizes, so the provider is called at most once for it, on its first get().
        return provideApiService(DoubleCheck.lazy(dependencyProvider));
    }
}
