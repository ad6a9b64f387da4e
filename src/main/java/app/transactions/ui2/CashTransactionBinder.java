/*
 * Fills a row backed by CashTransactionItemField with the open date, the signed open value and the
 * transaction type's own caption. CashTransactionDelegate creates it with a holder and that
 * holder's binding. It picks the display currency again on every call and does not capture one.
 */
package app.transactions.ui2;

import app.binding3.LabelsBinding;
import app.datepicker.DateFormatter;
import app.market.Currency2;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import finance.format.ValueFormatter2;
import lu.AdapterDelegateViewHolder;
import kotlin.Unit;

import java.util.List;

final class CashTransactionBinder extends Lambda implements Function1 {
  final AdapterDelegateViewHolder holder;
  final LabelsBinding itemBinding;

  CashTransactionBinder(AdapterDelegateViewHolder $this_adapterDelegate, LabelsBinding $itemBinding) {
    super(1);
    this.holder = $this_adapterDelegate;
    this.itemBinding = $itemBinding;
  }

  /**
   * The payload list is never read, and every call rewrites all three labels.
   */
  public final void invoke(List it) {
    Intrinsics.g(it, "it");
    Transaction transaction = ((CashTransactionItemField) holder.e()).getTransaction();
    // Falls back to the item's currency when the transaction has none
    Currency2 transactionCurrency = transaction.getCurrency();
    if (transactionCurrency == null) {
      // The item's currency is not checked at construction, so the currency passed to the
      // formatter can still be null.
      transactionCurrency = ((CashTransactionItemField) holder.e()).getCurrency();
    }

    Currency2 currency = transactionCurrency;
    LabelsBinding $this$bind = itemBinding;
    float value = TransactionCalculationsKt.getSignedOpenValue(transaction);
    String prefix;
    // Only values above zero get "+". For example, 25 becomes "+" followed by the formatted 25,
    // while 0 and -25 get an empty prefix.
    if (value > 0.0F) {
      prefix = "+";
    } else {
      prefix = "";
    }

    String sign = prefix;
    // The caption comes from the transaction type's resource id, so each type supplies its own
    // label.
    $this$bind.thirdText.setText(transaction.getTransactionType().getResId());

    $this$bind.firstText.setText(
        DateFormatter.INSTANCE.formatDate(transaction.getOpenDate()));
    $this$bind.secondText.setText(sign + ValueFormatter2.instance
        .formatValueWithPrefix(value, currency, Integer.valueOf(2)));
  }

  @Override
  public Object invoke(Object payloads) {
    this.invoke((List) payloads);
    return Unit.INSTANCE;
  }
}
