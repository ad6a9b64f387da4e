/*
 * Dagger factory for SyncController. It holds providers for the Context, UserProfile and
 * SyncEventBus, and get reads each provider once per call to build a new controller through
 * createInstance.
 */
package sync.events;

import android.content.Context;

import account2.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncControllerFactory implements Factory<SyncController> {
    private final Provider<Context> contextProvider;
    private final Provider<SyncEventBus> eventSyncProvider;
    private final Provider<UserProfile> userControllerProvider;

    public SyncControllerFactory(Provider<Context> provider, Provider<UserProfile> provider2, Provider<SyncEventBus> provider3) {
        this.contextProvider = provider;
        this.userControllerProvider = provider2;
        this.eventSyncProvider = provider3;
    }

    public static SyncControllerFactory create(Provider<Context> provider, Provider<UserProfile> provider2, Provider<SyncEventBus> provider3) {
        return new SyncControllerFactory(provider, provider2, provider3);
    }

    public static SyncController createInstance(Context context, UserProfile userProfile, SyncEventBus syncEventBus) {
        return new SyncController(context, userProfile, syncEventBus);
    }

    @Override
    public SyncController get() {
        // Each call builds a new controller that starts with no pending sync request, so a flag
        // set by close on one instance is not seen by another.
        return createInstance(this.contextProvider.get(), this.userControllerProvider.get(), this.eventSyncProvider.get());
    }
}
