/*
 * Dagger factory that resolves the DialogNavigator provider on each get() call and wraps the
 * result in a new AddAccruedIntTransactionController.
 */
package app.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddAccruedIntTransactionControllerFactory implements Factory<AddAccruedIntTransactionController> {
    private final Provider<DialogNavigator> navigatorProvider;

    /**
     * create and this constructor are equivalent; newInstance skips the provider when a navigator
     * is already at hand.
     */
    public AddAccruedIntTransactionControllerFactory(Provider<DialogNavigator> provider) {
        this.navigatorProvider = provider;
    }

    @Override
    public AddAccruedIntTransactionController get() {
        return newInstance(this.navigatorProvider.get());
    }

    public static AddAccruedIntTransactionControllerFactory create(Provider<DialogNavigator> provider) {
        return new AddAccruedIntTransactionControllerFactory(provider);
    }

    public static AddAccruedIntTransactionController newInstance(DialogNavigator dialogNavigator) {
        return new AddAccruedIntTransactionController(dialogNavigator);
    }
}
