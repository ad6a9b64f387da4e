/*
 * Builds the list adapter delegate that draws items of type OpenTransactionField with the
 * list_item_open_transaction layout. The DSL delegate takes three callbacks: a type test that
 * decides which items it draws, a setup block that runs when a view holder is created, and an
 * inflater for new rows. The setup block wires click and long-click handlers on the included
 * panel, dims that panel, and creates one TransactionDetailHolder. Its bind block then hands that
 * holder the current item's transaction, ticker and note on every bind. Taps reach actionListener
 * as TransactionEvent values that carry the transaction and the gesture kind.
 */
package app.transaction.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.R;
import app.binding3.IncludeBinding;
import app.chips.ClickSender;
import app.transaction.view.TransactionDetailHolder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Adapter delegates for displaying open transactions. */
public abstract class OpenTransactionDelegates {

  /**
   * Each call returns a new delegate, and actionListener is captured by the click handlers of
   * every row that delegate creates.
   */
  public static AdapterDelegate createDelegate(final Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    return new DslListAdapterDelegate(
        R.layout.list_item_open_transaction,
        new Function3() {
          @Override
          public Object invoke(Object o, Object list, Object i) {
            return matches(o, (List) list, ((Number) i).intValue());
          }

          public final Boolean matches(Object o, List noName_1, int noName_2) {
            Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
            // Only the item's type decides the match, and the list and position are ignored, so
            // any OpenTransactionField at any position is drawn here.
            return o instanceof OpenTransactionField;
          }
        },
        new Function1() {
          @Override
          public Object invoke(Object o) {
            bind((AdapterDelegateViewHolder) o);
            return Unit.INSTANCE;
          }

          public final void onClick(
              Function1 actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View it) {
            Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
            Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
            // The item is read when the tap happens, not at setup, so a recycled row reports the
            // transaction it shows now rather than the one it was created for.
            actionListener.invoke(
                new TransactionEvent(
                    ((OpenTransactionField) $this_adapterDelegate.getItem()).getTransaction(),
                    ClickSender.CLICK));
          }

          public final boolean onLongClick(
              Function1 actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View it) {
            Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
            Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
            actionListener.invoke(
                new TransactionEvent(
                    ((OpenTransactionField) $this_adapterDelegate.getItem()).getTransaction(),
                    ClickSender.LONG_CLICK));
            // Returning true consumes the long press, so Android does not also deliver a normal
            // click for the same gesture.
            return true;
          }

          public final void bind(final AdapterDelegateViewHolder $this$adapterDelegate) {
            Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");

            // This setup runs once per created view holder, so the binding, listeners and detail
            // holder made here are reused for every item later bound to this row.
            final IncludeBinding binding = IncludeBinding.bind($this$adapterDelegate.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            View itemView = $this$adapterDelegate.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            final TransactionDetailHolder holder = new TransactionDetailHolder(itemView);

            binding.includedPanel.innerContainer.setOnClickListener(
                v -> onClick(actionListener, $this$adapterDelegate, v));
            binding.includedPanel.innerContainer.setOnLongClickListener(
                v -> onLongClick(actionListener, $this$adapterDelegate, v));
            // The integer resource is read as a percentage; for example, a value of 60 gives 60 /
            // 100F = 0.6f. Float division keeps the fraction that integer division would drop.
            binding.includedPanel.innerContainer.setAlpha(
                ((float)
                        $this$adapterDelegate
                            .getContext()
                            .getResources()
                            .getInteger(R.integer.item_alpha_percent)
                    / 100F));

            // bind transaction data
            $this$adapterDelegate.bind(
                new Function1() {

                  @Override
                  public Object invoke(Object o) {
                    onListChanged((List) o);
                    return Unit.INSTANCE;
                  }

                  public void onListChanged(List it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // This runs on each bind with a payload list that is not used. The item is
                    // read again from the view holder, so the reused TransactionDetailHolder
                    // always shows the row's current item.
                    holder.bind(
                        ((OpenTransactionField) $this$adapterDelegate.getItem()).getTransaction(),
                        ((OpenTransactionField) $this$adapterDelegate.getItem()).getTicker(),
                        ((OpenTransactionField) $this$adapterDelegate.getItem()).getNote());
                  }
                });
          }
        },
        new Function2() {
          @Override
          public Object invoke(Object o, Object o2) {
            return inflate((ViewGroup) o, ((Number) o2).intValue());
          }

          public final View inflate(ViewGroup parent, int layoutRes) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView attaches the row itself; parent is
            // still passed so the layout's params resolve against it.
            View view =
                LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
            return view;
          }
        });
  }
}
