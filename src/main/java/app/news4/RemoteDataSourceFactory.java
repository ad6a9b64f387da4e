/*
 * Dagger factory whose get() builds a new news feed through provideRemoteDataSource(), passing the
 * dependency provider wrapped in a Lazy.
 */
package app.news4;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory {
    private final Provider dependencyProvider;

    public RemoteDataSourceFactory(Provider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static RemoteDataSourceFactory create(Provider dependencyProvider) {
        return new RemoteDataSourceFactory(dependencyProvider);
    }

    public static RbcNewsFeed provideRemoteDataSource(Lazy dependency) {
        return new RbcNewsFeed(dependency);
    }

    @Override
    public RbcNewsFeed get() {
        // Wrapping delays resolving the dependency until the feed first asks for it, and the Lazy
        // then keeps that first value.
        return provideRemoteDataSource(DoubleCheck.lazy(dependencyProvider));
    }
}
