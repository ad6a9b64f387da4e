/*
 * Fills the shared details panel for an accrued-interest row each time the adapter binds the
 * holder. It reads the transaction, ticker and note from the holder's current item and hides the
 * tax, net-change and accrued-interest views this row type does not use. It then writes the date,
 * icon, type label, price, net value, commission and note. Because the panel is reused across
 * binds, every view it touches is set or hidden on each call.
 */
package app.transaction.delegates;

import app.market.Currency2;

import android.widget.TextView;

import app.binding3.DetailsPanelBinding;
import app.datepicker.DateFormatter;
import app.model3.Ticker2;
import app.span.SpanUtilsKt;
import app.transaction.R;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import app.ui.ViewVisibility;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import finance.format.PortfolioTextFormatter;
import finance.format.ValueFormatter2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import note.Note;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin Function1 that takes the bind payload list; the holder and panel come from the delegate's
 * initializer and stay fixed for the holder's lifetime.
 */
final class AccruedInterestFieldBinder extends Lambda implements Function1 {
    final AdapterDelegateViewHolder holder;
    final DetailsPanelBinding panel;

    AccruedInterestFieldBinder(AdapterDelegateViewHolder adapterViewHolder, DetailsPanelBinding detailsPanelBinding) {
        super(1);
        this.holder = adapterViewHolder;
        this.panel = detailsPanelBinding;
    }

    /**
     * The payload list is only null-checked, so a partial-update bind redraws the whole panel just
     * like a full bind.
     */
    public final void accept(@NotNull List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewHolder $this_adapterDelegate = this.holder;
        final Transaction transaction = ((AccruedInterestField) $this_adapterDelegate.getItem()).getTransaction();
        final Ticker2 ticker = ((AccruedInterestField) $this_adapterDelegate.getItem()).getTicker();
        DetailsPanelBinding $this$binding = this.panel;
        Ticker2 resultValue;

        TextView hiddenView = $this$binding.fieldThree;
        Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionTax");
        ViewVisibility.hide(hiddenView);
        hiddenView = $this$binding.fieldSix;
        Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionValueNetChangeLabel");
        ViewVisibility.hide(hiddenView);
        hiddenView = $this$binding.fieldFive;
        Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionValueNetChange");
        ViewVisibility.hide(hiddenView);
        hiddenView = $this$binding.labelOne;
        Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionAccruedInt");
        ViewVisibility.hide(hiddenView);


        $this$binding.labelTwo.setText(DateFormatter.INSTANCE.formatDate(transaction.getOpenDate()));
        $this$binding.iconImage.setImageResource(R.drawable.ic_accrued_interest);
        $this$binding.fieldFour.setText(transaction.getTransactionType().getResId());
        TextView priceView = $this$binding.valueOne;
        PortfolioTextFormatter textFormatter = PortfolioTextFormatter.instance;
        float amount = transaction.getAmount();
        float openPrice = transaction.getOpenPrice();
        Integer priceHint;
        // Without a ticker the price hint passed to the formatter is null; the currency further
        // down is handled the same way.
        if (ticker != null) {
            resultValue = ticker;
            priceHint = resultValue.getPriceHint();
        } else {
            priceHint = null;
        }

        String priceText = textFormatter.formatAtPrice(amount, openPrice, priceHint);
        priceView.setText(priceText);
        // Net value is the negated cost of the transaction plus its open commission; a price of
        // 10, an amount of 5 and a commission of 2 give -(10*5 + 2) = -52.
        float netValue = -(transaction.getOpenPrice() * transaction.getAmount() + TransactionCalculationsKt.getOpenCommission(transaction));
        TextView netValueView = $this$binding.fieldSeven;
        ValueFormatter2 valueFormatter = ValueFormatter2.instance;
        Currency2 currency;
        if (ticker != null) {
            resultValue = ticker;
            currency = resultValue.getCurrency();
        } else {
            currency = null;
        }

        netValueView.setText(valueFormatter.formatValueWithPrefix(netValue, currency, 2));
        // The commission is also formatted with the ticker's currency, but it passes null as the
        // last argument where the net value passed 2.
        String commissionText = valueFormatter.formatValueWithPrefix(TransactionCalculationsKt.getOpenCommission(transaction), ticker != null ? ticker.getCurrency() : null, null);
        // The formatted commission goes into the commission_value string resource as a getString
        // format argument.
        $this$binding.valueTwo.setText($this_adapterDelegate.getContext().getString(R.string.commission_value, commissionText));
        Note note = ((AccruedInterestField) $this_adapterDelegate.getItem()).getNote();
        // The else branch hides the note view again, so a recycled holder that showed a note for
        // an earlier item does not keep showing it.
        if (note != null) {
            TextView noteView = $this$binding.fieldOne;
            Intrinsics.checkNotNullExpressionValue(noteView, "listItemTransactionNote");
            ViewVisibility.show(noteView);
            $this$binding.fieldOne.setText((CharSequence) SpanUtilsKt.buildValueSpan(note, $this_adapterDelegate.getContext(), R.drawable.ic_note));


        } else {
            TextView noteView = $this$binding.fieldOne;
            Intrinsics.checkNotNullExpressionValue(noteView, "listItemTransactionNote");
            ViewVisibility.hide(noteView);
        }
    }

    /**
     * The adapter library calls this entry point; it casts the payloads to List and returns Unit,
     * as Kotlin's Function1 contract expects.
     */
    @Override
    public Object invoke(Object payloads) {
        this.accept((List) payloads);
        return Unit.INSTANCE;
    }
}
