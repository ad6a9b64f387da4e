/*
 * Dagger factory that builds a new DividendRepository on every get call from a BcsPayoutApi and a
 * RemoteConfigManager, each drawn from its own provider.
 */
package dividends;

import app.products.RemoteConfigManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityListFactory implements Factory<DividendRepository> {
    private final Provider<BcsPayoutApi> securityProvider;
    private final Provider<RemoteConfigManager> settingsProvider;

    public SecurityListFactory(Provider<BcsPayoutApi> securityProvider, Provider<RemoteConfigManager> settingsProvider) {
        this.securityProvider = securityProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SecurityListFactory create(Provider<BcsPayoutApi> securityProvider, Provider<RemoteConfigManager> settingsProvider) {
        return new SecurityListFactory(securityProvider, settingsProvider);
    }

    /**
     * Direct construction path, used by get and by generated code holding both values.
     */
    public static DividendRepository newInstance(BcsPayoutApi bcsPayoutApi, RemoteConfigManager remoteConfigManager) {
        return new DividendRepository(bcsPayoutApi, remoteConfigManager);
    }

    @Override
    public DividendRepository get() {
        // Both providers are resolved again per call, and nothing is cached.
        return newInstance(this.securityProvider.get(), this.settingsProvider.get());
    }
}
