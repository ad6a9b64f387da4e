/*
 * Swaps portfolio screens into the fragmentHostContainer view through the current fragment's child
 * fragment manager. The screens are cash transactions for a holding, a currency exchange flow, a
 * missing-prices list, or a transaction host for one ticker. Each method returns at once when
 * getFragment() yields null. Otherwise it wraps the new fragment with applySlideAnimations,
 * replaces whatever the container holds, and adds an unnamed back stack entry, so Back restores
 * the previous screen. Two methods share the tag "TransactionsFlowFragment", so that tag alone
 * does not tell which of those two screens is showing.
 */
package app.navigation5;

import androidx.fragment.app.Fragment;

import app.exchange.CurrencyExchangeFragment;
import app.market.Currency2;
import app.model3.Ticker2;
import app.transaction2.Holding;
import app.transactions.cashflow.CashTransactionsFragment;
import app.fragments.injection.MissingPricesFragment;
import app.controls.TransactionHostFragment;
import app.ui.FragmentExtensionsKt;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import dy.s_2;

import java.util.Map;

/**
 * Replaces the host container of the current fragment with portfolio screens
 */
public final class PortfolioNavigator extends CoreNavigator {

    public final void showCashTransactions(Holding holding) {
        s_2.g(holding, "holding");

        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        // commit() only schedules the transaction, so code running right after this call still
        // sees the old fragment in the container.
        fragment.getChildFragmentManager().beginTransaction()
                .replace(
                        R.id.fragmentHostContainer,
                        FragmentExtensionsKt.applySlideAnimations(
                                CashTransactionsFragment.Companion.newInstance(holding)
                        ),
                        "CashTransactionsFragment"
                )
                .addToBackStack(null)
                .commit();
    }

    /**
     * Opens CurrencyExchangeFragment for the given portfolio and currency pair, under the tag it
     * shares with showTickerTransactionsFlow.
     */
    public final void showTransactionsFlow(
            String portfolioId,
            Currency2 fromCurrency,
            Currency2 toCurrency
    ) {
        s_2.g(portfolioId, "portfolioId");
        s_2.g(fromCurrency, "fromCurrency");
        s_2.g(toCurrency, "toCurrency");

        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .replace(
                        R.id.fragmentHostContainer,
                        FragmentExtensionsKt.applySlideAnimations(
                                CurrencyExchangeFragment.Factory.newInstance(
                                        portfolioId,
                                        fromCurrency,
                                        toCurrency
                                )
                        ),
                        "TransactionsFlowFragment"
                )
                .addToBackStack(null)
                .commit();
    }

    /**
     * The raw Map goes unchanged to MissingPricesFragment.Factory.create, so nothing here fixes
     * its key or value types.
     */
    public final void showMissingPrices(Map tickerYearsMap) {
        s_2.g(tickerYearsMap, "tickerYearsMap");

        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .replace(
                        R.id.fragmentHostContainer,
                        FragmentExtensionsKt.applySlideAnimations(
                                MissingPricesFragment.Factory.create(tickerYearsMap)
                        ),
                        "MissingPricesFragment"
                )
                .addToBackStack(null)
                .commit();
    }

    /**
     * Unlike portfolioId and tickerId, ticker gets no s_2.g call before it is handed to
     * TransactionHostFragment.Factory.create.
     */
    public final void showTickerTransactionsFlow(
            String portfolioId,
            String tickerId,
            Ticker2 ticker
    ) {
        s_2.g(portfolioId, "portfolioId");
        s_2.g(tickerId, "tickerId");

        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .replace(
                        R.id.fragmentHostContainer,
                        FragmentExtensionsKt.applySlideAnimations(
                                TransactionHostFragment.Factory.create(portfolioId, tickerId, ticker)
                        ),
                        "TransactionsFlowFragment"
                )
                .addToBackStack(null)
                .commit();
    }

}
