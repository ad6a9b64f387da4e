/*
 * Dagger factory that builds a ChartLimitLinesViewModel from six providers. The providers are kept
 * unresolved until get() runs, so each get() call reads every provider again and constructs a
 * fresh view model. newInstance performs the same construction for callers that already hold
 * resolved values. The argument order is scheduler, resources, repository, valuation, chart
 * preferences, analytics.
 */
package app.ui.chart;

import android.content.res.Resources;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import app.reactive.w_2;
import javax.inject.Provider;
import app.aggregate.PortfolioStore;
import chart.settings.ChartPrefs;
import app.factory2.PortfolioValuation;

public final class ChartItemsProvider implements Factory {
    private final Provider schedulerProvider;
    private final Provider resourcesProvider;
    private final Provider repoProvider;
    private final Provider settingsProvider;
    private final Provider chartPrefsProvider;
    private final Provider analyticsProvider;

    /**
     * Only stores the providers; none of them is read here.
     */
    public ChartItemsProvider(
            final Provider schedulerProvider,
            final Provider resourcesProvider,
            final Provider repoProvider,
            final Provider settingsProvider,
            final Provider chartPrefsProvider,
            final Provider analyticsProvider
    ) {
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.repoProvider = repoProvider;
        this.settingsProvider = settingsProvider;
        this.chartPrefsProvider = chartPrefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point equal to the constructor, with the same argument order.
     */
    public static ChartItemsProvider create(
            final Provider schedulerProvider,
            final Provider resourcesProvider,
            final Provider repoProvider,
            final Provider settingsProvider,
            final Provider chartPrefsProvider,
            final Provider analyticsProvider
    ) {
        return new ChartItemsProvider(
                schedulerProvider,
                resourcesProvider,
                repoProvider,
                settingsProvider,
                chartPrefsProvider,
                analyticsProvider
        );
    }

    /**
     * Passes the resolved values straight through in the same order; the last argument is typed
     * av.a_2.
     */
    public static ChartLimitLinesViewModel newInstance(
            final w_2 scheduler,
            final Resources resources,
            final PortfolioStore repo,
            final PortfolioValuation settings,
            final ChartPrefs chartPrefs,
            final av.a_2 analytics
    ) {
        return new ChartLimitLinesViewModel(
                scheduler,
                resources,
                repo,
                settings,
                chartPrefs,
                analytics
        );
    }

    @Override
    public ChartLimitLinesViewModel get() {
        // Five providers are resolved and cast to the types the constructor expects, so a provider
        // bound to a wrong type fails here with a ClassCastException; the analytics provider is
        // passed whole to dv.c_2.a, and that result becomes the sixth argument.
        return newInstance(
                (w_2) this.schedulerProvider.get(),
                (Resources) this.resourcesProvider.get(),
                (PortfolioStore) this.repoProvider.get(),
                (PortfolioValuation) this.settingsProvider.get(),
                (ChartPrefs) this.chartPrefsProvider.get(),
                dv.c_2.a(this.analyticsProvider)
        );

    }
}
