/*
 * Builds a new FileCoordinator on each get() from two providers. The first supplies the
 * NavigationHost directly. The second is wrapped with Dagger's DoubleCheck.lazy, so the
 * coordinator receives a Lazy that calls that provider at most once, and only when first asked.
 */
package app.di.modules3;

import app.navigation4.NavigationHost;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {

    private final Provider dataProvider;

    private final Provider schedulerProvider;

    public PresenterFactory(
            Provider dataProvider,
            Provider schedulerProvider
    ) {
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(
            Provider dataProvider,
            Provider schedulerProvider
    ) {
        return new PresenterFactory(dataProvider, schedulerProvider);
    }

    public static FileCoordinator newInstance(
            NavigationHost navigator,
            Lazy addFavoriteUseCase
    ) {
        return new FileCoordinator(
                navigator,
                addFavoriteUseCase
        );
    }

    @Override
    public FileCoordinator get() {
        // dataProvider is cast to NavigationHost for the navigator argument, and schedulerProvider
        // becomes the Lazy addFavoriteUseCase; a bound provider of another type fails here with
        // ClassCastException.
        return newInstance(
                (NavigationHost) dataProvider.get(),
                DoubleCheck.lazy(schedulerProvider)
        );
    }
}
