/*
 * Market tab presenter for the index list. It hands the navigator, an IndexesFetchUseCase and the
 * ad controller to MarketTabPresenter as they are, and adds nothing beyond null checks, like the
 * commodity view model but with a different use case.
 */
package app.indices;

import app.ads2.AdController;

import indexes.IndexesFetchUseCase;

import kotlin.jvm.internal.Intrinsics;

import navigation.MainNavigator;

import app.market.tabs.MarketTabPresenter;

public final class IndexFieldsViewModel extends MarketTabPresenter {
    public IndexFieldsViewModel(MainNavigator marketTabCoordinator, IndexesFetchUseCase getIndexFieldsUseCase, AdController adController) {
        super(marketTabCoordinator, getIndexFieldsUseCase, adController);
        Intrinsics.checkNotNullParameter(marketTabCoordinator, "marketTabCoordinator");
        Intrinsics.checkNotNullParameter(getIndexFieldsUseCase, "getIndexFieldsUseCase");
        Intrinsics.checkNotNullParameter(adController, "adController");
    }
}
