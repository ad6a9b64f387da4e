/*
 * Builds the adapter delegate that draws OpenTransactionField2 items with the
 * list_item_transaction layout. When a view holder is created, it binds DetailsPanelBinding,
 * creates one TransactionDetailHolder for the row, registers the net-change field with
 * TextColorItemAnimator, and sets click and long-click handlers on innerContainer. Each later bind
 * passes the current item's transaction, ticker and note to that holder. Taps reach actionListener
 * as a TransactionEvent with CLICK or LONG_CLICK.
 */
package app.transaction.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;
import app.binding3.DetailsPanelBinding;
import app.chips.ClickSender;
import app.list.TextColorItemAnimator;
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

/** Adapter delegate for displaying open transaction fields. */
public abstract class TransactionValueDelegates {
  /**
   * Each call builds a new delegate, and actionListener is captured by the handlers of every row.
   */
  public static AdapterDelegate createDelegate(final Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    return new DslListAdapterDelegate(
        R.layout.list_item_transaction,
        new Function3() {
          @Override
          public Object invoke(Object o, Object list, Object i) {
            return matches(o, (List) list, ((Number) i).intValue());
          }

          public final Boolean matches(Object o, List noName_1, int noName_2) {
            Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
            // Only OpenTransactionField2 items match. The list and position are unused, yet a null
            // list still fails the check above.
            return o instanceof OpenTransactionField2;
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
            // The item is fetched at tap time, so a recycled row reports the transaction it
            // currently shows.
            actionListener.invoke(
                new TransactionEvent(
                    ((OpenTransactionField2) $this_adapterDelegate.getItem()).getTransaction(),
                    ClickSender.CLICK));
          }

          public final boolean onLongClick(
              Function1 actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View it) {
            Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
            Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
            actionListener.invoke(
                new TransactionEvent(
                    ((OpenTransactionField2) $this_adapterDelegate.getItem()).getTransaction(),
                    ClickSender.LONG_CLICK));
            // Returning true consumes the long press and prevents an extra click for the same
            // touch.
            return true;
          }

          public final void bind(final AdapterDelegateViewHolder $this$adapterDelegate) {
            Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");

            // Setup runs once per created view holder; the binding, detail holder and listeners
            // are reused for each item bound later.
            final DetailsPanelBinding binding =
                DetailsPanelBinding.bind($this$adapterDelegate.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            View itemView = $this$adapterDelegate.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // One detail holder is made per row view, wrapping the same itemView that the binding
            // reads from.
            final TransactionDetailHolder holder = new TransactionDetailHolder(itemView);

            TextView netChange = binding.fieldFive;
            Intrinsics.checkNotNullExpressionValue(
                netChange, "binding.listItemTransactionValueNetChange");
            // The net-change view is registered once here, at creation, together with the view
            // holder, rather than on each bind.
            TextColorItemAnimator.Companion.applyTextChange($this$adapterDelegate, netChange);

            binding.innerContainer.setOnClickListener(
                v -> onClick(actionListener, $this$adapterDelegate, v));
            binding.innerContainer.setOnLongClickListener(
                v -> onLongClick(actionListener, $this$adapterDelegate, v));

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
                    // The item is read again on each bind, so the shared TransactionDetailHolder
                    // always receives the currently bound transaction, ticker and note; the
                    // payload list is ignored.
                    holder.bind(
                        ((OpenTransactionField2) $this$adapterDelegate.getItem()).getTransaction(),
                        ((OpenTransactionField2) $this$adapterDelegate.getItem()).getTicker(),
                        ((OpenTransactionField2) $this$adapterDelegate.getItem()).getNote());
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
            // attachToRoot is false because the RecyclerView attaches the row; parent supplies the
            // layout params.
            View view =
                LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
            return view;
          }
        });
  }
}
