/*
 * Routes transaction screens to three navigators. New buy, sell and dividend entries open the
 * transaction flow. Accrued interest, action lists, transaction detail dialogs, saving and the
 * portfolios sheet go to the portfolio navigator, and ticker display goes to the ticker navigator.
 * The class holds no state beyond these references, and each method forwards one call.
 */
package app.navigation;

import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model3.Ticker2;
import app.transaction2.Transaction;
import transaction.TransactionType;
import ticker.dispatch.TickerNavigator;
import kotlin.coroutines.Continuation;

public final class TransactionCoordinator {
    private final TransactionFlowNavigator transactionFlowNavigator;
    private final PortfolioNavigator transactionListNavigator;
    private final TickerNavigator tickerNavigator;

    public TransactionCoordinator(TransactionFlowNavigator transactionFlowNavigator2, PortfolioNavigator transactionListNavigator2, TickerNavigator tickerNavigator2) {
        Intrinsics.checkNotNullParameter(transactionFlowNavigator2, "transactionFlowNavigator");
        Intrinsics.checkNotNullParameter(transactionListNavigator2, "transactionListNavigator");
        Intrinsics.checkNotNullParameter(tickerNavigator2, "tickerNavigator");
        this.transactionFlowNavigator = transactionFlowNavigator2;
        this.transactionListNavigator = transactionListNavigator2;
        this.tickerNavigator = tickerNavigator2;
    }

    /**
     * Kotlin default-argument bridge: bit 4 of the mask marks the third argument as omitted. A
     * mask of 4 sends resId 0, and a mask of 0 keeps the caller's value.
     */
    public static void showTransactionActionsByResId$default(TransactionCoordinator transactionCoordinator, String str, List list, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        transactionCoordinator.showTransactionActionsByResId(str, list, i);
    }

    public final void openTransactionByType(String str, Ticker2 ticker, TransactionType transactionType) {
        Intrinsics.checkNotNullParameter(str, "portfolioId");
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        // For example, ('p1', ticker, SELL) opens the new transaction flow with those same three
        // values, while ACCRUED_INT shows the ticker dialog instead.
        switch (transactionType) {
            case BUY:
            case SELL:
            case DIVIDEND:
                this.transactionFlowNavigator.openNewTransactionFlow(str, ticker, transactionType);
                return;
            case ACCRUED_INT:
                // Argument order is reversed here: the ticker comes first and the portfolio id
                // second.
                this.transactionListNavigator.showTickerDialog(ticker, str);
                return;
            // EXCHANGE is accepted but triggers no navigation, and any type not listed throws
            // NotSupportedTransactionTypeException.
            case EXCHANGE:
                return;
            default:
                throw new NotSupportedTransactionTypeException(transactionType);
        }
    }

    public final void editTransaction(Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transactionFlowNavigator.openEditTransaction(transaction);
    }

    /**
     * Returns the navigator's coroutine result unchanged, and no argument checks run here.
     */
    public final Object saveTransaction(Transaction transaction, Ticker2 ticker, Continuation continuation) {
        return this.transactionListNavigator.confirmTransaction(transaction, ticker, continuation);
    }

    public final void showTicker(Ticker2 ticker) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        this.tickerNavigator.dispatchTicker(ticker);
    }

    public final void showTransactionActionsByResId(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        this.transactionListNavigator.showActionsDialog(str, list, i);
    }

    public final void openTransactionList(Ticker2 ticker, Transaction transaction) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transactionListNavigator.showTransactionDialog(ticker, transaction);
    }

    /**
     * Only opens the portfolios sheet; nothing is removed here.
     */
    public final void clearTransactions() {
        this.transactionListNavigator.showPortfoliosSheet();
    }
}
