/*
 * Dagger factory for TransactionCoordinator that stores providers for the flow, portfolio and
 * ticker navigators. get() resolves all three on every call and passes them through newInstance,
 * so each call yields a separate coordinator. create is a static form of the constructor.
 */
package app.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import ticker.dispatch.TickerNavigator;

public final class TransactionCoordinatorFactory implements Factory<TransactionCoordinator> {
    private final Provider<TickerNavigator> tickerNavigatorProvider;
    private final Provider<TransactionFlowNavigator> transactionFlowNavigatorProvider;
    private final Provider<PortfolioNavigator> transactionListNavigatorProvider;

    /**
     * Provider order must match the coordinator's constructor: flow navigator, then portfolio
     * navigator, then ticker navigator. The fields are declared in a different order, which has no
     * effect.
     */
    public TransactionCoordinatorFactory(Provider<TransactionFlowNavigator> provider, Provider<PortfolioNavigator> provider2, Provider<TickerNavigator> provider3) {
        this.transactionFlowNavigatorProvider = provider;
        this.transactionListNavigatorProvider = provider2;
        this.tickerNavigatorProvider = provider3;
    }

    @Override
    public TransactionCoordinator get() {
        return newInstance(this.transactionFlowNavigatorProvider.get(), this.transactionListNavigatorProvider.get(), this.tickerNavigatorProvider.get());
    }

    public static TransactionCoordinatorFactory create(Provider<TransactionFlowNavigator> provider, Provider<PortfolioNavigator> provider2, Provider<TickerNavigator> provider3) {
        return new TransactionCoordinatorFactory(provider, provider2, provider3);
    }

    public static TransactionCoordinator newInstance(TransactionFlowNavigator transactionFlowNavigator, PortfolioNavigator transactionListNavigator, TickerNavigator tickerNavigator) {
        return new TransactionCoordinator(transactionFlowNavigator, transactionListNavigator, tickerNavigator);
    }
}
