/*
 * Fills a single transaction detail row whose views are looked up by id. bind runs a chain of
 * switches on the transaction type: the first picks the icon, the second the unit price, the third
 * the unit-value text, and later ones the net change and fee. Values such as priceUnit,
 * valueFormatter and the computed profit flow between these steps. Currency is resolved the same
 * way in several places: the transaction's own currency first, then the instrument's, then none.
 * The accrued-interest and note views are shown or hidden on every bind, so no text from an
 * earlier bind stays visible.
 */
package app.transaction.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;
import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewVisibility;

import app.datepicker.DateFormatter;

import finance.format.ValueFormatter2;
import finance.format.PortfolioTextFormatter;
import finance.format.ChangeColors;

import app.span.SpanUtilsKt;

import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import app.transaction2.TransactionProfit;

import app.model3.Bond;
import app.model3.Ticker2;

import app.market.Currency2;

import app.transactions.R;

import note.Note;

import transaction.TransactionType;

public final class TransactionDetailHolder {

    private final TextView ticker;
    private final TextView typeText;
    private final ImageView typeIcon;

    private final TextView amount;
    private final TextView unitValue;
    private final TextView totalValue;
    private final TextView netChange;

    private final TextView accruedInterest;
    private final TextView feeValue;
    private final TextView taxValue;

    private final TextView note;

