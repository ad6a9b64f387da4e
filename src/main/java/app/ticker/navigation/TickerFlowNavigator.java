/*
 * Gives ticker screens one entry point for navigation and forwards each request to one of three
 * collaborators. The EvnoNix and group-selection sheets go through TickerNavigator, and the chart
 * action sheet goes through TickerChartNavigator. The transaction editor is pushed as a full
 * fragment through the root NavigationHost. The class keeps no state beyond those three
 * references, which are fixed at construction.
 */
package app.ticker.navigation;

import app.model3.Ticker2;
import app.navigation4.NavigationHost;
import app.ui.fragments.TransactionFlowFragment;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import transaction.TransactionType;

public final class TickerFlowNavigator {
    private final TickerNavigator tickerNavigator;
    private final TickerChartNavigator tickerChartNavigator;
    private final NavigationHost rootNavigator;

    public TickerFlowNavigator(TickerNavigator tickerNavigator, TickerChartNavigator tickerChartNavigator, NavigationHost rootNavigator) {
        Intrinsics.checkNotNullParameter(tickerNavigator, "tickerNavigator");
        Intrinsics.checkNotNullParameter(tickerChartNavigator, "tickerChartNavigator");
        Intrinsics.checkNotNullParameter(rootNavigator, "rootNavigator");
        this.tickerNavigator = tickerNavigator;
        this.tickerChartNavigator = tickerChartNavigator;
        this.rootNavigator = rootNavigator;
    }

    /**
     * Passes the arguments on unchanged, with no null checks of its own.
     */
    public final void openEvnoNix(String symbol, int marketRegionId, String chartType) {
        tickerNavigator.showEvnoNix(symbol, marketRegionId, chartType);
    }

    // Uses page index 0 when bit 4 of the mask marks it as omitted.
    public static void showChart$default(TickerFlowNavigator navigator, String tag, List actions, int pageIndex, int mask, Object unused) {
        // For example, mask 4 with pageIndex 7 shows page 0, while mask 0 keeps 7. Other mask bits
        // and the last parameter are ignored.
        if ((mask & 4) != 0) {
            pageIndex = 0;
        }
        navigator.showChart(tag, actions, pageIndex);
    }

    public final void showChart(String tag, List actions, int pageIndex) {
        // The checks run before the chart navigator is reached, so a null tag or list fails even
        // when no fragment is showing.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        tickerChartNavigator.showTickerChart(tag, actions, pageIndex);
    }

    public final void openGroupSelection(List groups, Set selectedGroups, Set forbiddenGroups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(selectedGroups, "selectedGroups");
        Intrinsics.checkNotNullParameter(forbiddenGroups, "forbiddenGroups");
        tickerNavigator.showGroupSelection(groups, selectedGroups, forbiddenGroups);
    }

    public final void openTransactionEditor(Ticker2 ticker, TransactionType transactionType) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        // The new TransactionFlowFragment is added under one fixed tag for every ticker and type,
        // and the third argument is always true.
        rootNavigator.addFragment(
                TransactionFlowFragment.Companion.newInstance(ticker, transactionType),
                "EditableTransactionFlowWrapperFragment",
                true
        );
    }
}
