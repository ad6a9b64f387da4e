/*
 * Wraps each HoldingSync obtained from the delegate in a new TransactionImporter.
 */
package app.importer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WrappingProvider implements Factory {
    private final Provider delegate;

    /**
     * The delegate must supply HoldingSync objects; anything else fails the cast in get().
     */
    public WrappingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static WrappingProvider create(Provider delegate) {
        return new WrappingProvider(delegate);
    }

    public static TransactionImporter wrap(HoldingSync holdingSync) {
        return new TransactionImporter(holdingSync);
    }

    @Override
    public TransactionImporter get() {
        return wrap((HoldingSync) delegate.get());
    }

}
