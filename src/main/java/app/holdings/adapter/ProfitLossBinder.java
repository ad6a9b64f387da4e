/*
 * Per-holder setup block for allocation rows. It binds the bar row layout, resolves the outline
 * color once, and registers a bind block that shows an AllocationField's title, display text and
 * animated bar each time an item is bound.
 */
package app.holdings.adapter;

import com.velleto.investgeros.R;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding5.BarRowBinding;

final class ProfitLossBinder extends Lambda implements Function1 {
    public static final ProfitLossBinder INSTANCE = new ProfitLossBinder();

    ProfitLossBinder() {
        super(1);
    }

    public final void bind(final AdapterDelegateViewHolder $this$adapterDelegate) {
        Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
        final BarRowBinding binding = BarRowBinding.bind($this$adapterDelegate.itemView);

        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");

        // Resolved once per view holder rather than on every bind, because the color does not
        // depend on the item.
        final int color = $this$adapterDelegate.getContext().getColor(R.color.outlineColor);

        final class AllocationBindBlock extends Lambda implements Function1 {
            AllocationBindBlock() {
                super(1);
            }

            /**
             * Payloads are ignored; every bind sets all three views from the current item, so a
             * recycled row keeps nothing from its previous item.
             */
            public final void invoke(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                binding.labelText.setText(((AllocationField) $this$adapterDelegate.getItem()).getTitle());
                binding.valueText.setText(((AllocationField)$this$adapterDelegate.getItem()).getDisplayAllocation());
                // The bar takes the raw float allocation, while the text beside it shows the
                // separately supplied display string, which this code does not derive from the
                // float.
                binding.bar.animateTo(((AllocationField)$this$adapterDelegate.getItem()).getAllocation(), color);
            }

            @Override
            public Object invoke(Object item) {
                invoke((List) item);
                return Unit.INSTANCE;

            }

        }
        // Only registers the block; it runs on later binds, not here.
        $this$adapterDelegate.bind(new AllocationBindBlock());
    }

    @Override
    public Object invoke(Object item) {
        bind((AdapterDelegateViewHolder) item);
        return Unit.INSTANCE;
    }


}
