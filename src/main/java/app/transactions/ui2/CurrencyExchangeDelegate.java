/*
 * Builds the list adapter delegate for CurrencyExchangeField rows. Its Initializer binds the
 * shared transaction layout and maps a click to CurrencyExchangeClick and a long click to
 * CurrencyExchangeLongClick. Both events go to actionListener with the row's transaction. It also
 * registers a CurrencyExchangeBinder to fill the labels. ItemMatcher claims items by type only,
 * and CurrencyExchangeViewFactory inflates the layout.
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

public abstract class CurrencyExchangeDelegate {
  public static final AdapterDelegate createCurrencyExchangeDelegate(Function1 actionListener) {
    Intrinsics.g(actionListener, "actionListener");
    // This is the same layout the two cash delegates use, so the matcher alone decides which
    // delegate handles an item.
    final int layoutRes = TransactionLayouts.transactionItem;
    final class Initializer extends Lambda implements Function1 {
      Initializer() {
        super(1);
      }

      /**
       * holder.e() is read at click time, not at setup, so the cast sees what the holder returns
       * when tapped.
       */
      private static final void invoke$handleClick(
          Function1 listener, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.g(listener, "$actionListener");
        Intrinsics.g(holder, "$this_adapterDelegate");
        listener.invoke(
            new CurrencyExchangeField.CurrencyExchangeClick(
                ((CurrencyExchangeField) holder.e()).getTransaction()));
      }

      /**
       * Long clicks are told apart by event class, not by a sender flag as in
       * CurrencyCashDelegate. Returning true marks the long press as handled, so no normal click
       * follows.
       */
      private static final boolean invoke$handleLongClick(
          Function1 listener, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.g(listener, "$actionListener");
        Intrinsics.g(holder, "$this_adapterDelegate");
        listener.invoke(
            (Object) (new CurrencyExchangeField.CurrencyExchangeLongClick(
                ((CurrencyExchangeField) holder.e()).getTransaction())));
        return true;
      }

      public final void invoke(AdapterDelegateViewHolder $this$adapterDelegate) {
        Intrinsics.g($this$adapterDelegate, "$this$adapterDelegate");
        // This one binding is shared by the listeners and the binder.
        LabelsBinding itemBinding = LabelsBinding.bind($this$adapterDelegate.itemView);
        Intrinsics.f(itemBinding, "bind(itemView)");
        $this$adapterDelegate.itemView.setOnClickListener((view) -> {
          invoke$handleClick(actionListener, $this$adapterDelegate, view);
        });
        $this$adapterDelegate.itemView.setOnLongClickListener((view) -> {
          return invoke$handleLongClick(actionListener, $this$adapterDelegate, view);
        });
        $this$adapterDelegate.c(new CurrencyExchangeBinder($this$adapterDelegate, itemBinding));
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

      public final Boolean invoke(Object $noName_0, List $noName_1, int position) {
        Intrinsics.g($noName_1, "$noName_1");
        // Matching ignores the list and position and claims every CurrencyExchangeField.
        return $noName_0 instanceof CurrencyExchangeField;
      }

      @Override
      public Object invoke(Object item, Object items, Object position) {
        return this.invoke(item, (List) items, ((Number) position).intValue());
      }
    }
    final Initializer adapterDelegate = new Initializer();

    final ItemMatcher itemMatcher = new ItemMatcher();

    final CurrencyExchangeViewFactory viewFactory = CurrencyExchangeViewFactory.INSTANCE;
    // Arguments go in this order: layout, matcher, initializer, view factory.
    return new DslListAdapterDelegate(layoutRes, itemMatcher, adapterDelegate, viewFactory);
  }
}
