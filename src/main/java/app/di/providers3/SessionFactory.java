/*
 * Dagger Factory that yields an ItemListener taken from a PortfolioHostFragment. get pulls the
 * fragment from the provider, and the static provideSession hands it to SessionProviderModule,
 * passes the result through h_2.e and casts it to ItemListener.
 */
package app.di.providers3;

import dagger.internal.Factory;

import dv.h_2;

import fragmenthost.ItemListener;
import fragmenthost.PortfolioHostFragment;

import javax.inject.Provider;

public final class SessionFactory implements Factory {
    private final SessionProviderModule module;
    private final Provider provider;

    public SessionFactory(SessionProviderModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionFactory create(SessionProviderModule module, Provider provider) {
        return new SessionFactory(module, provider);
    }

    public static ItemListener provideSession(SessionProviderModule module, PortfolioHostFragment provider) {
        return (ItemListener) h_2.e(module.provideSession(provider));
    }

    @Override
    public ItemListener get() {
        // The provider must supply a PortfolioHostFragment, or the cast throws ClassCastException
        // before the module is reached.
        return provideSession(module, (PortfolioHostFragment) provider.get());
    }
}
