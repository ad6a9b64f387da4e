/*
 * Injection factory that builds a TransactionNoteController around a TransactionNoteNavigator
 * taken from an injected provider. It creates a new controller on every get().
 */
package app.transactionnote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionNoteControllerProvider implements Factory {

    /**
     * Expected to yield a TransactionNoteNavigator. get() casts its value without checking and
     * asks the provider again on each call.
     */
    private final Provider provider;

    @Override
    public TransactionNoteController get() {
        return createController((TransactionNoteNavigator) provider.get());
    }

    public TransactionNoteControllerProvider(Provider provider) {
        this.provider = provider;
    }

    public static TransactionNoteControllerProvider create(Provider provider) {
        return new TransactionNoteControllerProvider(provider);
    }

    public static TransactionNoteController createController(
            TransactionNoteNavigator transactionNoteNavigator
    ) {
        return new TransactionNoteController(transactionNoteNavigator);
    }
}
