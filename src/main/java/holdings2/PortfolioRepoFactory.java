/*
 * Builds a PortfolioViewModel from one provider, whose value get() casts to PortfolioStore on
 * every call, so each call returns a new view model; a provider of another type makes the cast
 * throw.
 */
package holdings2;

import app.aggregate.PortfolioStore;

import dv.d_2;

import mx.a_2;

public final class PortfolioRepoFactory implements d_2 {
    private final a_2 repoProvider;

    public PortfolioRepoFactory(a_2 repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static PortfolioRepoFactory create(a_2 repoProvider) {
        return new PortfolioRepoFactory(repoProvider);
    }

    public static PortfolioViewModel newInstance(PortfolioStore repo) {
        return new PortfolioViewModel(repo);
    }

    @Override
    public PortfolioViewModel get() {
        return newInstance((PortfolioStore) this.repoProvider.get());
    }
}
