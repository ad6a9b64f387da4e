/*
 * Runs on each bind for the closing part of a closed transaction. It passes the holder's current
 * transaction, ticker and note to the TransactionBinder built once per holder, then hides the
 * dividers of both included panels.
 */
package app.transaction.delegates;

import android.view.View;

import app.binding3.DualIncludeBinding;
import app.transaction.view.TransactionBinder;
import app.ui.ViewVisibility;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ClosedTransactionClosePartBinder extends Lambda implements Function1 {
    final AdapterDelegateViewHolder holder;
    final TransactionBinder binder;
    final DualIncludeBinding binding;

    /**
     * The binder and the binding come from the same holder initialization, so they refer to one
     * set of views.
     */
    ClosedTransactionClosePartBinder(TransactionBinder binder, AdapterDelegateViewHolder holder, DualIncludeBinding binding) {
        super(1);
        this.binder = binder;
        this.holder = holder;
        this.binding = binding;
    }

    public final void accept(@NotNull List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The field stores the note before the ticker, but the binder takes the ticker before the
        // note; the getters supply the arguments in the binder's order.
        this.binder.bind(((ClosedTransactionClosePartField) this.holder.getItem()).getTransaction(),
                ((ClosedTransactionClosePartField) this.holder.getItem()).getTicker(),
                ((ClosedTransactionClosePartField) this.holder.getItem()).getNote());

        // Runs after bind, so these dividers end up hidden whatever the binder set on them.
        final View divider = binding.firstIncludedPanel.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "binding.transactionClose.divider");
        ViewVisibility.hide(divider);

        final View divider2 = binding.secondIncludedPanel.divider;
        Intrinsics.checkNotNullExpressionValue(divider2, "binding.transactionOpen.divider");
        ViewVisibility.hide(divider2);
    }

    @Override
    public Object invoke(Object payloads) {
        // Casts the payloads; their contents are not used.
        this.accept((List) payloads);
        return Unit.INSTANCE;
    }
}
