/*
 * Fills a missing-holding row each time the adapter binds it, showing the holding's ticker symbol
 * and allowing taps only when the item says it is clickable.
 */
package holdings;

import app.binding5.SingleTextBinding;
import app.model3.Ticker2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HoldingBinder extends Lambda implements Function1 {
    final SingleTextBinding binding;

    final AdapterDelegateViewHolder holder;

    HoldingBinder(SingleTextBinding singleTextBinding, AdapterDelegateViewHolder adapterViewHolder) {
        super(1);
        this.binding = singleTextBinding;
        this.holder = adapterViewHolder;
    }

    /**
     * The payload list must be non-null but is otherwise ignored, so partial binds redo the whole
     * row.
     */
    public final void bindHolding(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Turning clickability off here stops the listeners set in HoldingBindBlock from firing
        // for this item.
        this.binding.getRoot().setClickable(((MissingHoldingField) this.holder.getItem()).isClickable());
        this.binding.getRoot().setLongClickable(((MissingHoldingField) this.holder.getItem()).isClickable());
        this.binding.text.setText(Ticker2.Companion.symbolOf(((MissingHoldingField) this.holder.getItem()).getHolding().getTickerId()));
    }

    @Override
    public Object invoke(Object o) {
        bindHolding((List) o);
        return Unit.INSTANCE;
    }
}
