/*
 * Dagger factory that builds a BottomSheetPresenter from five injected providers. The constructor
 * or create stores the providers. Each get() call asks every provider for a value once and passes
 * the five values to newInstance, so every call yields a new presenter.
 */
package app.bottomsheet;

import com.velleto.investgeros.subscriptions.capusta.CapustaController;

import javax.inject.Provider;

import app.analytics.AdEventListener;

import app.presenter.CapustaApiClient;

import account2.UserProfile;

import dagger.internal.Factory;

public final class CapustaNavigatorFactory implements Factory<BottomSheetPresenter> {
    private final Provider<CapustaController> capustaControllerProvider;
    private final Provider<CapustaApiClient> dataProvider;
    private final Provider<LoginFlowController> loginFlowProvider;
    private final Provider<AdEventListener> rootNavigatorProvider;
    private final Provider<UserProfile> sharedStateProvider;

    /**
     * Parameters arrive in the presenter's constructor order (login flow, user profile, API
     * client, controller, ad listener). The fields that store them are declared in a different
     * order and carry other names, so match them by type when editing.
     */
    public CapustaNavigatorFactory(Provider<LoginFlowController> provider, Provider<UserProfile> provider2, Provider<CapustaApiClient> provider3, Provider<CapustaController> provider4, Provider<AdEventListener> provider5) {
        this.loginFlowProvider = provider;
        this.sharedStateProvider = provider2;
        this.dataProvider = provider3;
        this.capustaControllerProvider = provider4;
        this.rootNavigatorProvider = provider5;
    }

    @Override
    public BottomSheetPresenter get() {
        // Providers are resolved in the presenter's constructor-argument order, and nothing is
        // cached between calls.
        return newInstance(this.loginFlowProvider.get(), this.sharedStateProvider.get(), this.dataProvider.get(), this.capustaControllerProvider.get(), this.rootNavigatorProvider.get());
    }

    public static CapustaNavigatorFactory create(Provider<LoginFlowController> provider, Provider<UserProfile> provider2, Provider<CapustaApiClient> provider3, Provider<CapustaController> provider4, Provider<AdEventListener> provider5) {
        return new CapustaNavigatorFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static BottomSheetPresenter newInstance(LoginFlowController loginFlowController, UserProfile sharedState, CapustaApiClient dataProvider, CapustaController capustaController, AdEventListener rootNavigator) {
        return new BottomSheetPresenter(loginFlowController, sharedState, dataProvider, capustaController, rootNavigator);
    }
}
