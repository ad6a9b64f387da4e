/*
 * Dagger factory for NoteListLoader, wiring a NoteRepository, an AdController and a
 * RemoteConfigManager. get resolves the three Providers left to right, repository first. The
 * static provide passes the values to the loader constructor in that order, so every get call
 * returns a new loader rather than a shared one.
 */
package app.notes.ads;

import app.ads2.AdController;
import app.notes4.NoteRepository;
import app.products.RemoteConfigManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerProvider implements Factory<NoteListLoader> {
    private final Provider<NoteRepository> firstProvider;

    private final Provider<AdController> secondProvider;

    private final Provider<app.products.RemoteConfigManager> thirdProvider;

    public ManagerProvider(Provider<NoteRepository> firstProvider, Provider<AdController> secondProvider, Provider<RemoteConfigManager> thirdProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ManagerProvider create(Provider<NoteRepository> firstProvider, Provider<AdController> secondProvider, Provider<RemoteConfigManager> thirdProvider) {
        return new ManagerProvider(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public NoteListLoader get() {
        return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    /**
     * Usable without Providers when the three collaborators already exist.
     */
    public static NoteListLoader provide(NoteRepository firstParameter, AdController secondParameter, RemoteConfigManager thirdParameter) {

        return new NoteListLoader(
            firstParameter, secondParameter, thirdParameter
        );
    }
}
