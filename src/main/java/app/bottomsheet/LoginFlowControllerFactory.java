/*
 * Dagger factory for LoginFlowController. get() resolves the navigation host and result handler
 * providers and builds a new controller on every call, so no instance is reused; newInstance
 * builds one directly from ready values.
 */
package app.bottomsheet;

import app.navigation4.NavigationHost;

import javax.inject.Provider;

import account2.ActivityResultHandler;

import dagger.internal.Factory;

public final class LoginFlowControllerFactory implements Factory<LoginFlowController> {
    private final Provider<ActivityResultHandler> loginFlowControllerProvider;
    private final Provider<NavigationHost> rootNavigatorProvider;

    /**
     * The first provider supplies the navigation host and the second the result handler, and
     * create takes them in the same order.
     */
    public LoginFlowControllerFactory(Provider<NavigationHost> provider, Provider<ActivityResultHandler> provider2) {
        this.rootNavigatorProvider = provider;
        this.loginFlowControllerProvider = provider2;
    }

    @Override
    public LoginFlowController get() {
        return newInstance((NavigationHost) this.rootNavigatorProvider.get(), (ActivityResultHandler) this.loginFlowControllerProvider.get());
    }

    public static LoginFlowControllerFactory create(Provider<NavigationHost> provider, Provider<ActivityResultHandler> provider2) {
        return new LoginFlowControllerFactory(provider, provider2);
    }

    public static LoginFlowController newInstance(NavigationHost rootNavigator, ActivityResultHandler loginFlowController) {
        return new LoginFlowController(rootNavigator, loginFlowController);
    }
}
