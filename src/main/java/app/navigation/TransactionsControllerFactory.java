/*
 * Dagger factory for TransactionsController that stores providers for the action navigator, the
 * transactions navigator and the root NavigationHost. It resolves all three on every get() and
 * hands them to newInstance, so each call builds a separate controller.
 */
package app.navigation;

import javax.inject.Provider;

import app.navigation4.NavigationHost;

import dagger.internal.Factory;

public final class TransactionsControllerFactory implements Factory<TransactionsController> {
    private final Provider<NavigationHost> rootNavigatorProvider;
    private final Provider<TransactionActionsNavigator> transactionActionsNavigatorProvider;
    private final Provider<TransactionsNavigator> transactionsNavigatorProvider;

    /**
     * Argument order here, in create and in newInstance is action navigator, transactions
     * navigator, then host, matching the controller's constructor.
     */
    public TransactionsControllerFactory(Provider<TransactionActionsNavigator> provider, Provider<TransactionsNavigator> provider2, Provider<NavigationHost> provider3) {
        this.transactionActionsNavigatorProvider = provider;
        this.transactionsNavigatorProvider = provider2;
        this.rootNavigatorProvider = provider3;
    }

    @Override
    public TransactionsController get() {
        return newInstance(this.transactionActionsNavigatorProvider.get(), this.transactionsNavigatorProvider.get(), this.rootNavigatorProvider.get());
    }

    public static TransactionsControllerFactory create(Provider<TransactionActionsNavigator> provider, Provider<TransactionsNavigator> provider2, Provider<NavigationHost> provider3) {
        return new TransactionsControllerFactory(provider, provider2, provider3);
    }

    public static TransactionsController newInstance(TransactionActionsNavigator transactionActionsNavigator, TransactionsNavigator transactionsNavigator, NavigationHost navigationHost) {
        return new TransactionsController(transactionActionsNavigator, transactionsNavigator, navigationHost);
    }
}
