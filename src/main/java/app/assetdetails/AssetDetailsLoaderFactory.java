/*
 * Builds a NewsRepository from three providers; get() reads each provider on every call and passes
 * the cast results to newInstance, so each call returns a new repository.
 */
package app.assetdetails;

import app.news4.FinamNewsSource;
import app.news4.PrimeNewsFeed;
import app.news4.RbcNewsFeed;

import dv.d_2;

import mx.a_2;

public final class AssetDetailsLoaderFactory implements d_2 {
    private final a_2 configProvider;
    private final a_2 pairsProvider;
    private final a_2 repoProvider;

    public AssetDetailsLoaderFactory(a_2 pairsProvider, a_2 repoProvider, a_2 configProvider) {
        this.pairsProvider = pairsProvider;
        this.repoProvider = repoProvider;
        this.configProvider = configProvider;
    }

    public static AssetDetailsLoaderFactory create(a_2 pairsProvider, a_2 repoProvider, a_2 configProvider) {
        return new AssetDetailsLoaderFactory(pairsProvider, repoProvider, configProvider);
    }

    public static NewsRepository newInstance(RbcNewsFeed pairsProvider, PrimeNewsFeed repoProvider, FinamNewsSource configProvider) {
        return new NewsRepository(pairsProvider, repoProvider, configProvider);
    }

    @Override
    public NewsRepository get() {
        // By position, pairsProvider supplies the RbcNewsFeed, repoProvider the PrimeNewsFeed and
        // configProvider the FinamNewsSource; a provider yielding another type makes its cast
        // throw ClassCastException.
        return newInstance((RbcNewsFeed) this.pairsProvider.get(), (PrimeNewsFeed) this.repoProvider.get(), (FinamNewsSource) this.configProvider.get());
    }
}
