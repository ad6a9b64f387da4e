/*
 * Market tab presenter bound to the commodity data. It passes the navigator, the commodity use
 * case and the ad controller to MarketTabPresenter unchanged, and adds nothing beyond null checks
 * on them.
 */
package app.commodities;

import app.ads2.AdController;

import kotlin.jvm.internal.Intrinsics;

import navigation.MainNavigator;

import app.market.tabs.MarketTabPresenter;

public final class MarketTabFieldsViewModel extends MarketTabPresenter {
    public MarketTabFieldsViewModel(MainNavigator marketTabCoordinator, CommodityFieldsUseCase getFieldsUseCase, AdController adController) {
        super(marketTabCoordinator, getFieldsUseCase, adController);
        Intrinsics.checkNotNullParameter(marketTabCoordinator, "marketTabCoordinator");
        Intrinsics.checkNotNullParameter(getFieldsUseCase, "getFieldsUseCase");
        Intrinsics.checkNotNullParameter(adController, "adController");
    }
}
