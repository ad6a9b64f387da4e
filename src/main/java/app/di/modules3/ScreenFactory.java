/*
 * Creates ImportViewModel instances from sixteen injected providers. get() maps the provider
 * fields by position onto newInstance's parameters and casts each result to that parameter's type,
 * whatever the field is named. Fourteen providers are resolved immediately; schedulerProvider and
 * ioSchedulerProvider are handed over as Dagger Lazy wrappers. The constructor and create() only
 * store the providers, so no dependency is resolved until get() runs. newInstance() builds the
 * view model from values that are already resolved, without touching any provider.
 */
package app.di.modules3;

import android.content.res.Resources;

import app.analytics.AdEventListener;

import di.context.PortfolioImportStore;

import app.help.HelpItemsProvider;

import app.importing.MappingImporter;

import app.importing.TransactionImporter;

import app.importer.TickerSummarizer;

import app.mapping2.MappingItemsBuilder;

import app.settings.SettingsListBuilder;

import app.ticker.MarketTickersProvider;

import app.transactions.ui.TransactionsViewModel;

import app.ui.importsummary.ImportSummaryBuilder;

import app.ui.transactions.TransactionsSettingsItems;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory {

    /**
     * Field order matches constructor order, but each provider's role comes only from its position
     * in get(); for example, settingsProvider supplies the PortfolioImportStore passed as
     * importStore.
     */
    private final Provider settingsProvider;

    private final Provider resourcesProvider;

    private final Provider indexProvider;

    private final Provider quoteProvider;

    private final Provider chartProvider;

    private final Provider newsProvider;

    private final Provider portfolioProvider;

    private final Provider watchlistProvider;

    private final Provider alertProvider;

    /**
     * Not called in get(); it is wrapped by DoubleCheck.lazy and reaches the view model as the
     * Lazy getAllPortfolios.
     */
    private final Provider schedulerProvider;

    private final Provider themeProvider;

    private final Provider prefsProvider;

    private final Provider analyticsProvider;

    /**
     * Cast to the fully qualified app.importer.TransactionImporter, a different type from the
     * imported app.importing.TransactionImporter that themeProvider must yield.
     */
    private final Provider adProvider;

    /**
     * Wrapped like schedulerProvider and passed as saveFavoriteTransactionUseCase, so it is only
     * resolved when the view model first asks the Lazy for its value.
     */
    private final Provider ioSchedulerProvider;

    private final Provider analyticsClientProvider;

    /**
     * Callers must pass the providers in exactly this order; they are raw Provider types, so a
     * swapped pair still compiles and only fails as a ClassCastException inside get().
     */
    public ScreenFactory(
            Provider settingsProvider,
            Provider resourcesProvider,
            Provider indexProvider,
            Provider quoteProvider,
            Provider chartProvider,
            Provider newsProvider,
            Provider portfolioProvider,
            Provider watchlistProvider,
            Provider alertProvider,
            Provider schedulerProvider,
            Provider themeProvider,
            Provider prefsProvider,
            Provider analyticsProvider,
            Provider adProvider,
            Provider ioSchedulerProvider,
            Provider analyticsClientProvider
    ) {
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.indexProvider = indexProvider;
        this.quoteProvider = quoteProvider;
        this.chartProvider = chartProvider;
        this.newsProvider = newsProvider;
        this.portfolioProvider = portfolioProvider;
        this.watchlistProvider = watchlistProvider;
        this.alertProvider = alertProvider;
        this.schedulerProvider = schedulerProvider;
        this.themeProvider = themeProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.adProvider = adProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.analyticsClientProvider = analyticsClientProvider;
    }

    /**
     * Delegates to the constructor unchanged, so the same ordering rule applies and each call
     * returns a new factory.
     */
    public static ScreenFactory create(
            Provider settingsProvider,
            Provider resourcesProvider,
            Provider indexProvider,
            Provider quoteProvider,
            Provider chartProvider,
            Provider newsProvider,
            Provider portfolioProvider,
            Provider watchlistProvider,
            Provider alertProvider,
            Provider schedulerProvider,
            Provider themeProvider,
            Provider prefsProvider,
            Provider analyticsProvider,
            Provider adProvider,
            Provider ioSchedulerProvider,
            Provider analyticsClientProvider
    ) {
        return new ScreenFactory(
                settingsProvider,
                resourcesProvider,
                indexProvider,
                quoteProvider,
                chartProvider,
                newsProvider,
                portfolioProvider,
                watchlistProvider,
                alertProvider,
                schedulerProvider,
                themeProvider,
                prefsProvider,
                analyticsProvider,
                adProvider,
                ioSchedulerProvider,
                analyticsClientProvider
        );
    }

    /**
     * Builds the view model directly from resolved values and adds no checks of its own. The two
     * Lazy parameters let the view model defer getAllPortfolios and saveFavoriteTransactionUseCase
     * until first use.
     */
    public static ImportViewModel newInstance(
            PortfolioImportStore importStore,
            Resources resources,
            HelpItemsProvider helpProductsProvider,
            TransactionsSettingsItems productsBuilder,
            MappingItemsBuilder transactionListBuilder,
            TransactionsViewModel reloadTransactions,
            MarketTickersProvider fetchAndCacheAllProducts,
            SettingsListBuilder addTransaction,
            ImportSummaryBuilder importTransactions,
            Lazy getAllPortfolios,
            TransactionImporter transactionSchemaLoader,
            MappingImporter transactionImporter,
            TickerSummarizer fileSchemaSaver,
            app.importer.TransactionImporter favoriteTransactionMapper,
            Lazy saveFavoriteTransactionUseCase,
            AdEventListener addAdFreeTransactionUseCase
    ) {
        // Arguments go to the constructor in parameter order; transactionSchemaLoader and
        // favoriteTransactionMapper have distinct TransactionImporter types, so swapping those two
        // would not compile.
        return new ImportViewModel(
                importStore,
                resources,
                helpProductsProvider,
                productsBuilder,
                transactionListBuilder,
                reloadTransactions,
                fetchAndCacheAllProducts,
                addTransaction,
                importTransactions,
                getAllPortfolios,
                transactionSchemaLoader,
                transactionImporter,
                fileSchemaSaver,
                favoriteTransactionMapper,
                saveFavoriteTransactionUseCase,
                addAdFreeTransactionUseCase
        );
    }

    /**
     * The casts are only checked at run time, so a provider bound to the wrong type throws
     * ClassCastException here rather than when the component is built.
     */
    @Override
    public ImportViewModel get() {
        // Runs on every call, so every provider except the two lazy ones is resolved again and
        // each call returns a new ImportViewModel.
        return newInstance(
                (PortfolioImportStore) settingsProvider.get(),
                (Resources) resourcesProvider.get(),
                (HelpItemsProvider) indexProvider.get(),
                (TransactionsSettingsItems) quoteProvider.get(),
                (MappingItemsBuilder) chartProvider.get(),
                (TransactionsViewModel) newsProvider.get(),
                (MarketTickersProvider) portfolioProvider.get(),
                (SettingsListBuilder) watchlistProvider.get(),
                (ImportSummaryBuilder) alertProvider.get(),
                DoubleCheck.lazy(schedulerProvider),
                (TransactionImporter) themeProvider.get(),
                (MappingImporter) prefsProvider.get(),
                (TickerSummarizer) analyticsProvider.get(),
                (app.importer.TransactionImporter) adProvider.get(),
                DoubleCheck.lazy(ioSchedulerProvider),
                (AdEventListener) analyticsClientProvider.get()
        );
    }
}
