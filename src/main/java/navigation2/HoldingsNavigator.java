/*
 * Shows the holdings screen's dialogs and bottom sheets, each on the child fragment manager of the
 * fragment that CoreNavigator currently holds, which ties them to that fragment. Every method
 * first checks for that fragment and silently does nothing without one. The ticker search dialog
 * and the portfolios sheet come from injected Lazy handles, so they are only built when first
 * shown. The other dialogs use static companion launchers.
 */
package navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import ui.actions.ActionBottomSheet;
import dalvavan.SplitBottomSheet;
import app.transactions.cash.ui.AddCashTransactionBottomSheet;
import app.cashtransactions.CashFlow;
import app.currency.CurrencyBottomSheet;
import dagger.Lazy;
import app.market.Currency2;
import app.navigation4.DialogShower;
import app.navigation4.ScreenNavigator;
import app.navigation.HelpDialog;
import app.subscriptions2.PremiumFeaturesFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HoldingsNavigator extends CoreNavigator {
    /**
     * These Lazy handles are resolved on first use, and the call sites cast the resolved objects
     * to DialogShower and ScreenNavigator.
     */
    private final Lazy searchTickerDialogProvider;
    private final Lazy portfoliosBottomSheetProvider;

    /**
     * Both handles are required; a null throws right away instead of when a dialog is first
     * opened.
     */
    public HoldingsNavigator(
        Lazy searchTickerDialogProvider,
        Lazy portfoliosBottomSheetProvider) {
        super();
        Intrinsics.checkNotNullParameter(searchTickerDialogProvider, "searchTickerDialogProvider");
        Intrinsics.checkNotNullParameter(portfoliosBottomSheetProvider, "portfoliosBottomSheetProvider");
        this.searchTickerDialogProvider = searchTickerDialogProvider;
        this.portfoliosBottomSheetProvider = portfoliosBottomSheetProvider;
    }

    /**
     * tag and actions must be non-null. subtitle is a CharSequence here, unlike the String taken
     * by the asset-allocation variant, so styled text can pass through.
     */
    public final void showActionsDialog(String tag, List actions, CharSequence subtitle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Fragment it = getFragment();
        if (it != null) {
            ActionBottomSheet.Companion launcher = ActionBottomSheet.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            launcher.show(childFragmentManager, tag, actions, subtitle);
        }
    }

    /**
     * Passes the amount, currency and cash flow to the add-cash-transaction sheet. currency and
     * cashFlow must be non-null; amount is not checked.
     */
    public final void showCashFlowDialog(float amount, Currency2 currency, CashFlow cashFlow) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(cashFlow, "cashFlow");
        Fragment it = getFragment();
        if (it != null) {
            AddCashTransactionBottomSheet.Companion companion = AddCashTransactionBottomSheet.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            companion.show(childFragmentManager, amount, currency, cashFlow);
        }
    }

    /**
     * Uses the currency sheet launcher with a title and item list from the caller; neither is
     * null-checked here.
     */
    public final void showSelectionDialog(String title, List items) {
        Fragment it = getFragment();
        if (it != null) {
            CurrencyBottomSheet.Companion companion = CurrencyBottomSheet.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            companion.show(childFragmentManager, title, items);
        }
    }

    /**
     * Example: showRangeDialog(a, b) calls the help dialog launcher with b first, then a.
     */
    public final void showRangeDialog(int start, int end) {
        Fragment it = getFragment();
        if (it != null) {
            HelpDialog.Launcher companion = HelpDialog.Launcher;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // Callers give the title id first; the help dialog takes the text first.
            companion.show(childFragmentManager, end, start);
        }
    }

    public final void showPortfoliosBottomSheet() {
        Fragment it = getFragment();
        if (it != null) {
            // The first get() creates the ScreenNavigator and later calls reuse it, because the
            // factory wraps the provider with DoubleCheck.lazy.
            ScreenNavigator screenNavigator = (ScreenNavigator) this.portfoliosBottomSheetProvider.get();
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            screenNavigator.showScreen(childFragmentManager);
        }
    }

    public final void showDetailsDialog() {
        Fragment it = getFragment();
        if (it != null) {
            // Opens the premium features fragment through its companion launcher, with no
            // arguments.
            PremiumFeaturesFragment.Companion companion = PremiumFeaturesFragment.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            companion.show(childFragmentManager);
        }
    }

    public final void showSearchTickerDialog(String tag) {
        Fragment it = getFragment();
        if (it != null) {
            // tag is passed through unchecked, and the DialogShower is resolved lazily in the same
            // way as the portfolios sheet.
            DialogShower dialogShower = (DialogShower) this.searchTickerDialogProvider.get();
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            dialogShower.show(childFragmentManager, tag);
        }
    }

    public final void showOptionsSheet() {
        Fragment it = getFragment();
        if (it != null) {
            // Shows the split bottom sheet, which takes nothing from the caller.
            SplitBottomSheet.Companion companion = SplitBottomSheet.Companion;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            companion.show(childFragmentManager);
        }
    }
}
