/*
 * Builds a list adapter delegate for CashTransactionItemField rows. It combines three functions in
 * a DslListAdapterDelegate. ItemMatcher decides which items this delegate takes.
 * CashTransactionViewFactory inflates the layout. Initializer is handed a view holder: it binds
 * the labels once, wires a click that sends a CashTransactionItemClick to actionListener, and
 * registers a CashTransactionBinder to fill the row.
 */
package app.transactions.ui2;

import android.view.View;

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

public abstract class CashTransactionDelegate {
  public static final AdapterDelegate createCashTransactionDelegate(Function1 actionListener) {
    Intrinsics.g(actionListener, "actionListener");
    // CurrencyCashDelegate and CurrencyExchangeDelegate use this same layout, so only the matchers
    // tell the three delegates apart.
    final int layoutRes = TransactionLayouts.transactionItem;
    final class Initializer extends Lambda implements Function1 {
      Initializer() {
        super(1);
      }

      /**
       * holder.e() is called when the click happens, not when the listener is set, so the cast
       * uses whatever the holder returns at that moment.
       */
      private static final void invoke$onClick(
          Function1 listener, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.g(listener, "$actionListener");
        Intrinsics.g(holder, "$this_adapterDelegate");
        listener.invoke(
            new CashTransactionItemField.CashTransactionItemClick(
                ((CashTransactionItemField) holder.e()).getTransaction()));
      }

      public final void invoke(AdapterDelegateViewHolder $this$adapterDelegate) {
        Intrinsics.g($this$adapterDelegate, "$this$adapterDelegate");
        // This one binding is shared by the click listener and the binder below.
        LabelsBinding itemBinding = LabelsBinding.bind($this$adapterDelegate.itemView);
        Intrinsics.f(itemBinding, "bind(itemView)");
        $this$adapterDelegate.itemView.setOnClickListener((view) -> {
          invoke$onClick(actionListener, $this$adapterDelegate, view);
        });
        $this$adapterDelegate.c(new CashTransactionBinder($this$adapterDelegate, itemBinding));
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
       * Matches on type alone and ignores the list and the position. Every
       * CashTransactionItemField is claimed here, but a CashTransactionField is not.
       */
      public final Boolean invoke(Object $noName_0, List $noName_1, int position) {
        Intrinsics.g($noName_1, "$noName_1");
        return $noName_0 instanceof CashTransactionItemField;
      }

      @Override
      public Object invoke(Object item, Object items, Object position) {
        return this.invoke(item, (List) items, ((Number) position).intValue());
      }
    }
    final Initializer adapterDelegate = new Initializer();

    final ItemMatcher itemMatcher = new ItemMatcher();

    final CashTransactionViewFactory viewFactory = CashTransactionViewFactory.INSTANCE;
    // Arguments go in this order: layout, matcher, initializer, view factory.
    return new DslListAdapterDelegate(layoutRes, itemMatcher, adapterDelegate, viewFactory);
  }
}
