/*
 * Builds the list adapter delegate for DalvaVanField rows. Matcher claims items by type, and
 * DalvaVanInflater inflates the card layout named by viewType. Binder runs once for each new view
 * holder. It sets the click listener on the card root and registers a DalvaVanBindAction that
 * refills the labels on every bind. The click listener needs no item data, while the bind action
 * reads the current item each time, so one holder can be reused for any DalvaVanField.
 */
package portfolio.fields;

import android.view.View;

import app.res.ids.ViewTypes;
import app.ui.binding4.CardItemBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DalvaVanDelegates {

    /**
     * Builds the list delegate for DalvaVanField rows. Every click is reported to
     * actionListener as the shared DalvaVanFieldClick instance.
     */
    public static final AdapterDelegate create(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        // The layout resource doubles as the view type.
        int viewType = ViewTypes.dalvaVan;
        final class Binder extends Lambda implements Function1 {
            Binder() {
                super(1);
            }

            @Override
            public Object invoke(Object holder) {
                bind((AdapterDelegateViewHolder) holder);
                return Unit.INSTANCE;
            }

            /**
             * The event is a shared singleton that carries no data. A listener can tell that the
             * card was clicked, but not which data it showed.
             */
            private final void onClick(Function1 actionListener, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                actionListener.invoke(DalvaVanField.DalvaVanFieldClick.instance);
            }

            /**
             * The binding and the bind action are created here once per holder, not on every bind,
             * so the card's views are looked up only when the holder is created.
             */
            public final void bind(final AdapterDelegateViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                CardItemBinding binding = CardItemBinding.bind(holder.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                binding.getRoot().setOnClickListener(view -> {
                    onClick(actionListener, view);
                });
                // The action keeps both the holder and the binding. On each later bind it reads
                // holder.getItem() afresh instead of capturing an item now.
                holder.bind(new DalvaVanBindAction(holder, binding));
            }
        }
        Binder binder = new Binder();
        final class Matcher extends Lambda implements Function3 {
            Matcher() {
                super(3);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // The boxed position is unboxed through Number before it is passed on to isMatch.
                return this.isMatch(item, (List) items, ((Number) position).intValue());
            }

            /**
             * Only the type decides, so every DalvaVanField matches whatever its data. index is
             * unused, and items only has to be non-null, or the check throws.
             */
            public final Boolean isMatch(Object item, List items, int index) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof DalvaVanField;
            }
        }
        Matcher matcher = new Matcher();
        DalvaVanInflater inflater = DalvaVanInflater.instance;
        return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
    }

}
