/*
 * Module method that supplies the ItemListener as the portfolios router exposed by the given
 * PortfolioHostFragment.
 */
package app.di.providers3;

import dy.s_2;

import fragmenthost.ItemListener;
import fragmenthost.PortfolioHostFragment;

public final class SessionProviderModule {
    public final ItemListener provideSession(PortfolioHostFragment provider) {
        s_2.g(provider, "provider");
        return provider.getPortfoliosRouter();
    }
}
