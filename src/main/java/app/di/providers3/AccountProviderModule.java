/*
 * Module method that supplies the ActionListener as the host callbacks exposed by the given
 * PortfolioHostFragment.
 */
package app.di.providers3;

import dy.s_2;

import fragmenthost.ActionListener;
import fragmenthost.PortfolioHostFragment;

public final class AccountProviderModule {
    public final ActionListener provideAccount(PortfolioHostFragment provider) {
        s_2.g(provider, "provider");
        return provider.getHostCallbacks();
    }
}
