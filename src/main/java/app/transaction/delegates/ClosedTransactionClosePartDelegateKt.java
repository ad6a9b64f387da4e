/*
 * Builds the adapter delegate for the closing part of a closed transaction from the
 * item_closed_transaction_field layout, a matcher for ClosedTransactionClosePartField, the shared
 * inflater and a per-holder initializer. The initializer binds the row as a DualIncludeBinding and
 * creates one TransactionBinder for those views. It wires click and long-click on contentLayout to
 * actionListener, sets the alpha, and registers ClosedTransactionClosePartBinder for each bind.
 * Events carry the transaction bound at the moment of the click.
 */
package app.transaction.delegates;

import android.view.View;

import app.chips.ClickSender;
import app.binding3.DualIncludeBinding;
import app.transaction.R;
import app.transaction.view.TransactionBinder;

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

public abstract class ClosedTransactionClosePartDelegateKt {

    @NotNull
    public static final AdapterDelegate createClosedTransactionClosePartDelegate(@NotNull final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final int layoutId = R.layout.item_closed_transaction_field;

        // One-time setup per created holder; the TransactionBinder created here is reused by every
        // later bind of this holder.
        final class ViewHolderInitializer extends Lambda implements Function1 {
            ViewHolderInitializer() {
                super(1);
            }

            /**
             * Wraps the current item's transaction in a CLICK TransactionEvent for actionListener.
             */
            private final void handleClick(Function1 actionListener, final AdapterDelegateViewHolder<ClosedTransactionClosePartField> this_adapterDelegate, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");

                actionListener.invoke(new TransactionEvent(((ClosedTransactionClosePartField) this_adapterDelegate.getItem()).getTransaction(), ClickSender.CLICK));
            }

            /**
             * Sends LONG_CLICK and returns true, so the long press is consumed and no click
             * follows.
             */
            private final boolean handleLongClick(Function1 actionListener, final AdapterDelegateViewHolder<ClosedTransactionClosePartField> this_adapterDelegate, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");

                actionListener.invoke(new TransactionEvent(((ClosedTransactionClosePartField) this_adapterDelegate.getItem()).getTransaction(), ClickSender.LONG_CLICK));
                return true;
            }

            public final void initViewHolder(@NotNull final AdapterDelegateViewHolder<ClosedTransactionClosePartField> $this$adapterDelegate) {
                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                DualIncludeBinding binding = DualIncludeBinding.bind($this$adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                final TransactionBinder transactionBinder = new TransactionBinder(binding);

                // Listeners go on contentLayout, so presses on other parts of the row produce no
                // events unless they reach that view.
                binding.contentLayout.setOnClickListener(v -> {
                    handleClick(actionListener, $this$adapterDelegate, v);
                });

                binding.contentLayout.setOnLongClickListener(v -> {

                    return handleLongClick(actionListener, $this$adapterDelegate, v);

                });

                // The alpha resource is an integer percentage.
                binding.contentLayout.setAlpha((float) $this$adapterDelegate.getContext().getResources().getInteger(R.integer.list_item_alpha) / 100.0F);
                // The binder gets both the TransactionBinder and the raw binding, so it can change
                // the divider views after the shared binding logic runs.
                $this$adapterDelegate.bind((Function1) (new ClosedTransactionClosePartBinder(transactionBinder, $this$adapterDelegate, binding)));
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
                // Checks the type only; the list contents and the position play no part.
                matched = item instanceof ClosedTransactionClosePartField;
                return matched;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        Function3 matcher = new ItemMatcher();
        Function2 inflater = (Function2) ClosedTransactionClosePartInflater.instance;


        // This layoutId differs from the one used by the open-part and accrued-interest delegates,
        // which share item_transaction_field.
        return new DslListAdapterDelegate(layoutId, matcher, initializer, inflater);
    }
}
