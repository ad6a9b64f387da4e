/*
 * Builds the adapter delegate for the opening part of a closed transaction, reusing the
 * item_transaction_field layout that accrued-interest rows also use. Its per-holder initializer
 * binds the row and wraps the included panel in a TransactionOpenBinder. It attaches click and
 * long-click handlers on the panel's innerContainer that report TransactionEvents to
 * actionListener, sets the alpha, and registers ClosedTransactionOpenPartBinder to redraw on each
 * bind. The matcher picks ClosedTransactionOpenPartField items by type, and the shared inflater
 * creates detached views.
 */
package app.transaction.delegates;

import android.view.View;

import app.binding3.DetailsPanelBinding;
import app.binding3.IncludeBinding;
import app.chips.ClickSender;
import app.transaction.R;
import app.transaction.view.TransactionOpenBinder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public abstract class ClosedTransactionOpenPartDelegateKt {

    @NotNull
    public static final AdapterDelegate createClosedTransactionOpenPartDelegate(@NotNull final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final int layoutId = R.layout.item_transaction_field;

        // Runs once per created holder; the listeners and the TransactionOpenBinder stay with the
        // holder while it is recycled.
        final class ViewHolderInitializer extends Lambda implements Function1 {
            ViewHolderInitializer() {
                super(1);
            }

            /**
             * The transaction comes from the holder's item at click time.
             */
            private final void handleClick(Function1 actionListener, final AdapterDelegateViewHolder<ClosedTransactionOpenPartField> this_adapterDelegate, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");
               actionListener.invoke(new TransactionEvent(((ClosedTransactionOpenPartField) this_adapterDelegate.getItem()).getTransaction(), ClickSender.CLICK));
            }

            /**
             * Sends LONG_CLICK and returns true to consume the press.
             */
            private final boolean handleLongClick(Function1 actionListener, final AdapterDelegateViewHolder<ClosedTransactionOpenPartField> this_adapterDelegate, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");
                actionListener.invoke(new TransactionEvent(((ClosedTransactionOpenPartField) this_adapterDelegate.getItem()).getTransaction(), ClickSender.LONG_CLICK));
                return true;
            }


            public final void initViewHolder(@NotNull final AdapterDelegateViewHolder<ClosedTransactionOpenPartField> $this$adapterDelegate) {

                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                IncludeBinding binding = IncludeBinding.bind($this$adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                // The whole included panel binding goes to TransactionOpenBinder, whereas the
                // accrued-interest delegate rebinds only innerContainer.
                DetailsPanelBinding panelBinding = binding.includedPanel;
                Intrinsics.checkNotNullExpressionValue(panelBinding, "binding.layoutTransaction");
                TransactionOpenBinder transactionOpenBinder = new TransactionOpenBinder(panelBinding);
                // The click target is innerContainer, the same view whose alpha is set below.
                binding.includedPanel.innerContainer.setOnClickListener(v -> {
                    handleClick(actionListener, $this$adapterDelegate, v);
                });
                binding.includedPanel.innerContainer.setOnLongClickListener(v -> {

                    return handleLongClick(actionListener, $this$adapterDelegate, v);
                });

                // The alpha resource is an integer percentage.
                binding.includedPanel.innerContainer.setAlpha((float) $this$adapterDelegate.getContext().getResources().getInteger(R.integer.list_item_alpha) / 100.0F);



                // The binder redraws the row on each bind with the TransactionOpenBinder made
                // above.
                $this$adapterDelegate.bind((Function1) (new ClosedTransactionOpenPartBinder(transactionOpenBinder, $this$adapterDelegate)));
            }

            @Override
            public Object invoke(Object viewHolder) {
                this.initViewHolder((AdapterDelegateViewHolder) viewHolder);
                return Unit.INSTANCE;
            }
        }
        Function1 initializer = new ViewHolderInitializer();

        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            @NotNull
            public final Boolean matches(@NotNull Object item, @NotNull List items, int position) {
                boolean matched;
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // Selects by type alone; the items and the position do not matter.
                matched = item instanceof ClosedTransactionOpenPartField;
                return matched;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        Function3 matcher = new ItemMatcher();
        Function2 inflater = (Function2) ClosedTransactionOpenPartInflater.instance;


        // This layoutId is the same as the accrued-interest delegate's, so both row types share
        // one layout and differ only in how they are bound.
        return new DslListAdapterDelegate(layoutId, matcher, initializer, inflater);
    }
}
