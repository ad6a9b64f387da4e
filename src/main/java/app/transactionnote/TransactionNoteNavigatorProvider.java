/*
 * Injection factory for TransactionNoteNavigator. The provider is a lazily created singleton, but
 * each get() returns a new navigator.
 */
package app.transactionnote;

import dagger.internal.Factory;

public final class TransactionNoteNavigatorProvider implements Factory {

    @Override
    public TransactionNoteNavigator get() {
        return createNavigator();
    }

    public static TransactionNoteNavigator createNavigator() {
        return new TransactionNoteNavigator();
    }

    public static TransactionNoteNavigatorProvider getInstance() {
        return Holder.getInstance();
    }

    /**
     * Holder is initialized on the first getInstance() call, so the JVM creates the singleton
     * lazily and thread-safely.
     */
    private static final class Holder {
        private static final TransactionNoteNavigatorProvider instance = new TransactionNoteNavigatorProvider();

        static TransactionNoteNavigatorProvider getInstance() {
            return instance;
        }
    }
}
