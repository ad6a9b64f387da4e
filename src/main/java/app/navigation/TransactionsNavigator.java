/*
 * Opens transaction dialogs in the child FragmentManager of the navigator's current fragment. Each
 * method checks its object arguments and then does nothing when getFragment returns null.
 * Otherwise it hands the child manager and the arguments to one sheet's launcher, so every sheet
 * lives and dies with that fragment.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

import app.transaction2.Transaction;
import app.market.Currency2;
import app.cashtransactions.CashFlow;
import app.transactions.cash.ui.AddCashTransactionBottomSheet;
import app.transactions.cashflow.EditCashTransactionBottomSheet;

public final class TransactionsNavigator extends CoreNavigator {
    public final void openTransactionEditor(Transaction transaction, Currency2 currency) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Fragment d = getFragment();
        if (d != null) {
            // The launcher's newInstance is called only for its effect here, and nothing is
            // returned to the caller.
            EditCashTransactionBottomSheet.Launcher launcher = EditCashTransactionBottomSheet.Launcher;
            FragmentManager childFragmentManager = d.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            launcher.newInstance(childFragmentManager, transaction, currency);
        }
    }

    public final void openCashFlowEditor(float f, Currency2 currency, CashFlow cashFlow) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(cashFlow, "cashFlow");
        Fragment d = getFragment();
        if (d != null) {
            AddCashTransactionBottomSheet.Companion companion = AddCashTransactionBottomSheet.Companion;
            FragmentManager childFragmentManager = d.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // The amount f travels unchecked alongside the checked currency and cash flow.
            companion.show(childFragmentManager, f, currency, cashFlow);
        }
    }

    public final void showDatePicker(int i, int i2) {
        Fragment d = getFragment();
        if (d != null) {
            // Both integers go unchanged to HelpDialog's launcher, which is shown in the same
            // child manager.
            HelpDialog.Launcher launcher = HelpDialog.Launcher;
            FragmentManager childFragmentManager = d.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            launcher.show(childFragmentManager, i, i2);
        }
    }
}
