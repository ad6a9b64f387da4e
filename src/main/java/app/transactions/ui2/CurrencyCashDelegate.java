/*
 * Builds a list adapter delegate for CashTransactionField rows that show amounts in one fixed
 * currency. The currency passed in is captured into each CashAmountBinder the Initializer creates,
 * so every row of this delegate formats with it. Clicks and long clicks both send a
 * CashTransactionClick to actionListener, marked ClickSender.CLICK or LONG_CLICK. ItemMatcher
 * claims items by type, and CashItemViewFactory inflates the shared transaction layout.
 */
package app.transactions.ui2;

import android.view.View;

import app.chips.ClickSender;
import app.market.Currency2;
import app.binding3.LabelsBinding;
import app.transactions.resources.TransactionLayouts;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;
import kotlin.Unit;

import java.util.List;

public abstract class CurrencyCashDelegate {
  /**
   * The currency is not checked here and goes straight to each binder, which passes it to the
   * formatter.
   */
  public static final AdapterDelegate createCurrencyCashDelegate(
      Currency2 currency,
      Function1 actionListener) {
    Intrinsics.g(actionListener, "actionListener");
    final int layoutRes = TransactionLayouts.transactionItem;
    final class Initializer extends Lambda implements Function1 {
      Initializer() {
        super(1);
      }

      /**
       * holder.e() is read at click time, so the cast uses whatever the holder returns when the
       * row is tapped.
       */
      private static final void invoke$handleClick(
          Function1 listener, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.g(listener, "$actionListener");
        Intrinsics.g(holder, "$this_adapterDelegate");
        listener.invoke(
            new CashTransactionField.CashTransactionClick(
                ((CashTransactionField) holder.e()).getTransaction(), ClickSender.CLICK));
      }

      /**
       * Returning true tells Android the long press was handled, so no normal click follows it.
       */
      private static final boolean invoke$handleLongClick(
          Function1 listener, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.g(listener, "$actionListener");
        Intrinsics.g(holder, "$this_adapterDelegate");
        listener.invoke(
            (Object) (new CashTransactionField.CashTransactionClick(
                ((CashTransactionField) holder.e()).getTransaction(), ClickSender.LONG_CLICK)));
        return true;
      }

      public final void invoke(AdapterDelegateViewHolder $this$adapterDelegate) {
        Intrinsics.g($this$adapterDelegate, "$this$adapterDelegate");
        // This one binding is shared by both listeners' row and the binder.
        LabelsBinding itemBinding = LabelsBinding.bind($this$adapterDelegate.itemView);
        Intrinsics.f(itemBinding, "bind(itemView)");
        $this$adapterDelegate.itemView.setOnClickListener((view) -> {
          invoke$handleClick(actionListener, $this$adapterDelegate, view);
        });
        $this$adapterDelegate.itemView.setOnLongClickListener((view) -> {
          return invoke$handleLongClick(actionListener, $this$adapterDelegate, view);
        });
        // The binder gets this holder, its binding and the delegate's currency.
        $this$adapterDelegate.c(new CashAmountBinder(itemBinding, $this$adapterDelegate, currency));
      }

      @Override
      public Object invoke(Object holder) {
        this.invoke((AdapterDelegateViewHolder) holder);
        return Unit.INSTANCE;
      }
    }

    final class ItemMatcher extends Lambda implements Function3 {
      public ItemMatcher() {
        super(3);
      }

      /**
       * Claims only CashTransactionField. A CashTransactionItemField falls to
       * CashTransactionDelegate instead.
       */
      public final Boolean invoke(Object item, List $noName_1, int position) {
        Intrinsics.g($noName_1, "$noName_1");
        return item instanceof CashTransactionField;
      }

      @Override
      public Object invoke(Object item, Object $noName_1, Object position) {
        // The position must be a Number, and the list argument must be a List, or the casts throw.
        return this.invoke(item, (List) $noName_1, ((Number) position).intValue());
      }
    }
    final Initializer adapterDelegate = new Initializer();

    final ItemMatcher itemMatcher = new ItemMatcher();

    // Inflates the layout the same way as CashTransactionViewFactory.
    final CashItemViewFactory viewFactory = CashItemViewFactory.INSTANCE;
    return new DslListAdapterDelegate(layoutRes, itemMatcher, adapterDelegate, viewFactory);
  }
}
