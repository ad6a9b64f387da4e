/*
 * Single navigation entry point for the portfolio screens, sending each request on to a more
 * specific navigator. Holdings, asset-allocation and details-flow navigators handle in-screen
 * dialogs, the app-level portfolio navigator handles larger flows, and the root NavigationHost
 * handles activity-level work. It also implements ActionsDialogContract, and some of those methods
 * reach three navigators held behind Lazy handles that are resolved only on first use. Most
 * methods null-check their arguments and forward them; selectAction is the one suspending call.
 */
package navigation2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ui.actions.ActionBottomSheet;
import ui.actions.PickerItem;
import annualreport.DialogNavigator;
import app.cashtransactions.CashFlow;
import kotlin.coroutines.Continuation;
import app.portfolio.details2.FragmentNavigator;
import app.transaction2.BrokerFee;
import app.transaction2.Holding;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import dagger.Lazy;
import app.market.Currency2;
import app.model3.Ticker2;
import app.navigation4.NavigationHost;
import navigation4.ActionsDialogContract;
import navigation4.ActionsDialogNavigator;
import app.ui.ids.PortfolioFragmentFactory;
import ticker.navigation.TickerNavigatorImpl;
import transaction.TransactionType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioNavigator implements ActionsDialogContract {
    /**
     * Gives access to the activity's fragment manager and adds full-screen fragments.
     */
    private final NavigationHost rootNavigator;
    private final HoldingsNavigator holdingsNavigator;
    private final app.navigation5.PortfolioNavigator portfolioFlowNavigator;
    private final PortfolioDetailsFlowNavigator portfolioDetailsFlowNavigator;
    /**
     * Each call site casts the resolved object to the type it needs, so a binding of another type
     * fails at first use rather than at construction.
     */
    private final Lazy tickerCustomPriceNavigator;
    private final Lazy annualReportNavigator;
    private final Lazy payoutsNavigator;
    private final AssetAllocationNavigator assetAllocationNavigator;
    /**
     * Serves the contract's showActions, which is separate from the holdings action sheet.
     */
    private final ActionsDialogNavigator portfolioDetailsTabNavigator;

    /**
     * All nine collaborators are required, and any null throws at construction.
     */
    public PortfolioNavigator(
        NavigationHost rootNavigator,
        HoldingsNavigator holdingsNavigator,
        app.navigation5.PortfolioNavigator portfolioFlowNavigator,
        PortfolioDetailsFlowNavigator portfolioDetailsFlowNavigator,
        Lazy tickerCustomPriceNavigator,
        Lazy annualReportNavigator,
        Lazy payoutsNavigator,
        AssetAllocationNavigator assetAllocationNavigator,
        ActionsDialogNavigator portfolioDetailsTabNavigator) {
        Intrinsics.checkNotNullParameter(rootNavigator, "rootNavigator");
        Intrinsics.checkNotNullParameter(holdingsNavigator, "holdingsNavigator");
        Intrinsics.checkNotNullParameter(portfolioFlowNavigator, "portfolioFlowNavigator");
        Intrinsics.checkNotNullParameter(portfolioDetailsFlowNavigator, "portfolioDetailsFlowNavigator");
        Intrinsics.checkNotNullParameter(tickerCustomPriceNavigator, "tickerCustomPriceNavigator");
        Intrinsics.checkNotNullParameter(annualReportNavigator, "annualReportNavigator");
        Intrinsics.checkNotNullParameter(payoutsNavigator, "payoutsNavigator");
        Intrinsics.checkNotNullParameter(assetAllocationNavigator, "assetAllocationNavigator");
        Intrinsics.checkNotNullParameter(portfolioDetailsTabNavigator, "portfolioDetailsTabNavigator");
        this.rootNavigator = rootNavigator;
        this.holdingsNavigator = holdingsNavigator;
        this.portfolioFlowNavigator = portfolioFlowNavigator;
        this.portfolioDetailsFlowNavigator = portfolioDetailsFlowNavigator;
        this.tickerCustomPriceNavigator = tickerCustomPriceNavigator;
        this.annualReportNavigator = annualReportNavigator;
        this.payoutsNavigator = payoutsNavigator;
        this.assetAllocationNavigator = assetAllocationNavigator;
        this.portfolioDetailsTabNavigator = portfolioDetailsTabNavigator;
    }

    // Default-argument bridge: bit 4 of the mask means the subtitle was left out.
    public static void showAssetAllocationActions(PortfolioNavigator navigator, String tag, List actions, String subtitle, int mask, Object marker) {
        // Only bit 4 is read: mask 5 (4+1) still clears the subtitle, while mask 3 keeps it.
        if ((mask & 4) != 0) {
            subtitle = null;
        }
        navigator.showAssetAllocationActions(tag, actions, subtitle);
    }

    // Default-argument bridge: bit 4 of the mask means the subtitle was left out.
    public static void showActionsDialog(PortfolioNavigator navigator, String tag, List actions, CharSequence subtitle, int mask, Object marker) {
        // Same mask rule as the bridge above, but this one goes to the holdings action sheet.
        if ((mask & 4) != 0) {
            subtitle = null;
        }
        navigator.showActionsDialog(tag, actions, subtitle);
    }

    @Override
    public void showSelection(String tag, List items, int selected) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(items, "actions");
        ((DialogNavigator) this.annualReportNavigator.get()).showActionSheet(tag, items, selected);
    }

    @Override
    public Object selectAction(List items, CharSequence title, Continuation continuation) {
        FragmentManager supportFragmentManager;
        FragmentActivity activity = this.rootNavigator.getActivity();
        // Uses the activity's fragment manager rather than a fragment's child manager, so the
        // picker is not tied to one fragment.
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            Object obj = ActionBottomSheet.Companion.pick(supportFragmentManager, items, title, continuation);
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
            return (PickerItem) obj;
        }
        return null;
    }

    @Override
    public void showOrderDialog(String portfolioId, String tickerId, Currency2 currency, TransactionType type, Float price, Float quantity, Long timestamp, BrokerFee fee) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        Intrinsics.checkNotNullParameter(type, "transactionType");
        // Forwards all eight values by position to the details-flow navigator's transaction
        // editor.
        this.portfolioDetailsFlowNavigator.showEditTransaction(portfolioId, tickerId, currency, type, price, quantity, timestamp, fee);
    }

    @Override
    public void showRange(int min, int max) {
        ((DialogNavigator) this.annualReportNavigator.get()).showChooser(min, max);
    }

    @Override
    public void showTitle(int titleId) {
        ((FragmentNavigator) this.payoutsNavigator.get()).showSnackbar(titleId);
    }

    @Override
    public void showParams(Map tickerYearsMap) {
        Intrinsics.checkNotNullParameter(tickerYearsMap, "tickerYearsMap");
        // The map goes to the flow navigator's missing-prices screen.
        this.portfolioFlowNavigator.showMissingPrices(tickerYearsMap);
    }

    @Override
    public void showDetails(String portfolioId, String tickerId, Ticker2 ticker) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        this.portfolioFlowNavigator.showTickerTransactionsFlow(portfolioId, tickerId, ticker);
    }

    @Override
    public void showItem(Ticker2 ticker, int tag) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        ((TickerNavigatorImpl) this.tickerCustomPriceNavigator.get()).showTicker(ticker, tag);
    }

    @Override
    public void showActions(String tag, List actions, CharSequence subtitle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.portfolioDetailsTabNavigator.showActions(tag, actions, subtitle);
    }

    @Override
    public void showProgress(int value, int total) {
        ((FragmentNavigator) this.payoutsNavigator.get()).showDialogAt(value, total);
    }

    public final void showHoldingsDetails() {
        this.holdingsNavigator.showDetailsDialog();
    }

    public final void showImportDialog(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        // Adds the import fragment through the root host under the tag "Import", with true as the
        // host's third argument.
        this.rootNavigator.addFragment(PortfolioFragmentFactory.INSTANCE.create(portfolioId), "Import", true);
    }

    public final void openPortfolioDetails(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        this.portfolioDetailsFlowNavigator.showEditPortfolio(portfolioId);
    }

    /**
     * Asset-allocation actions take a String subtitle, while the holdings and tab variants take a
     * CharSequence.
     */
    public final void showAssetAllocationActions(String tag, List actions, String subtitle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.assetAllocationNavigator.showActionsDialog(tag, actions, subtitle);
    }

    public final void showThresholdDialog(float threshold) {
        this.assetAllocationNavigator.showThresholdDialog(threshold);
    }

    public final void showCashFlowDialog(float amount, Currency2 currency, CashFlow cashFlow) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(cashFlow, "cashFlow");
        this.holdingsNavigator.showCashFlowDialog(amount, currency, cashFlow);
    }

    public final void editHolding(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "holding");
        // Editing a holding opens its cash transactions in the flow navigator.
        this.portfolioFlowNavigator.showCashTransactions(holding);
    }

    public final void showTagsDialog(String title, List items) {
        this.holdingsNavigator.showSelectionDialog(title, items);
    }

    /**
     * All three arguments are required, and the currency pair goes to the flow navigator's
     * transactions flow.
     */
    public void showCurrencyConversion(String portfolioId, Currency2 fromCurrency, Currency2 toCurrency) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(fromCurrency, "fromCurrency");
        Intrinsics.checkNotNullParameter(toCurrency, "toCurrency");
        this.portfolioFlowNavigator.showTransactionsFlow(portfolioId, fromCurrency, toCurrency);
    }

    public final void showRangeDialog(int start, int end) {
        this.holdingsNavigator.showRangeDialog(start, end);
    }

    public final void showActionsDialog(String tag, List actions, CharSequence subtitle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.holdingsNavigator.showActionsDialog(tag, actions, subtitle);
    }

    public final void showPortfolioSheet() {
        // The holdings navigator's Lazy handle creates the portfolios sheet on first use.
        this.holdingsNavigator.showPortfoliosBottomSheet();
    }

    public final void showSearchTicker(String tag) {
        this.holdingsNavigator.showSearchTickerDialog(tag);
    }

    public final void showOptionsSheet() {
        this.holdingsNavigator.showOptionsSheet();
    }
}
