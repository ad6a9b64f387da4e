/*
 * Dagger factory for SearchProvider. Each get fetches a TmxMarketProvider from its provider and
 * passes it through QuoteModule.bindQuoteService unchanged.
 */
package app.quotes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.screens.TmxMarketProvider;

import app.marketdata.SearchProvider;

import javax.inject.Provider;

public final class QuoteServiceFactory
implements Factory {
    private final QuoteModule module;
    /**
     * Yields TmxMarketProvider instances, as the cast in get shows.
     */
    private final Provider quoteRepositoryProvider;

    public QuoteServiceFactory(QuoteModule quoteModule, Provider provider) {
        this.module = quoteModule;
        this.quoteRepositoryProvider = provider;
    }

    public static QuoteServiceFactory create(QuoteModule quoteModule, Provider provider) {
        return new QuoteServiceFactory(quoteModule, provider);
    }

    public static SearchProvider provideQuoteService(QuoteModule quoteModule, TmxMarketProvider tmxMarketProvider) {
        // Null-checks the module result, so a null from bindQuoteService throws at provision time.
        return (SearchProvider)Preconditions.checkNotNullFromProvides((Object)quoteModule.bindQuoteService(tmxMarketProvider));
    }

    @Override
    public SearchProvider get() {
        return QuoteServiceFactory.provideQuoteService(this.module, (TmxMarketProvider)this.quoteRepositoryProvider.get());
    }
}
