/*
 * Builds the list adapter delegate for AllocationField rows. It inflates list_item_profit_loss
 * with ProfitLossInflater and prepares each holder with ProfitLossBinder. It takes no listener and
 * the binder sets no click handlers, so these rows emit no click events.
 */
package app.holdings.adapter;

import com.velleto.investgeros.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ProfitLossDelegates {
    public static final AdapterDelegate createProfitLossDelegate() {

        // Matches only items that are allocation fields
        final class IsAllocationField extends Lambda implements Function3 {
            public IsAllocationField() {
                super(3);
            }

            /**
             * Only the item's type decides the match; the list and position are unused.
             */
            public final Boolean invoke(Object item, List $noName_1, int $noName_2) {
                Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                return item instanceof AllocationField;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return invoke(item, (List) items, ((Number) position).intValue());
            }
        }

        return (AdapterDelegate)(new DslListAdapterDelegate(R.layout.list_item_profit_loss,
            new IsAllocationField(),
            ProfitLossBinder.INSTANCE,
            ProfitLossInflater.INSTANCE
            )
        );

}
}
