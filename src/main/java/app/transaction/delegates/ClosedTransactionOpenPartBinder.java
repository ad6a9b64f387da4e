/*
 * Runs on each bind for the opening part of a closed transaction. It hands the holder's current
 * transaction, ticker and note to the TransactionOpenBinder that was built once for this holder.
 */
package app.transaction.delegates;

import app.transaction.view.TransactionOpenBinder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ClosedTransactionOpenPartBinder extends Lambda implements Function1 {
    final AdapterDelegateViewHolder holder;
    final TransactionOpenBinder binder;

    /**
     * The binder wraps this holder's panel, so both belong to the same row views.
     */
    ClosedTransactionOpenPartBinder(TransactionOpenBinder binder, AdapterDelegateViewHolder adapterViewHolder) {
        super(1);
        this.binder = binder;
        this.holder = adapterViewHolder;
    }

    public final void accept(@NotNull List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads the item from the holder on each call, so a recycled holder shows whatever item it
        // is bound to now; the payloads are ignored.
        this.binder.bind(((ClosedTransactionOpenPartField) this.holder.getItem()).getTransaction(),
                ((ClosedTransactionOpenPartField) this.holder.getItem()).getTicker(),
                ((ClosedTransactionOpenPartField) this.holder.getItem()).getNote());
    }

    @Override
    public Object invoke(Object payloads) {
        this.accept((List) payloads);
        return Unit.INSTANCE;
    }
}
