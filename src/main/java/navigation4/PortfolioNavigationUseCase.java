/*
 * Forwards openPortfolio to AppPortfolioNavigator.openPortfolioScreen along with the continuation.
 * The result is the chosen Currency2, null when no fragment is present, or the suspension marker.
 */
package navigation4;

import app.market.Currency2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioNavigationUseCase {
    private final AppPortfolioNavigator navigator;

    public PortfolioNavigationUseCase(AppPortfolioNavigator appPortfolioNavigator) {
        Intrinsics.checkNotNullParameter(appPortfolioNavigator, "appPortfolioNavigator");
        this.navigator = appPortfolioNavigator;
    }

    public final Object openPortfolio(Continuation<? super Currency2> continuation) {
        return this.navigator.openPortfolioScreen(continuation);
    }
}
