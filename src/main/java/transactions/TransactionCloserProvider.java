/*
 * Dagger factory for TransactionCloser. get builds a new TransactionCloser on every call, while
 * the factory itself is a single instance kept in a nested holder class.
 */
package transactions;

import dagger.internal.Factory;

public final class TransactionCloserProvider implements Factory<TransactionCloser> {
    public static TransactionCloserProvider getInstance() {
        return Holder.getInstance();
    }

    public static TransactionCloser newTransactionCloser() {
        return new TransactionCloser();
    }

    @Override
    public TransactionCloser get() {
        return newTransactionCloser();
    }

    // Holds the shared provider instance.
    private static abstract class Holder {
        /**
         * Created when Holder is first initialized, which happens on the first getInstance call.
         */
        private static final TransactionCloserProvider instance = new TransactionCloserProvider();

        static TransactionCloserProvider getInstance() {
            return instance;
        }
    }
}
