/*
 * Builds the list adapter delegate for accrued-interest rows from four parts handed to
 * DslListAdapterDelegate: the item_transaction_field layout, a matcher that accepts
 * AccruedInterestField items, the shared inflater, and an initializer. The initializer runs once
 * per created view holder. It binds the view, wires click and long-click to actionListener as
 * TransactionEvents, sets the row alpha, and registers AccruedInterestFieldBinder to fill the
 * panel on each bind. actionListener is captured by the local classes and used on every click.
 */
package app.transaction.delegates;

import android.view.View;

import app.binding3.DetailsPanelBinding;
import app.binding3.IncludeBinding;
import app.chips.ClickSender;
import app.transaction.R;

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

public abstract class AccruedInterestFieldDelegateKt {

    @NotNull
    public static final AdapterDelegate createAccruedInterestFieldDelegate(@NotNull final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final int layoutId = R.layout.item_transaction_field;

        // Runs once per new view holder; anything set here stays in place while the holder is
        // recycled for other items.
        final class ViewHolderInitializer extends Lambda implements Function1 {
            ViewHolderInitializer() {
                super(1);
            }

            /**
             * Reads the holder's item at click time, so the event carries the transaction bound
             * now, not the one present when the holder was created.
             */
            private final void handleClick(Function1 actionListener, final AdapterDelegateViewHolder<AccruedInterestField> this_adapterDelegate, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");

                actionListener.invoke(new TransactionEvent(((AccruedInterestField) this_adapterDelegate.getItem()).getTransaction(), ClickSender.CLICK));
            }

            /**
             * Returns true to consume the long press, so no plain click follows it.
             */
            private final boolean handleLongClick(Function1 actionListener, final AdapterDelegateViewHolder<AccruedInterestField> this_adapterDelegate, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");

                actionListener.invoke(new TransactionEvent(((AccruedInterestField) this_adapterDelegate.getItem()).getTransaction(), ClickSender.LONG_CLICK));
                return true;
            }

            public final void initViewHolder(@NotNull final AdapterDelegateViewHolder<AccruedInterestField> $this$adapterDelegate) {
                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                // The row layout wraps an included panel; its innerContainer is bound a second
                // time as a DetailsPanelBinding so the binder can reach the panel's fields.
                IncludeBinding binding = IncludeBinding.bind($this$adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                final View fieldBinding = binding.includedPanel.innerContainer;
                Intrinsics.checkNotNullExpressionValue(fieldBinding, "fieldBinding.layoutTrans\u2026n.listItemTransactionMain");
                DetailsPanelBinding mainBinding = DetailsPanelBinding.bind(fieldBinding);
                Intrinsics.checkNotNullExpressionValue(mainBinding, "bind(main)");
                DetailsPanelBinding panelBinding = mainBinding;
                View mainView = fieldBinding;
                mainView.setOnClickListener(v -> {
                    handleClick(actionListener, $this$adapterDelegate, v);
                });
                // This lambda discards handleLongClick's result and returns true itself, which
                // comes to the same thing because that method always returns true.
                mainView.setOnLongClickListener(v -> {
                    handleLongClick(actionListener, $this$adapterDelegate, v);
                    return true;
                });

                // The alpha resource is an integer percentage.
                mainView.setAlpha(((float) $this$adapterDelegate.getContext().getResources().getInteger(R.integer.list_item_alpha) / 100.0F));
                // Registers the binder that the holder runs on every bind, after this one-time
                // setup.
                $this$adapterDelegate.bind((Function1) (new AccruedInterestFieldBinder($this$adapterDelegate, panelBinding)));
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
                matched = item instanceof AccruedInterestField;
                return matched;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // Unboxes the generic Function3 arguments; the position arrives as a Number.
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        Function3 matcher = new ItemMatcher();
        Function2 inflater = (Function2) AccruedInterestFieldInflater.instance;
        return new DslListAdapterDelegate(layoutId, matcher, initializer, inflater);
    }
}
