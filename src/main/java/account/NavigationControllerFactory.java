/*
 * Builds NavigationController instances for dependency injection. create stores one provider, and
 * each get call asks it for a NavigationHost and wraps that host in a new controller.
 */
package account;

import app.navigation4.NavigationHost;

public final class NavigationControllerFactory implements dv.d_2 {

    private final mx.a_2 provider;


    public NavigationControllerFactory(mx.a_2 provider) {
        this.provider = provider;
    }

    public static NavigationControllerFactory create(mx.a_2 provider) {
        return new NavigationControllerFactory(provider);
    }

    public static NavigationController newInstance(NavigationHost rootNavigator) {
        return new NavigationController(rootNavigator);
    }

    @Override
    public NavigationController get() {
        // The cast is unchecked, so a provider value that is not a NavigationHost throws
        // ClassCastException here.
        return newInstance((NavigationHost)this.provider.get());
    }

}
