/*
 * Creates a new PortfolioListLoader on every get() from three providers, cast in the order
 * scheduler, Context, PortfolioStore. create only keeps the providers, and newInstance builds a
 * loader from values already at hand. schedulerProvider must return a w_2, or the cast in get
 * fails at run time.
 */
package portfolio;

import android.content.Context;

import dagger.internal.Factory;

import app.reactive.w_2;

import javax.inject.Provider;

import app.aggregate.PortfolioStore;

public final class PortfolioListLoaderFactory implements Factory {
    private final Provider schedulerProvider;
    private final Provider contextProvider;
    private final Provider repoProvider;

    public PortfolioListLoaderFactory(Provider schedulerProvider,
                                      Provider contextProvider,
                                      Provider repoProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }

    public static PortfolioListLoaderFactory create(Provider schedulerProvider,
                                                    Provider contextProvider,
                                                    Provider repoProvider) {

        return new PortfolioListLoaderFactory(schedulerProvider, contextProvider, repoProvider);
    }

    public static PortfolioListLoader newInstance(w_2 storageScheduler,
                                                  Context context,
                                                  PortfolioStore portfolioRepo) {

        return new PortfolioListLoader(storageScheduler, context, portfolioRepo);
    }

    @Override
    public PortfolioListLoader get() {

        // Nothing is cached: each call gets fresh values from the providers and builds a new
        // loader.
        return newInstance((w_2) schedulerProvider.get(),
                (Context) contextProvider.get(),
                (PortfolioStore) repoProvider.get());

    }


}
