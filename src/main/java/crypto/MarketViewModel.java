/*
 * Presenter for the market tab that feeds CryptoFetchUseCase into MarketTabPresenter together with
 * the navigator and ad controller. It adds null checks and no other behaviour.
 */
package crypto;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.AdController;

import app.market.tabs.MarketTabPresenter;

import navigation.MainNavigator;

public final class MarketViewModel extends MarketTabPresenter {
    public MarketViewModel(
            MainNavigator marketTabCoordinator,
            CryptoFetchUseCase getFieldsUseCase,
            AdController adController
    ) {
        // Java requires super() first, so the null checks run only after the base class already
        // holds the arguments.
        super(marketTabCoordinator, getFieldsUseCase, adController);
        Intrinsics.checkNotNullParameter(marketTabCoordinator, "marketTabCoordinator");
        Intrinsics.checkNotNullParameter(getFieldsUseCase, "getFieldsUseCase");
        Intrinsics.checkNotNullParameter(adController, "adController");
    }
}
