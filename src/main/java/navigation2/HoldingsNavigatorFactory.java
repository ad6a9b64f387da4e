/*
 * Dagger factory that builds a new HoldingsNavigator on each get(), giving it Lazy wrappers around
 * the two dialog providers.
 */
package navigation2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

public final class HoldingsNavigatorFactory implements Factory {

    /**
     * Raw providers; this class only wraps them and does not call them itself.
     */
    private final Provider searchTickerDialogProvider;

    private final Provider portfoliosBottomSheetProvider;

    public HoldingsNavigatorFactory(Provider searchTickerDialogProvider, Provider portfoliosBottomSheetProvider) {
        this.searchTickerDialogProvider = searchTickerDialogProvider;
        this.portfoliosBottomSheetProvider = portfoliosBottomSheetProvider;
    }

    public static HoldingsNavigatorFactory create(Provider searchTickerDialogProvider, Provider portfoliosBottomSheetProvider) {
        return new HoldingsNavigatorFactory(searchTickerDialogProvider, portfoliosBottomSheetProvider);
    }

    public static HoldingsNavigator newInstance(Lazy searchTickerDialogProvider, Lazy portfoliosBottomSheetProvider) {
        return new HoldingsNavigator(searchTickerDialogProvider, portfoliosBottomSheetProvider);
    }

    @Override
    public HoldingsNavigator get() {
        // DoubleCheck.lazy holds off each provider until the navigator first needs it, then caches
        // the result. New wrappers are made on every get(), so each navigator keeps its own cache
        // unless the underlying binding is scoped.
        return newInstance(DoubleCheck.lazy(searchTickerDialogProvider), DoubleCheck.lazy(portfoliosBottomSheetProvider));
    }
}
