/*
 * Dagger Factory that yields an ActionListener taken from a PortfolioHostFragment. get pulls the
 * fragment from the provider, and the static provideAccount hands it to AccountProviderModule,
 * passes the result through h_2.e and casts it to ActionListener.
 */
package app.di.providers3;

import dagger.internal.Factory;

import dv.h_2;

import fragmenthost.ActionListener;
import fragmenthost.PortfolioHostFragment;

import javax.inject.Provider;

public final class AccountFactory implements Factory {
    private final AccountProviderModule module;
    private final Provider provider;

    public AccountFactory(AccountProviderModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AccountFactory create(AccountProviderModule module, Provider provider) {
        return new AccountFactory(module, provider);
    }

    public static ActionListener provideAccount(AccountProviderModule module, PortfolioHostFragment provider) {
        return (ActionListener) h_2.e(module.provideAccount(provider));
    }

    @Override
    public ActionListener get() {
        // The provider must supply a PortfolioHostFragment, or the cast throws ClassCastException
        // before the module is reached.
        return provideAccount(module, (PortfolioHostFragment) provider.get());
    }
}
