/*
 * Dagger factory that builds a new CompositeBillingProvider on each get() from a billing service,
 * two further subscription controllers and a navigation host.
 */
package app.subscriptions;

import app.adapters.YookassaSubscriptionManager;
import app.billing.BillingService;
import app.navigation4.NavigationHost;
import com.velleto.investgeros.subscriptions.capusta.CapustaController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionFactory implements Factory {
    /**
     * Field names are unrelated to what they carry: presenterProvider gives the BillingService,
     * controllerProvider the CapustaController, storeProvider the subscription manager and
     * prefsProvider the NavigationHost.
     */
    private final Provider presenterProvider;
    private final Provider controllerProvider;
    private final Provider storeProvider;
    private final Provider prefsProvider;

    public SubscriptionFactory(Provider presenterProvider, Provider controllerProvider, Provider storeProvider, Provider prefsProvider) {
        this.presenterProvider = presenterProvider;
        this.controllerProvider = controllerProvider;
        this.storeProvider = storeProvider;
        this.prefsProvider = prefsProvider;
    }

    public static SubscriptionFactory create(Provider presenterProvider, Provider controllerProvider, Provider storeProvider, Provider prefsProvider) {
        return new SubscriptionFactory(presenterProvider, controllerProvider, storeProvider, prefsProvider);
    }

    /**
     * Named createSubscriptionView but returns a CompositeBillingProvider built from the four
     * arguments in constructor order.
     */
    public static CompositeBillingProvider createSubscriptionView(BillingService billingService, CapustaController capustaController, YookassaSubscriptionManager yookassaSubscriptionManager, NavigationHost navigationHost) {
        return new CompositeBillingProvider(billingService, capustaController, yookassaSubscriptionManager, navigationHost);
    }

    @Override
    public CompositeBillingProvider get() {
        // Providers are read left to right on every call; a mismatched binding surfaces only here,
        // as a ClassCastException from the casts.
        return createSubscriptionView((BillingService)this.presenterProvider.get(), (CapustaController)this.controllerProvider.get(), (YookassaSubscriptionManager)this.storeProvider.get(), (NavigationHost)this.prefsProvider.get());
    }
}
