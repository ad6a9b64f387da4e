/*
 * Dagger factory that builds a new DashboardBuilder on every get call from four dependencies.
 * These are the Android Resources, the dashboard preferences, an ad controller and a remote config
 * manager. create wraps the providers once, and get resolves them and forwards them to
 * newInstance, which calls the constructor directly.
 */
package dashboard;

import android.content.res.Resources;

import app.ads2.AdController;
import app.products.RemoteConfigManager;
import dashboard2.DashboardPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<DashboardBuilder> {
    private final Provider<AdController> adControllerProvider;
    private final Provider<RemoteConfigManager> remoteConfigProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<DashboardPreferences> settingsProvider;

    /**
     * Argument order is resources, preferences, ad controller, remote config. It is the order
     * newInstance and the DashboardBuilder constructor take, and differs from the field
     * declaration order.
     */
    public ViewModelFactory(Provider<Resources> resourcesProvider, Provider<DashboardPreferences> settingsProvider, Provider<AdController> adControllerProvider, Provider<RemoteConfigManager> remoteConfigProvider) {
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.adControllerProvider = adControllerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static ViewModelFactory create(Provider<Resources> resourcesProvider, Provider<DashboardPreferences> settingsProvider, Provider<AdController> adControllerProvider, Provider<RemoteConfigManager> remoteConfigProvider) {
        return new ViewModelFactory(resourcesProvider, settingsProvider, adControllerProvider, remoteConfigProvider);
    }

    /**
     * Lets generated code construct a DashboardBuilder without going through providers when it
     * already holds the values.
     */
    public static DashboardBuilder newInstance(Resources resources, DashboardPreferences dashboardPreferences, AdController adController, RemoteConfigManager remoteConfigManager) {
        return new DashboardBuilder(resources, dashboardPreferences, adController, remoteConfigManager);
    }

    @Override
    public DashboardBuilder get() {
        // Providers are resolved on each call and nothing is cached, so one factory can hand out
        // many distinct builders.
        return newInstance(this.resourcesProvider.get(), this.settingsProvider.get(), this.adControllerProvider.get(), this.remoteConfigProvider.get());
    }
}