    /**
     * Every view is found once here by id. The field named ticker holds the transaction_date view,
     * and any id missing from itemView leaves its field null.
     */
    public TransactionDetailHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        ticker = itemView.findViewById(R.id.transaction_date);
        unitValue = itemView.findViewById(R.id.transaction_unit_value);
        typeIcon = itemView.findViewById(R.id.transaction_type_icon);
        typeText = itemView.findViewById(R.id.transaction_type);
        totalValue = itemView.findViewById(R.id.transaction_total_value);
        amount = itemView.findViewById(R.id.transaction_amount);
        netChange = itemView.findViewById(R.id.transaction_net_change);
        feeValue = itemView.findViewById(R.id.transaction_fee);
        taxValue = itemView.findViewById(R.id.transaction_tax);
        note = itemView.findViewById(R.id.transaction_note);
        accruedInterest = itemView.findViewById(R.id.transaction_accrued_int);
    }

    /**
     * transaction must be non-null. instrument and transactionNote may be null; a null instrument
     * removes the price hint, the bond lookup and the currency fallback.
     */
    public final void bind(Transaction transaction, Ticker2 instrument,
                           Note transactionNote) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        //date
        ticker.setText(DateFormatter.INSTANCE.formatDate(transaction.getOpenDate()));

        {//bond dividend has its own type name
            // A dividend on an instrument whose market is BOND is labelled as a coupon. Every
            // other case uses the type's own string resource, including a dividend with no
            // instrument.
            boolean isDividend = transaction.getTransactionType() == TransactionType.DIVIDEND
                    && ((instrument != null) && instrument.getMarket() == Market.BOND);
            int typeNameId = isDividend
                    ? R.string.transaction_type_coupon
                    : transaction.getTransactionType().getResId();

            typeText.setText(typeNameId);
        }

        // EXCHANGE stops bind here with IllegalArgumentException after the date and type text are
        // set, so the later EXCHANGE cases are not reached. Unknown types throw
        // NotSupportedTransactionTypeException.
        switch (transaction.getTransactionType()) {
            case SELL:
                typeIcon.setImageResource(R.drawable.ic_transaction_sell);
                break;
            case BUY:
                typeIcon.setImageResource(R.drawable.ic_transaction_buy);
                break;
            case DIVIDEND:
                typeIcon.setImageResource(R.drawable.ic_transaction_dividend);
                break;
            case ACCRUED_INT:
                typeIcon.setImageResource(R.drawable.ic_transaction_coupon);
                break;
            case EXCHANGE:
                throw new IllegalArgumentException("EXCHANGE not supported here");
            default:
                throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
        }
        // Trades use the open price and dividends the close price. For ACCRUED_INT, an open price
        // of 0 falls back to the close price: open 0 and close 3.2 give 3.2, while open 1.5 gives
        // 1.5. The same priceUnit also feeds the amount-at-price text below.
        float priceUnit = 0;
        switch (transaction.getTransactionType()) {
            case SELL:
            case BUY:
                priceUnit = transaction.getOpenPrice();
                break;
            case DIVIDEND:
                priceUnit = transaction.getClosePrice();
                break;
            case ACCRUED_INT:
                //open price unless it is zero, then close price
                priceUnit = transaction.getOpenPrice();
                priceUnit = priceUnit != 0.0F ? priceUnit : transaction.getClosePrice();
                break;
            case EXCHANGE:
                throw new IllegalArgumentException("EXCHANGE not supported here");
            default:
                throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
        }
        TextView unitValue = this.unitValue;
        String txt;
        // Only buys and sells show a unit value. Dividends and accrued interest get an empty
        // string, so text from an earlier bind is cleared.
        switch (transaction.getTransactionType()) {
            case SELL:
            case BUY:
                //amount times price
                ValueFormatter2 valueFormatter = ValueFormatter2.instance;
                // For example, 4 units at a priceUnit of 25 give 100, formatted with the
                // transaction's currency or the instrument's as a fallback.
                float closingValue =  transaction.getAmount() * priceUnit;
                Currency2 currency = transaction.getCurrency();
                if (currency == null) {
                    currency = instrument != null
                            ? instrument.getCurrency()
                            : null;
                }
                txt = valueFormatter.formatValueWithPrefix(closingValue, currency, 2);
                break;
            case DIVIDEND:
            case ACCRUED_INT:
                txt = "";
                break;
            case EXCHANGE:
                throw new IllegalArgumentException("EXCHANGE not supported here");
            default:
                throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
        }
        unitValue.setText(txt);

        //FIELD 1 AMOUNT AT PRICE
        amount.setText(PortfolioTextFormatter.instance
                .formatAtPrice(
                        transaction.getAmount(),
                        priceUnit,
                        (instrument != null)
                                ? instrument.getPriceHint()
                                : null)
        );

        //FIELD 7 TOTAL CLOSE VALUE
        float totalTransactionValue = TransactionCalculationsKt.getClosingValue(transaction, instrument);
        // The total comes from getClosingValue with the instrument and uses the same currency
        // fallback.
        TextView fieldSeven = this.totalValue;
        ValueFormatter2 valueFormatter = ValueFormatter2.instance;
        Currency2 currency = transaction.getCurrency();
        if (currency == null) {
            currency = (instrument != null)
                    ? instrument.getCurrency()
                    : null;
        }
        fieldSeven.setText(
                valueFormatter.formatValueWithPrefix(totalTransactionValue,
                        currency,
                        2)
        );


        // Profit is computed once and reused for the net change, its colour and the tax.
        TransactionProfit profit = TransactionCalculationsKt.calculateProfit(transaction, instrument);
        ChangeColors changeColors = ChangeColors.instance;
        switch (transaction.getTransactionType()) {
            case BUY:
            // Trades show the profit together with the opening value from getOpenValue. Unlike the
            // total field, the last formatter argument here is null.
            case SELL:
                //buy sell close value, net change
                netChange.setText(
                        valueFormatter.formatValueWithPercent(
                                TransactionCalculationsKt.getOpenValue(transaction),
                                profit.getProfit(),
                                transaction.getCurrency() != null
                                        ? transaction.getCurrency()
                                        : (instrument != null ? instrument.getCurrency() : null),
                                null)
                );
                TextView listItemTransactionValueNetChange = this.netChange;
                Context context = listItemTransactionValueNetChange.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "tvNetChange.context");
                listItemTransactionValueNetChange.setTextColor(changeColors.getChangeColor(context, profit.getProfit()));
                break;
            // Dividends show the profit amount alone. Both branches colour the text from
            // ChangeColors using the profit.
            case DIVIDEND:
                //divident gross amount
                netChange.setText(
                        valueFormatter.formatValueWithPrefix(
                                profit.getProfit(),
                                transaction.getCurrency() != null
                                        ? transaction.getCurrency()
                                        : (instrument != null ? instrument.getCurrency() : null),
                                null)
                );
                TextView dividentChangeColor = this.netChange;
                Context context0 = dividentChangeColor.getContext();
                Intrinsics.checkNotNullExpressionValue(context0, "tvNetChange.context");
                dividentChangeColor.setTextColor(changeColors.getChangeColor(context0, profit.getProfit()));
                break;
            case ACCRUED_INT:
            case EXCHANGE:
                throw new IllegalArgumentException("EXCHANGE not supported here");
            default:
                throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
        }

        // Dividends report the closing fee, and every other type reaching this point reports the
        // opening commission.
        float feeValueCalculated = 0;
        switch (transaction.getTransactionType()) {
            case DIVIDEND:
                feeValueCalculated = TransactionCalculationsKt.getCloseFee(transaction);
                break;
            default:
                feeValueCalculated = TransactionCalculationsKt.getOpenCommission(transaction);
                break;
        }
        // The fee currency prefers the transaction's own currency, whereas the closing panel uses
        // only the instrument's.
        Currency2 closeCurrency =  transaction.getCurrency();
        if (closeCurrency == null) {
            closeCurrency = instrument != null
                    ? instrument.getCurrency()
                    : null;
        }
        String formattedFee = valueFormatter.formatValueWithPrefix(
                feeValueCalculated,
                closeCurrency,
                null);
        // The fee text is inserted into the details_panel_fee string, and the tax below into
        // details_panel_tax.
        this.feeValue.setText(this.feeValue.getResources()
                .getString(R.string.details_panel_fee, formattedFee) );

        //taxes
        float value = profit.getTax();
        // The tax comes from the same profit object and uses the same currency fallback as the
        // fee.
        Currency2 currency2 = transaction.getCurrency();
        if (currency2 == null) {
            currency2 = (instrument != null)
                    ? instrument.getCurrency()
                    : null;
        }
        String formattedTax = valueFormatter.formatValueWithPrefix(value, currency2, null);
        this.taxValue.setText( this.taxValue.getResources().getString(R.string.details_panel_tax, formattedTax));

        Bond bond = (instrument != null) ? instrument.getBond() : null;
        Float accruedInt = (bond != null) ? bond.getAccruedInterest() : null;
        // Accrued interest is shown only for a BUY that is not closed and whose instrument has a
        // bond with accrued interest. The per-unit figure is multiplied by the amount: 12.5 and 4
        // units give 50, formatted without a currency.
        if (!TransactionCalculationsKt.isClosed(transaction) && accruedInt != null && transaction.getTransactionType() == TransactionType.BUY) {
            // instrument is non-null here, because accruedInt can only be set through
            // instrument.getBond().
            String formattedValue =
                    valueFormatter.formatValueWithPrefix(accruedInt * transaction.getAmount(),
                            null,
                            instrument.getPriceHint());
            // The label text is the accrued_interest string followed by a colon and the formatted
            // amount.
            accruedInterest.setText(accruedInterest.getContext().getString(R.string.accrued_interest) + ": " + formattedValue);
            TextView accruedInterest = this.accruedInterest;
            Intrinsics.checkNotNullExpressionValue(accruedInterest, "tvAccruedInt");
            ViewVisibility.show(accruedInterest);
        } else {
            // In every other case the view is hidden, so a value from an earlier bind does not
            // stay visible.
            TextView accruedInterest = this.accruedInterest;
            Intrinsics.checkNotNullExpressionValue(accruedInterest, "tvAccruedInt");
            ViewVisibility.hide(accruedInterest);
        }
        //note
        if (transactionNote != null) {
            // A present note is rendered as a span with a pencil icon; without a note the view is
            // hidden.
            TextView tvNote = this.note;
            Intrinsics.checkNotNullExpressionValue(tvNote, "tvNote");
            ViewVisibility.show(tvNote);

            TextView note = this.note;
            Context context = note.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "tvNote.context");
            note.setText(SpanUtilsKt.buildValueSpan(transactionNote, context, R.drawable.ic_lp_pencil));
        } else {
            TextView tvNote = this.note;
            Intrinsics.checkNotNullExpressionValue(tvNote, "tvNote");
            ViewVisibility.hide(tvNote);
        }
    }
}
