/*
 * Dagger Factory that builds a YookassaRouter from a NavigationHost provider and an
 * ActivityResultHandler provider. newInstance can also be called directly with the two
 * dependencies.
 */
package app.payment;

import account2.ActivityResultHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.navigation4.NavigationHost;

public final class YookassaRouterFactory implements Factory {
    private final Provider rootNavigatorProvider;
    private final Provider loginFlowProvider;

    public YookassaRouterFactory(Provider rootNavigatorProvider, Provider loginFlowProvider) {
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.loginFlowProvider = loginFlowProvider;
    }

    public static YookassaRouterFactory create(Provider rootNavigatorProvider, Provider loginFlowProvider) {
        return new YookassaRouterFactory(rootNavigatorProvider, loginFlowProvider);
    }

    public static YookassaRouter newInstance(NavigationHost rootNavigator, ActivityResultHandler loginFlowController) {
        return new YookassaRouter(rootNavigator, loginFlowController);
    }

    @Override
    public YookassaRouter get() {
        // Each call constructs a new router. A login observer stored by startLoginFlow in one
        // router is therefore not seen by another router from this factory.
        return newInstance((NavigationHost) this.rootNavigatorProvider.get(), (ActivityResultHandler) this.loginFlowProvider.get());
    }
}
