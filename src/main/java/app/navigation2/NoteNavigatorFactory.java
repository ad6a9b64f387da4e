/*
 * Dagger factory that builds a NavigationCoordinator from a NoteListNavigator and a
 * PortfolioNavigator. The static provide is used when both dependencies are already in hand. get
 * fetches them from the stored providers and then calls provide.
 */
package app.navigation2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteNavigatorFactory implements Factory<NavigationCoordinator> {
    private final Provider<NoteListNavigator> noteListNavigatorProvider;
    private final Provider<PortfolioNavigator> noteDialogNavigatorProvider;

    public NoteNavigatorFactory(Provider<NoteListNavigator> noteListNavigatorProvider,
                                Provider<PortfolioNavigator> noteDialogNavigatorProvider) {
        this.noteListNavigatorProvider = noteListNavigatorProvider;
        this.noteDialogNavigatorProvider = noteDialogNavigatorProvider;
    }

    public static NoteNavigatorFactory create(Provider<NoteListNavigator> noteListNavigatorProvider,
                                              Provider<PortfolioNavigator> noteDialogNavigatorProvider) {
        return new NoteNavigatorFactory(noteListNavigatorProvider, noteDialogNavigatorProvider);
    }

    public static NavigationCoordinator provide(NoteListNavigator noteListNavigator,
                                                PortfolioNavigator noteDialogNavigator) {
        return new NavigationCoordinator(noteListNavigator, noteDialogNavigator);
    }

    @Override
    public NavigationCoordinator get() {
        // Both providers are queried on every get, and a new coordinator is built each time.
        // Whether the navigators inside it are shared between coordinators is decided by those
        // providers' scopes.
        return provide(noteListNavigatorProvider.get(), noteDialogNavigatorProvider.get());
    }
}
