/*
 * Dagger factory for MarketProvider. Each get fetches a TmxMarketProvider from its provider and
 * passes it through QuoteModule.bindQuoteRepository unchanged.
 */
package app.quotes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.screens.TmxMarketProvider;

import app.marketdata.MarketProvider;

import javax.inject.Provider;

public final class QuoteRepositoryFactory
implements Factory {
    private final QuoteModule module;
    /**
     * Yields TmxMarketProvider instances, as the cast in get shows.
     */
    private final Provider quoteApiProvider;

    public QuoteRepositoryFactory(QuoteModule quoteModule, Provider provider) {
        this.module = quoteModule;
        this.quoteApiProvider = provider;
    }

    public static QuoteRepositoryFactory create(QuoteModule quoteModule, Provider provider) {
        return new QuoteRepositoryFactory(quoteModule, provider);
    }

    public static MarketProvider provideQuoteRepository(QuoteModule quoteModule, TmxMarketProvider tmxMarketProvider) {
        // Null-checks the module result, so a null from bindQuoteRepository throws at provision
        // time.
        return (MarketProvider)Preconditions.checkNotNullFromProvides((Object)quoteModule.bindQuoteRepository(tmxMarketProvider));
    }

    @Override
    public MarketProvider get() {
        return QuoteRepositoryFactory.provideQuoteRepository(this.module, (TmxMarketProvider)this.quoteApiProvider.get());
    }
}
