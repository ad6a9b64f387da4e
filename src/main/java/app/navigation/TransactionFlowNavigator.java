/*
 * Puts transaction screens into the fragmentHostContainer view of the navigator's current
 * fragment. New-entry fragments come from the injected TransactionFlowProvider and edit fragments
 * from TransactionEditFragment. Both are added as back-stack replacements, so Back returns to the
 * previous content.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

import com.velleto.investgeros.R;

import app.transaction2.Transaction;
import transaction.TransactionType;
import app.model3.Ticker2;
import transaction.edit.TransactionEditFragment;

public final class TransactionFlowNavigator extends CoreNavigator {
    private final TransactionFlowProvider transactionFlowProvider;

    public TransactionFlowNavigator(TransactionFlowProvider transactionFlowProvider2) {
        Intrinsics.checkNotNullParameter(transactionFlowProvider2, "transactionFlowProvider");
        this.transactionFlowProvider = transactionFlowProvider2;
    }

    public final void openNewTransactionFlow(String str, Ticker2 ticker, TransactionType transactionType) {
        Intrinsics.checkNotNullParameter(str, "portfolioId");
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        // A null current fragment turns the call into a no-op.
        Fragment d = getFragment();
        if (d != null) {
            // The container must exist in the current fragment's layout. commit schedules the
            // transaction asynchronously and, as with any commit, throws if the fragment's state
            // is already saved.
            d.getChildFragmentManager().beginTransaction().replace(R.id.fragmentHostContainer, this.transactionFlowProvider.createTransactionFragment(str, ticker, transactionType), "getNewTransactionFlow").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack((String) null).commit();
        }
    }

    public final void openEditTransaction(Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Fragment d = getFragment();
        if (d != null) {
            // Same transaction shape as the new-entry path, under the tag EditTransactionFragment.
            d.getChildFragmentManager().beginTransaction().replace(R.id.fragmentHostContainer, TransactionEditFragment.Companion.newInstance(transaction), "EditTransactionFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack((String) null).commit();
        }
    }
}
