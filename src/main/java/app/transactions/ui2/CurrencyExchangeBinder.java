/*
 * Fills a currency-exchange row with a fixed exchange caption, the open date and the transaction
 * amount in the transaction's own currency. The sign is chosen from the close price.
 * CurrencyExchangeDelegate creates it with a holder and that holder's binding.
 */
package app.transactions.ui2;

import app.binding3.LabelsBinding;
import app.datepicker.DateFormatter;
import app.transaction2.Transaction;
import app.transactions.resources.TransactionStrings;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import finance.format.ValueFormatter2;
import lu.AdapterDelegateViewHolder;
import kotlin.Unit;

import java.util.List;

final class CurrencyExchangeBinder extends Lambda implements Function1 {
  final AdapterDelegateViewHolder holder;
  final LabelsBinding itemBinding;

  CurrencyExchangeBinder(AdapterDelegateViewHolder $this_adapterDelegate, LabelsBinding $itemBinding) {
    super(1);
    this.holder = $this_adapterDelegate;
    this.itemBinding = $itemBinding;
  }

  /**
   * The payload list is never read, and each call rewrites all three labels.
   */
  public final void invoke(List it) {
    Intrinsics.g(it, "it");
    Transaction transaction = ((CurrencyExchangeField) holder.e()).getTransaction();
    LabelsBinding $this$bind = itemBinding;
    float closePrice = transaction.getClosePrice();
    String sign;
    // The sign follows closePrice, not the amount. A closePrice of 1.2 gives "+", while 0 or any
    // negative value gives "-", and the amount is formatted as read.
    if (closePrice > 0.0F) {
      sign = "+";
    } else {
      sign = "-";
    }

    $this$bind.thirdText.setText(TransactionStrings.currencyExchange);

    $this$bind.firstText.setText(
        DateFormatter.INSTANCE.formatDate(((CurrencyExchangeField) holder.e()).getTransaction()
            .getOpenDate()));
    // There is no fallback here to another currency: the transaction's own getCurrency value goes
    // to the formatter.
    $this$bind.secondText.setText(sign + ValueFormatter2.instance
        .formatValueWithPrefix(transaction.getAmount(), transaction.getCurrency(),
            Integer.valueOf(2)));
  }

  @Override
  public Object invoke(Object payloads) {
    this.invoke((List) payloads);
    return Unit.INSTANCE;
  }
}
