/*
 * A market view model with no behavior of its own; its three dependencies pass straight to the
 * MarketTabPresenter constructor.
 */
package app.currencies;

import app.ads2.AdController;

import app.currencypairs.CurrencyPairsLoader;

import app.market.tabs.MarketTabPresenter;

import kotlin.jvm.internal.Intrinsics;

import navigation.MainNavigator;

public final class MarketViewModel extends MarketTabPresenter {
    public MarketViewModel(MainNavigator marketTabCoordinator, CurrencyPairsLoader getFieldsUseCase, AdController adController) {
        super(marketTabCoordinator, getFieldsUseCase, adController);
        // These checks fire only after the superclass constructor has already received the
        // arguments, since Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(marketTabCoordinator, "marketTabCoordinator");
        Intrinsics.checkNotNullParameter(getFieldsUseCase, "getFieldsUseCase");
        Intrinsics.checkNotNullParameter(adController, "adController");
    }
}
