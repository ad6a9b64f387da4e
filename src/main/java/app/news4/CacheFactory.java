/*
 * Dagger factory that gives each new PrimeNewsFeed a Lazy wrapper around its dependency rather
 * than the instance itself.
 */
package app.news4;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory {
    private final Provider dependencyProvider;

    public CacheFactory(Provider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static CacheFactory create(Provider dependencyProvider) {
        return new CacheFactory(dependencyProvider);
    }

    public static PrimeNewsFeed provideCache(Lazy dependency) {
        return new PrimeNewsFeed(dependency);
    }

    @Override
    public PrimeNewsFeed get() {
        // DoubleCheck.lazy delays the provider call until the feed first calls get() on the Lazy,
        // then keeps returning that one value.
        return provideCache(DoubleCheck.lazy(dependencyProvider));
    }
}
