/*
 * Dagger factory that assembles a PortfolioNavigator from nine providers. Six collaborators are
 * resolved on every get(). The ticker custom price, annual report and payouts navigators are
 * wrapped in DoubleCheck.lazy instead, so they are created only when the PortfolioNavigator first
 * uses them. create and the constructor only store the providers, and newInstance builds a
 * navigator from objects that are already resolved.
 */
package navigation2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import app.navigation4.NavigationHost;

import navigation4.ActionsDialogNavigator;


public final class PortfolioNavigatorFactory implements Factory {
    /**
     * The providers are raw types and get() casts each result, so a binding of the wrong type
     * fails only when get() runs.
     */
    private final Provider rootNavigatorProvider;
    private final Provider holdingsNavigatorProvider;
    private final Provider portfolioFlowNavigatorProvider;
    private final Provider portfolioDetailsFlowNavigatorProvider;
    /**
     * This class does not call these three directly; get() wraps them instead.
     */
    private final Provider tickerCustomPriceNavigatorProvider;
    private final Provider annualReportNavigatorProvider;
    private final Provider payoutsNavigatorProvider;
    private final Provider assetAllocationNavigatorProvider;
    private final Provider portfolioDetailsTabNavigatorProvider;

    /**
     * The argument order must match the fields one to one. Swapping two raw providers still
     * compiles but breaks the casts in get().
     */
    public PortfolioNavigatorFactory(
        Provider rootNavigatorProvider,
        Provider holdingsNavigatorProvider,
        Provider portfolioFlowNavigatorProvider,
        Provider portfolioDetailsFlowNavigatorProvider,
        Provider tickerCustomPriceNavigatorProvider,
        Provider annualReportNavigatorProvider,
        Provider payoutsNavigatorProvider,
        Provider assetAllocationNavigatorProvider,
        Provider portfolioDetailsTabNavigatorProvider) {
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.holdingsNavigatorProvider = holdingsNavigatorProvider;
        this.portfolioFlowNavigatorProvider = portfolioFlowNavigatorProvider;
        this.portfolioDetailsFlowNavigatorProvider = portfolioDetailsFlowNavigatorProvider;
        this.tickerCustomPriceNavigatorProvider = tickerCustomPriceNavigatorProvider;
        this.annualReportNavigatorProvider = annualReportNavigatorProvider;
        this.payoutsNavigatorProvider = payoutsNavigatorProvider;
        this.assetAllocationNavigatorProvider = assetAllocationNavigatorProvider;
        this.portfolioDetailsTabNavigatorProvider = portfolioDetailsTabNavigatorProvider;
    }

    public static PortfolioNavigatorFactory create(Provider rootNavigatorProvider, Provider holdingsNavigatorProvider, Provider portfolioFlowNavigatorProvider, Provider portfolioDetailsFlowNavigatorProvider, Provider tickerCustomPriceNavigatorProvider, Provider annualReportNavigatorProvider, Provider payoutsNavigatorProvider, Provider assetAllocationNavigatorProvider, Provider portfolioDetailsTabNavigatorProvider) {
        return new PortfolioNavigatorFactory(rootNavigatorProvider, holdingsNavigatorProvider, portfolioFlowNavigatorProvider, portfolioDetailsFlowNavigatorProvider, tickerCustomPriceNavigatorProvider, annualReportNavigatorProvider, payoutsNavigatorProvider, assetAllocationNavigatorProvider, portfolioDetailsTabNavigatorProvider);
    }

    /**
     * The parameters named with Provider here are already resolved objects or Lazy handles; their
     * order follows the PortfolioNavigator constructor.
     */
    public static PortfolioNavigator newInstance(NavigationHost rootNavigator, HoldingsNavigator holdingsNavigator, app.navigation5.PortfolioNavigator portfolioFlowNavigator, PortfolioDetailsFlowNavigator portfolioDetailsFlowNavigator, Lazy tickerCustomPriceNavigatorProvider, Lazy annualReportNavigatorProvider, Lazy payoutsNavigatorProvider, AssetAllocationNavigator assetAllocationNavigator, ActionsDialogNavigator portfolioDetailsTabNavigatorProvider) {
        return new PortfolioNavigator(rootNavigator, holdingsNavigator, portfolioFlowNavigator, portfolioDetailsFlowNavigator, tickerCustomPriceNavigatorProvider, annualReportNavigatorProvider, payoutsNavigatorProvider, assetAllocationNavigator, portfolioDetailsTabNavigatorProvider);
    }

    @Override
    public PortfolioNavigator get() {
        // Each call builds a new navigator with fresh Lazy wrappers, so lazy caches are per
        // navigator. The eager providers are called once per get(), which, for unscoped bindings,
        // means new holdings, details-flow and asset-allocation navigators each time, since their
        // factories build one per call.
        return newInstance((NavigationHost) this.rootNavigatorProvider.get(), (HoldingsNavigator) this.holdingsNavigatorProvider.get(), (app.navigation5.PortfolioNavigator) this.portfolioFlowNavigatorProvider.get(), (PortfolioDetailsFlowNavigator) this.portfolioDetailsFlowNavigatorProvider.get(), DoubleCheck.lazy(this.tickerCustomPriceNavigatorProvider), DoubleCheck.lazy(this.annualReportNavigatorProvider), DoubleCheck.lazy(this.payoutsNavigatorProvider), (AssetAllocationNavigator) this.assetAllocationNavigatorProvider.get(), (ActionsDialogNavigator) this.portfolioDetailsTabNavigatorProvider.get());
    }
}
