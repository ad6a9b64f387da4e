/*
 * Fills the closing-side details panel of a transaction. It shows the close date with an arrow
 * marker, then an icon and type label for the opposite action, the amount at close price and the
 * total closing value. For trades and dividends it adds the net change or dividend amount, and it
 * also shows the fee and tax. Figures come from TransactionCalculationsKt and text from the shared
 * formatters. The instrument may be null, which drops the price hint and leaves currency to the
 * transaction alone or to none.
 */
package app.transaction.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;

import kotlin.jvm.internal.Intrinsics;

import app.ui.TextViewKt;
import app.ui.ViewVisibility;

import app.datepicker.DateFormatter;

import finance.format.ValueFormatter2;
import finance.format.PortfolioTextFormatter;
import finance.format.ChangeColors;

import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import app.transaction2.TransactionProfit;

import app.binding3.DetailsPanelBinding;

import app.model3.Ticker2;

import app.market.Currency2;

import app.transactions.R;

import transaction.TransactionType;

public final class TransactionCloseBinder {

    private final DetailsPanelBinding binding;

    public TransactionCloseBinder(DetailsPanelBinding listItemTransactionBinding) {
        Intrinsics.checkNotNullParameter(listItemTransactionBinding, "listItemTransactionBinding");
        this.binding = listItemTransactionBinding;
    }

    /**
     * EXCHANGE transactions get no icon and no profit figure but still get the date, type,
     * amounts, fee and tax. Any type outside the listed ones throws
     * NotSupportedTransactionTypeException.
     */
    public final void bind(Transaction transaction, Ticker2 instrument) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        var b = this.binding;
        //date
        b.labelTwo.setText(DateFormatter.INSTANCE.formatDate(
                transaction.getCloseDate()));
        TextView dateView = b.labelTwo;
        Intrinsics.checkNotNullExpressionValue(dateView, "listItemTransactionDate");
        // The arrow drawable is loaded with a null theme, so it is resolved without theme
        // attributes.
        var ctx = b.getRoot().getResources();
        Drawable endDrawable = ResourcesCompat.getDrawable(ctx, R.drawable.ic_arrow_right, null);
        TextViewKt.setEndDrawable(dateView, endDrawable);
        // Icons are swapped relative to the open side: closing a buy shows the sell icon and
        // closing a sell shows the buy icon.
        switch (transaction.getTransactionType()) {
            case BUY:
                b.iconImage.setImageResource(R.drawable.ic_transaction_sell);
                break;
            case SELL:
                b.iconImage.setImageResource(R.drawable.ic_transaction_buy);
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
        TransactionType closeTransactionType = transaction.getTransactionType().getOpposite();
        // The label is the string resource of the opposite type, matching the swapped icon above.
        b.fieldFour.setText(closeTransactionType.getResId());

        //FIELD 1 AMOUNT AT CLOSE PRICE
        b.valueOne.setText(PortfolioTextFormatter.instance.formatAtPrice(transaction.getAmount(), transaction.getClosePrice(), ((instrument != null) ? instrument.getPriceHint() : null)));

        //FIELD 7 TOTAL CLOSE VALUE
        float totalTransactionValue = TransactionCalculationsKt.getClosingValue(transaction, instrument);
        // The total comes from getClosingValue. Its currency is the transaction's own, then the
        // instrument's, then none.
        TextView fieldSeven = b.fieldSeven;
        ValueFormatter2 valueFormatter = ValueFormatter2.instance;
        Currency2 currency = transaction.getCurrency();
        if (currency == null) {
            currency = instrument != null
                    ? instrument.getCurrency()
                    : null;
        }
        fieldSeven.setText(valueFormatter.formatValueWithPrefix(totalTransactionValue, currency, 2));


        TransactionProfit profit = TransactionCalculationsKt.calculateProfit(transaction, instrument);
        // The labelled switch fills fieldFive only for trades and dividends; ACCRUED_INT and
        // EXCHANGE leave it untouched.
        FORMAT:
        switch (transaction.getTransactionType()) {
            case BUY:
            case SELL: {
                //buy sell close value, net change
                var sellBuyNetChange = profit.getProfit();
                // For trades, the profit is formatted together with the opening value from
                // getOpenValue. The text colour comes from ChangeColors for the same profit.
                b.fieldFive.setText(
                        valueFormatter.formatValueWithPercent(TransactionCalculationsKt.getOpenValue(transaction),
                        sellBuyNetChange,
                        instrument != null ? instrument.getCurrency() : null,
                        2)
                );
                TextView listItemTransactionValueNetChange = b.fieldFive;
                ChangeColors changeColors = ChangeColors.instance;
                Context context = listItemTransactionValueNetChange.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "listItemTransactionValueNetChange.context");
                listItemTransactionValueNetChange.setTextColor(changeColors.getChangeColor(context, sellBuyNetChange));
                break FORMAT;
            }
            // Dividends show the profit figure alone as an amount, coloured from ChangeColors in
            // the same way.
            case DIVIDEND: {
                //divident gross amount
                b.fieldFive.setText(valueFormatter.formatValueWithPrefix(
                        profit.getProfit(),
                        instrument != null ? instrument.getCurrency() : null,
                        2
                        )
                );
                TextView listItemTransactionValueNetChange = b.fieldFive;
                ChangeColors changeColors = ChangeColors.instance;
                Context context = listItemTransactionValueNetChange.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "listItemTransactionValueNetChange.context");
                listItemTransactionValueNetChange.setTextColor(changeColors.getChangeColor(context, profit.getProfit()));
                break FORMAT;
            }
            case ACCRUED_INT:
            case EXCHANGE:
                break FORMAT;
            default:
                throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
        }

        // Fee and tax use only the instrument's currency, not the transaction's, and pass null as
        // the last formatter argument.
        Currency2 closeCurrency = instrument != null ?
                instrument.getCurrency()
                : null;
        // getCloseFee supplies the closing-side fee, which is inserted into the details_panel_fee
        // string; the tax comes from the same profit object and goes into details_panel_tax.
        String formattedFee = valueFormatter.formatValueWithPrefix(TransactionCalculationsKt.getCloseFee(transaction),
                closeCurrency,
                null);
        b.valueTwo.setText(b.valueTwo.getResources()
                .getString(R.string.details_panel_fee, formattedFee) );

        //close tax
        String formattedTax = valueFormatter.formatValueWithPrefix(profit.getTax(), closeCurrency, null);
        b.fieldThree.setText( b.fieldThree.getResources().getString(R.string.details_panel_tax, formattedTax));

        //note
        TextView listItemTransactionNote = b.fieldOne;
        // The closing panel always hides its note field, because notes are shown on the opening
        // panel.
        Intrinsics.checkNotNullExpressionValue(listItemTransactionNote, "listItemTransactionNote");
        ViewVisibility.hide(listItemTransactionNote);
    }
}
