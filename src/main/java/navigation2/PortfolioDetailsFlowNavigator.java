/*
 * Swaps fragments in the hosting fragment's child fragment manager to move within the portfolio
 * details flow. One method opens the transaction editor flow with initial values, the other opens
 * the portfolio editor, and both do nothing when no fragment is held.
 */
package navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import app.flow.TransactionFlowFragment;
import fragmenthost.PortfolioEditFragment;
import fragments.FragmentTransactionsKt;
import app.transaction2.BrokerFee;
import app.market.Currency2;
import transaction.TransactionType;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDetailsFlowNavigator extends CoreNavigator {

    /**
     * portfolioId, tickerId and type are required. The other values may be null and go unchanged,
     * in the same order, to the flow fragment's factory.
     */
    public final void showEditTransaction(String portfolioId, String tickerId, Currency2 currency, TransactionType type, Float quantity, Float avgPrice, Long nextId, BrokerFee prevId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        Intrinsics.checkNotNullParameter(type, "transactionType");
        Fragment it = getFragment();
        if (it != null) {
            FragmentTransaction transaction = it.getChildFragmentManager().beginTransaction()
                .replace(R.id.fragmentHostContainer, TransactionFlowFragment.Companion.createWithInitialValues(portfolioId, tickerId, currency, type, quantity, avgPrice, nextId, prevId), "EditTransactionFlowFragment");
            Intrinsics.checkNotNullExpressionValue(transaction, "it.childFragmentManager.\u2026ent.TAG\n                )");
            // Adding the replace to the back stack lets it be popped to bring back the previous
            // child fragment.
            transaction.addToBackStack(null);
            transaction.setTransition(4097);
            transaction.commit();
        }
    }

    public final void showEditPortfolio(String portfolioId) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Fragment it = getFragment();
        if (it != null) {
            // Calls the default-argument entry point with mask 4, so one of the helper's optional
            // parameters takes its declared default instead of the value passed in its slot.
            FragmentTransactionsKt.replaceChildFragmentAnimated$default(it, PortfolioEditFragment.Companion.newInstance(portfolioId), "EditPortfolioFragment", false, 4, null);
        }
    }
}
