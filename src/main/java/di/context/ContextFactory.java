/*
 * Dagger factory that creates a PortfolioImportStore from an Android Context drawn from a single
 * provider on each get call.
 */
package di.context;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<PortfolioImportStore> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static PortfolioImportStore newInstance(Context context) {
        return new PortfolioImportStore(context);
    }

    @Override
    public PortfolioImportStore get() {
        // The context is fetched again per call, and a new store is returned every time.
        return newInstance(this.contextProvider.get());
    }
}
