/*
 * Front for transaction screens that splits work across three collaborators. Action sheets go to
 * TransactionActionsNavigator, editors and the date picker go to TransactionsNavigator, and
 * currency exchange and action picking work through the root NavigationHost. The $default methods
 * are Kotlin default-argument bridges that set an omitted title to null before forwarding.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.market.Currency2;
import app.transaction2.Transaction;
import app.cashtransactions.CashFlow;
import app.navigation4.NavigationHost;
import ui.actions.ActionBottomSheet;
import ui.actions.PickerItem;
import app.exchange.CurrencyExchangeFragment;
import app.ui.FragmentExtensionsKt;
import kotlin.coroutines.Continuation;

public final class TransactionsController {
    private final TransactionActionsNavigator transactionActionsNavigator;
    private final NavigationHost rootNavigator;
    private final TransactionsNavigator transactionsNavigator;

    public TransactionsController(TransactionActionsNavigator transactionActionsNavigator2, TransactionsNavigator transactionsNavigator2, NavigationHost navigationHost) {
        Intrinsics.checkNotNullParameter(transactionActionsNavigator2, "transactionActionsNavigator");
        Intrinsics.checkNotNullParameter(transactionsNavigator2, "transactionsNavigator");
        Intrinsics.checkNotNullParameter(navigationHost, "rootNavigator");
        this.transactionActionsNavigator = transactionActionsNavigator2;
        this.transactionsNavigator = transactionsNavigator2;
        this.rootNavigator = navigationHost;
    }

    /**
     * Bit 4 of the mask marks the third argument as omitted, so a mask of 4 forwards a null title
     * and a mask of 0 keeps the given one.
     */
    public static void showTransactionActions$default(TransactionsController transactionsController, String str, List list, CharSequence charSequence, int i, Object obj) {
        if ((i & 4) != 0) {
            charSequence = null;
        }
        transactionsController.showTransactionActions(str, list, charSequence);
    }

    public final void showTransactionActions(String str, List list, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        this.transactionActionsNavigator.showTransactionActions(str, list, charSequence);
    }

    public final void showTransactionActionsByResId(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "actions");
        this.transactionActionsNavigator.showTransactionActionsByResId(str, list, i);
    }

    public final void openTransactionEditor(Transaction transaction, Currency2 currency) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.transactionsNavigator.openTransactionEditor(transaction, currency);
    }

    /**
     * The amount f is a primitive and is forwarded unchecked, together with the checked currency
     * and cash flow.
     */
    public final void openCashFlowEditor(float f, Currency2 currency, CashFlow cashFlow) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(cashFlow, "cashFlow");
        this.transactionsNavigator.openCashFlowEditor(f, currency, cashFlow);
    }

    /**
     * Passes both integers straight to TransactionsNavigator without checks.
     */
    public final void showDatePicker(int i, int i2) {
        this.transactionsNavigator.showDatePicker(i, i2);
    }

    public final void openCurrencyExchange(String str, Currency2 currency, Currency2 currency2) {
        Intrinsics.checkNotNullParameter(str, "portfolioId");
        Intrinsics.checkNotNullParameter(currency, "fromCurrency");
        Intrinsics.checkNotNullParameter(currency2, "toCurrency");
        // Unlike the other methods, this goes through the root host rather than a fragment-bound
        // navigator, and it wraps the fragment with slide animations first.
        this.rootNavigator.addFragment(FragmentExtensionsKt.applySlideAnimations(CurrencyExchangeFragment.Factory.newInstance(str, currency, currency2)), null, true);
    }

    /**
     * Here bit 2 marks the second argument, so a mask of 2 forwards a null title.
     */
    public static Object pickTransactionAction$default(TransactionsController transactionsController, List list, CharSequence charSequence, Continuation continuation, int i, Object obj) {
        if ((i & 2) != 0) {
            charSequence = null;
        }
        return transactionsController.pickTransactionAction(list, charSequence, continuation);
    }

    /**
     * Uses the activity's own FragmentManager, not a child one. When the host has no activity, it
     * returns null at once without suspending, so callers must handle a null result. Otherwise it
     * returns ActionBottomSheet.pick's value, which may be the suspension marker, with the chosen
     * PickerItem delivered through the continuation.
     */
    public final Object pickTransactionAction(List list, CharSequence charSequence, Continuation<? super PickerItem> continuation) {
        FragmentManager supportFragmentManager;
        FragmentActivity activity = this.rootNavigator.getActivity();
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            return ActionBottomSheet.Companion.pick(supportFragmentManager, list, charSequence, continuation);
        }
        return null;
    }
}
