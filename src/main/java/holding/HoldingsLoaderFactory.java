/*
 * Creates a new HoldingsLoader on every get() from the repository its provider returns. create
 * only stores the provider, and newInstance builds a loader from a repository already at hand.
 */
package holding;

import dagger.internal.Factory;

import javax.inject.Provider;

import calculations.HoldingRepository;

public final class HoldingsLoaderFactory implements Factory {
    private final Provider holdingRepoProvider;

    public HoldingsLoaderFactory(Provider holdingRepoProvider) {
        this.holdingRepoProvider = holdingRepoProvider;
    }

    public static HoldingsLoaderFactory create(Provider holdingRepoProvider) {

        return new HoldingsLoaderFactory(holdingRepoProvider);
    }

    public static HoldingsLoader newInstance(HoldingRepository holdingRepo) {

        return new HoldingsLoader(holdingRepo);
    }

    @Override
    public HoldingsLoader get() {

        return newInstance((HoldingRepository) holdingRepoProvider.get());

    }


}
