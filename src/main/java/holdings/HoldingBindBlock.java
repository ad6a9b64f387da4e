/*
 * Runs once for each created view holder of the missing-holding row. It binds the row's
 * SingleTextBinding and attaches click and long-click listeners that turn the holder's current
 * item into action objects for the supplied listener. It also registers HoldingBinder to fill the
 * row on every bind.
 */
package holdings;

import android.view.View;

import app.binding5.SingleTextBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets up a missing-holding view holder: click handlers and item binding.
final class HoldingBindBlock extends Lambda implements Function1 {
    private final Function1 actionListener;

    HoldingBindBlock(Function1 function1) {
        super(1);
        this.actionListener = function1;
    }

    /**
     * Reads the item at click time, so a recycled holder reports whichever MissingHoldingField is
     * bound at that moment, not the one present when the holder was created.
     */
    private static void onItemClick(Function1 function1, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
        function1.invoke(new MissingHoldingField.HoldingClickAction(((MissingHoldingField) holder.getItem()).getHolding()));
    }

    /**
     * Returns true to consume the long press, so no ordinary click follows it.
     */
    private static boolean onItemLongClick(Function1 function1, AdapterDelegateViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
        function1.invoke(new MissingHoldingField.HoldingLongClickAction(((MissingHoldingField) holder.getItem()).getHolding()));
        return true;
    }

    public final void setUp(AdapterDelegateViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
        SingleTextBinding binding = SingleTextBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        View root = binding.getRoot();
        Function1 listener = this.actionListener;
        root.setOnClickListener(view -> onItemClick(listener, holder, view));
        root.setOnLongClickListener(view -> onItemLongClick(listener, holder, view));
        holder.bind(new HoldingBinder(binding, holder));
    }

    @Override
    public Object invoke(Object o) {
        setUp((AdapterDelegateViewHolder) o);
        return Unit.INSTANCE;
    }
}
