/*
 * Fills the opening-side details panel of a transaction. It shows the open date, the type icon and
 * label, the total opening value, the amount at open price, the commission and the optional note.
 * The net-change label is always hidden here, and the note field is shown or hidden depending on
 * whether a note is given.
 */
package app.transaction.view;

import android.content.Context;
import android.widget.TextView;

import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewVisibility;

import app.datepicker.DateFormatter;

import finance.format.ValueFormatter2;
import finance.format.PortfolioTextFormatter;

import app.span.SpanUtilsKt;

import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;

import app.binding3.DetailsPanelBinding;

import app.model3.Ticker2;

import app.market.Currency2;

import app.transactions.R;

import note.Note;

public final class TransactionOpenBinder {

    private final DetailsPanelBinding binding;

    public TransactionOpenBinder(DetailsPanelBinding listItemTransactionBinding) {
        Intrinsics.checkNotNullParameter(listItemTransactionBinding, "listItemTransactionBinding");
        this.binding = listItemTransactionBinding;
    }

    public final void bind(Transaction transaction, Ticker2 instrument, Note transactionNote) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        var b = this.binding;
        //date
        b.labelTwo.setText(DateFormatter.INSTANCE.formatDate(transaction.getOpenDate()));

        // EXCHANGE leaves the icon unchanged, and types outside the listed ones throw
        // NotSupportedTransactionTypeException after only the date is set. After this switch the
        // label uses the transaction's own type, unlike the close side, which uses the opposite
        // type.
        switch (transaction.getTransactionType()) {
            case BUY:
                b.iconImage.setImageResource(R.drawable.ic_transaction_buy);
                break;
            case SELL:
                b.iconImage.setImageResource(R.drawable.ic_transaction_sell);
                break;
            case DIVIDEND:
                b.iconImage.setImageResource(R.drawable.ic_transaction_dividend);
                break;
            case ACCRUED_INT:
                b.iconImage.setImageResource(R.drawable.ic_transaction_coupon);
                break;
            case EXCHANGE:
                break;
            default:
                throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
        }

        //FIELD 4 TYPE OF TRANSACTION
        b.fieldFour.setText(transaction.getTransactionType().getResId());

        //FIELD 7 TOTAL OPEN VALUE
        float closingValue = transaction.getOpenPrice() * transaction.getAmount();
        // The total is open price times amount, so 10 units at 25.5 give 255. It is formatted with
        // the transaction's currency or, failing that, the instrument's. The amount-at-price text
        // below passes the instrument's price hint only when an instrument is given.
        TextView fieldSeven = b.fieldSeven;
        ValueFormatter2 valueFormatter = ValueFormatter2.instance;
        Currency2 currency = transaction.getCurrency();
        if (currency == null) {
            currency = instrument != null
                    ? instrument.getCurrency()
                    : null;
        }
        fieldSeven.setText(
                valueFormatter.formatValueWithPrefix(closingValue, currency, 2)
        );

        //FIELD 1 AMOUNT AT OPEN PRICE
        b.valueOne.setText(PortfolioTextFormatter.instance.formatAtPrice(transaction.getAmount(), transaction.getOpenPrice(), ((instrument != null) ? instrument.getPriceHint() : null)));

        //net change label is hidden for the opening side
        TextView tvNetChangeLabel = b.fieldSix;

        Intrinsics.checkNotNullExpressionValue(tvNetChangeLabel, "listItemTransactionValueNetChangeLabel");
        // The net-change label is hidden on every bind, so it never shows on the opening panel.
        ViewVisibility.hide(tvNetChangeLabel);

        //fee
        String formattedComission = valueFormatter.formatValueWithPrefix(
                TransactionCalculationsKt.getOpenCommission(transaction),
                instrument != null ? instrument.getCurrency() : null,
                null);
        // The commission, formatted above in the instrument's currency only, is inserted into the
        // details_panel_fee string.
        b.valueTwo.setText(b.valueTwo.getResources()
                .getString(R.string.details_panel_fee, formattedComission) );


        // A present note becomes a span with a pencil icon, built with the root view's context. A
        // null note hides the field, so no earlier note text remains visible.
        if (transactionNote != null) {
            TextView listItemTransactionNote = b.fieldOne;
            Intrinsics.checkNotNullExpressionValue(listItemTransactionNote, "listItemTransactionNote");
            ViewVisibility.show(listItemTransactionNote);
            TextView fieldOne = b.fieldOne;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "listItemTransactionBinding.root.context");
            fieldOne.setText(SpanUtilsKt.buildValueSpan(transactionNote, context, R.drawable.ic_lp_pencil));
        } else {
            TextView listItemTransactionNote = b.fieldOne;
            Intrinsics.checkNotNullExpressionValue(listItemTransactionNote, "listItemTransactionNote");
            ViewVisibility.hide(listItemTransactionNote);
        }
    }
}
