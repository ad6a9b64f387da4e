/*
 * Fills a cash-flow row each time it is invoked. It casts the value returned by the holder's e()
 * to CashTransactionField and classifies that item's transaction. The class picks the caption, the
 * sign and the amount. The row then gets the open date and the signed amount, formatted in the
 * currency captured at construction. CurrencyCashDelegate creates it with a holder, that holder's
 * binding and the delegate's currency, so every row from one delegate formats in the same
 * currency.
 */
package app.transactions.ui2;

import app.binding3.LabelsBinding;
import app.cashtransactions.CashFlow;
import app.datepicker.DateFormatter;
import app.market.Currency2;
import app.transactions.TransactionClassifier;
import app.transactions.resources.TransactionStrings;
import app.transaction2.TransactionCalculationsKt;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import finance.format.ValueFormatter2;
import kotlin.NoWhenBranchMatchedException;
import lu.AdapterDelegateViewHolder;
import kotlin.Unit;

import java.util.List;

final class CashAmountBinder extends Lambda implements Function1 {
  final LabelsBinding itemBinding;
  final AdapterDelegateViewHolder holder;
  final Currency2 currency;

  CashAmountBinder(LabelsBinding $itemBinding, AdapterDelegateViewHolder $this_adapterDelegate,
      Currency2 currency) {
    super(1);
    this.itemBinding = $itemBinding;
    this.holder = $this_adapterDelegate;
    this.currency = currency;
  }

  /**
   * The payload list is never read, and each call rewrites all three labels.
   */
  public final void invoke(List it) {
    Intrinsics.g(it, "it");
    LabelsBinding $this$bind = itemBinding;
    AdapterDelegateViewHolder $this$adapterDelegate = holder;
    String sign;
    float amount;
    Currency2 currency = this.currency;
    // A null classification throws NullPointerException at the switch, and any constant other than
    // IN, OUT or COSTS reaches the default branch and throws.
    CashFlow type = TransactionClassifier.classify(
        ((CashTransactionField) $this$adapterDelegate.e()).getTransaction());
    switch (type) {
      case IN:
        $this$bind.thirdText.setText(TransactionStrings.cashIn);
        sign = "+";
        // IN and OUT show the same getAmount value and differ only in caption and sign. For
        // example, 150 gets "+" or "-" in front of the formatted 150.
        amount = ((CashTransactionField) $this$adapterDelegate.e()).getTransaction().getAmount();
        break;
      case OUT:
        $this$bind.thirdText.setText(TransactionStrings.cashOut);
        sign = "-";
        amount = ((CashTransactionField) $this$adapterDelegate.e()).getTransaction().getAmount();
        break;
      case COSTS:
        $this$bind.thirdText.setText(TransactionStrings.costs);
        // Example: an open commission of 1.5 and a close fee of 0.5 give an amount of 2.0, shown
        // after a minus sign.
        sign = "-";
        // Costs combine the opening commission and the closing fee
        amount = TransactionCalculationsKt.getOpenCommission(
            ((CashTransactionField) $this$adapterDelegate.e()).getTransaction()) + TransactionCalculationsKt.getCloseFee(
            ((CashTransactionField) $this$adapterDelegate.e()).getTransaction());
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    $this$bind.firstText.setText(
        DateFormatter.INSTANCE
            .formatDate(((CashTransactionField) $this$adapterDelegate.e()).getTransaction()
                .getOpenDate()));

    $this$bind.secondText.setText(sign + ValueFormatter2.instance
        .formatValueWithPrefix(amount, currency, Integer.valueOf(2)));
  }

  @Override
  public Object invoke(Object payloads) {
    this.invoke((List) payloads);
    return Unit.INSTANCE;
  }
}
