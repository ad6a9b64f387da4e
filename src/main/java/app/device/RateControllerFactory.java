/*
 * Dagger factory for RateController holding three providers, for the Context, the
 * RemoteConfigManager and the NavigationHost. create builds the factory from them, and newInstance
 * calls the constructor with values that are already resolved. get resolves all three providers on
 * every call and passes them in constructor order, so each call returns a new controller.
 */
package app.device;

import android.content.Context;

import app.navigation4.NavigationHost;
import app.products.RemoteConfigManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateControllerFactory implements Factory {
    private final Provider contextProvider;
    
    private final Provider remoteConfigProvider;
    
    private final Provider rootNavigatorProvider;
    
    public RateControllerFactory(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.remoteConfigProvider = provider2;
        this.rootNavigatorProvider = provider3;
    }
    
    public static RateControllerFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new RateControllerFactory(provider, provider2, provider3);
    }
    
    public static RateController newInstance(Context context, RemoteConfigManager remoteConfigManager, NavigationHost navigationHost) {
        return new RateController(context, remoteConfigManager, navigationHost);
    }
    
    @Override
    public RateController get() {
        // The casts are unchecked, so a provider that returns another type fails here with a
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (NavigationHost) this.rootNavigatorProvider.get());
    }
}
