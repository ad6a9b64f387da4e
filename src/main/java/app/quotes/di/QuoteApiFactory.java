/*
 * Dagger factory for MarketApi. Each get pulls a Retrofit.Builder from its provider and passes it
 * to QuoteModule.provideQuoteApi, which builds a Retrofit instance and creates the API
 * implementation from it.
 */
package app.quotes.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.screens.MarketApi;

import javax.inject.Provider;

public final class QuoteApiFactory
implements Factory {
    private final QuoteModule module;
    private final Provider retrofitBuilderProvider;

    public QuoteApiFactory(QuoteModule quoteModule, Provider provider) {
        this.module = quoteModule;
        this.retrofitBuilderProvider = provider;
    }

    public static QuoteApiFactory create(QuoteModule quoteModule, Provider provider) {
        return new QuoteApiFactory(quoteModule, provider);
    }

    public static MarketApi provideQuoteApi(QuoteModule quoteModule, Retrofit.Builder builder) {
        // checkNotNullFromProvides throws if the module returns null, so a null binding fails here
        // rather than later in a consumer.
        return (MarketApi)Preconditions.checkNotNullFromProvides((Object)quoteModule.provideQuoteApi(builder));
    }

    /**
     * A new Retrofit and API object are produced on each call, because the module builds the
     * builder it receives every time.
     */
    @Override
    public MarketApi get() {
        return QuoteApiFactory.provideQuoteApi(this.module, (Retrofit.Builder)this.retrofitBuilderProvider.get());
    }
}
