/*
 * Dagger factory for NoteViewModel. Each get call pulls Resources, the analytics listener and the
 * navigation coordinator from their providers, in that order, and builds a new view model through
 * the static createViewModel. The static create wraps three providers in a new factory.
 */
package app.notes3;

import android.content.res.Resources;

import app.analytics.AdEventListener;
import app.navigation2.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class NoteViewModelFactory implements Factory {
    private final Provider resourcesProvider;
    private final Provider analyticsProvider;
    private final Provider noteCoordinatorProvider;

    public NoteViewModelFactory(Provider resourcesProvider, Provider analyticsProvider, Provider noteCoordinatorProvider) {
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.noteCoordinatorProvider = noteCoordinatorProvider;
    }

    public static NoteViewModel createViewModel(Resources resources, AdEventListener analytics, NavigationCoordinator noteCoordinator) {
        return new NoteViewModel(resources, analytics, noteCoordinator);
    }

    @NotNull
    public static NoteViewModelFactory create(Provider resourcesProvider, Provider analyticsProvider, Provider noteCoordinatorProvider) {
        return new NoteViewModelFactory(resourcesProvider, analyticsProvider, noteCoordinatorProvider);
    }

    @Override
    @NotNull
    public NoteViewModel get() {
        // A new view model is built on every call; the factory keeps no instance of its own.
        return createViewModel(
                (Resources) resourcesProvider.get(),
                (AdEventListener) analyticsProvider.get(),
                (NavigationCoordinator) noteCoordinatorProvider.get()
        );
    }
}
