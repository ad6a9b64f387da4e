/*
 * Dagger factory that creates a fresh TransactionImporter on every get call. It resolves context,
 * resources and error logger from their providers, and passes the HTTP client provider through
 * DoubleCheck.lazy so the client is fetched only on first use.
 */
package app.importing;

import android.content.Context;
import android.content.res.Resources;

import app.analytics.ErrorLogger;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderProvider implements Factory {
    private final Provider contextProvider;
    private final Provider httpClientProvider;
    private final Provider resourcesProvider;
    /**
     * Supplies the ErrorLogger, not settings, whatever the field name suggests.
     */
    private final Provider settingsProvider;

    public ReaderProvider(Provider httpClientProvider, Provider contextProvider, Provider resourcesProvider, Provider settingsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ReaderProvider create(Provider httpClientProvider, Provider contextProvider, Provider resourcesProvider, Provider settingsProvider) {
        return new ReaderProvider(httpClientProvider, contextProvider, resourcesProvider, settingsProvider);
    }

    /**
     * Lets callers construct the importer from concrete dependencies instead of providers.
     */
    public static TransactionImporter createReader(Lazy httpClient, Context context, Resources resources, ErrorLogger errorLogger) {
        return new TransactionImporter(httpClient, context, resources, errorLogger);
    }

    @Override
    public TransactionImporter get() {
        // No instance is kept between calls; each get yields a separate importer with its own
        // lazily obtained client.
        return createReader(DoubleCheck.lazy(this.httpClientProvider), (Context) this.contextProvider.get(), (Resources) this.resourcesProvider.get(), (ErrorLogger) this.settingsProvider.get());
    }
}
