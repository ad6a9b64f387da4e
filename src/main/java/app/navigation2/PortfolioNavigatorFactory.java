/*
 * Dagger factory for PortfolioNavigator that turns its two plain providers into Lazy handles. The
 * constructor and create only store the providers. Nothing is fetched until a navigator asks one
 * of its lazies for a value.
 */
package app.navigation2;

import app.navigation4.DialogShower;
import app.navigation4.ScreenNavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioNavigatorFactory implements Factory<PortfolioNavigator> {
    private final Provider<ScreenNavigator> portfoliosBottomSheetProvider;
    private final Provider<DialogShower> searchTickerDialogProvider;

    public PortfolioNavigatorFactory(Provider<ScreenNavigator> portfoliosBottomSheetProvider,
                                     Provider<DialogShower> searchTickerDialogProvider) {
        this.portfoliosBottomSheetProvider = portfoliosBottomSheetProvider;
        this.searchTickerDialogProvider = searchTickerDialogProvider;
    }

    public static PortfolioNavigatorFactory create(Provider<ScreenNavigator> portfoliosBottomSheetProvider,
                                                   Provider<DialogShower> searchTickerDialogProvider) {
        return new PortfolioNavigatorFactory(portfoliosBottomSheetProvider, searchTickerDialogProvider);
    }

    public static PortfolioNavigator provide(Lazy<ScreenNavigator> portfoliosBottomSheetProvider,
                                             Lazy<DialogShower> searchTickerDialogProvider) {
        return new PortfolioNavigator(portfoliosBottomSheetProvider, searchTickerDialogProvider);
    }

    @Override
    public PortfolioNavigator get() {
        // DoubleCheck.lazy wraps each provider afresh on every get, so each navigator owns
        // separate lazies. Within one navigator, the ScreenNavigator and DialogShower are fetched
        // once and reused. Two navigators fetch their own unless the providers are scoped.
        return provide(DoubleCheck.lazy(portfoliosBottomSheetProvider), DoubleCheck.lazy(searchTickerDialogProvider));
    }
}
