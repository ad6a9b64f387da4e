/*
 * Dagger factory that resolves a TransactionFlowProvider on each get() and builds a new
 * TransactionFlowNavigator around it. create wraps a provider, and newInstance takes a ready
 * value.
 */
package app.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransactionFlowNavigatorFactory implements Factory<TransactionFlowNavigator> {
    private final Provider<TransactionFlowProvider> transactionFlowProviderProvider;

    /**
     * Holds the provider unresolved until get() is called.
     */
    public TransactionFlowNavigatorFactory(Provider<TransactionFlowProvider> provider) {
        this.transactionFlowProviderProvider = provider;
    }

    @Override
    public TransactionFlowNavigator get() {
        return newInstance(this.transactionFlowProviderProvider.get());
    }

    public static TransactionFlowNavigatorFactory create(Provider<TransactionFlowProvider> provider) {
        return new TransactionFlowNavigatorFactory(provider);
    }

    public static TransactionFlowNavigator newInstance(TransactionFlowProvider transactionFlowProvider) {
        return new TransactionFlowNavigator(transactionFlowProvider);
    }
}
