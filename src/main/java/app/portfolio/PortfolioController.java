/*
 * Each public method checks its arguments and forwards one call. Opening the editable portfolio
 * calls onBack, editing calls showMessage with the id, and opening the flow calls showError with
 * the id. The DialogNavigator is created on the first refresh or action call and reused
 * afterwards.
 */
package app.portfolio;

import java.util.List;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import navigation4.NavigationEvents;
import app.navigation5.DialogNavigator;

/**
 * Routes portfolio screens. Single-screen moves go to the NavigationEvents, and list dialogs go to
 * the lazily resolved DialogNavigator.
 */
public final class PortfolioController {
    private final NavigationEvents portfolioNavigator;
    /**
     * Dagger Lazy: get() creates the navigator on first use and returns the same instance on later
     * calls.
     */
    private final Lazy<DialogNavigator> portfolioListNavigator;

    public PortfolioController(NavigationEvents portfolioNavigator2, Lazy<DialogNavigator> portfolioListNavigator2) {
        Intrinsics.checkNotNullParameter(portfolioNavigator2, "portfolioNavigator");
        Intrinsics.checkNotNullParameter(portfolioListNavigator2, "portfolioListNavigator");
        this.portfolioNavigator = portfolioNavigator2;
        this.portfolioListNavigator = portfolioListNavigator2;
    }

    public final void openEditablePortfolio() {
        this.portfolioNavigator.onBack();
    }

    public final void editPortfolio(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        this.portfolioNavigator.showMessage(portfolioId);
    }

    public final void openPortfolioFlow(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        this.portfolioNavigator.showError(portfolioId);
    }

    public final void refreshPortfolioList() {
        this.portfolioListNavigator.get().showDialog();
    }

    /**
     * Bit 4 of the mask marks the title as omitted, so a mask of 4 forwards null.
     */
    public static void showPortfolioActions$default(PortfolioController portfolioController, String str, List list, CharSequence charSequence, int i, Object obj) {
        if ((i & 4) != 0) {
            charSequence = null;
        }
        portfolioController.showPortfolioActions(str, list, charSequence);
    }

    public final void showPortfolioActions(String str, List list, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        this.portfolioListNavigator.get().showActionDialog(str, list, charSequence);
    }
}
