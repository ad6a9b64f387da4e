/*
 * Builds TickerFlowNavigator for Dagger from three untyped providers. It resolves all three afresh
 * on each get(), so every navigator receives whatever instances the providers return at that
 * moment.
 */
package app.ticker.navigation;

import app.navigation4.NavigationHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TickerFlowNavigatorFactory implements Factory {
    private final Provider tickerNavigatorProvider;
    private final Provider tickerChartNavigatorProvider;
    private final Provider rootNavigatorProvider;

    /**
     * Stores the providers without checking them, so a null provider fails only when get() runs.
     */
    public TickerFlowNavigatorFactory(Provider tickerNavigatorProvider, Provider tickerChartNavigatorProvider, Provider rootNavigatorProvider) {
        this.tickerNavigatorProvider = tickerNavigatorProvider;
        this.tickerChartNavigatorProvider = tickerChartNavigatorProvider;
        this.rootNavigatorProvider = rootNavigatorProvider;
    }

    public static TickerFlowNavigatorFactory create(Provider tickerNavigatorProvider, Provider tickerChartCommandProvider, Provider rootNavigatorProvider) {
        return new TickerFlowNavigatorFactory(tickerNavigatorProvider, tickerChartCommandProvider, rootNavigatorProvider);
    }

    public static TickerFlowNavigator createFlowNavigator(TickerNavigator tickerNavigator, TickerChartNavigator tickerChartNavigator, NavigationHost rootNavigator) {
        return new TickerFlowNavigator(tickerNavigator, tickerChartNavigator, rootNavigator);
    }

    @Override
    public TickerFlowNavigator get() {
        // The providers are raw, so one returning the wrong type fails here with
        // ClassCastException. A null result fails instead in the TickerFlowNavigator constructor's
        // null checks.
        return createFlowNavigator((TickerNavigator) tickerNavigatorProvider.get(), (TickerChartNavigator) tickerChartNavigatorProvider.get(), (NavigationHost) rootNavigatorProvider.get());
    }
}
