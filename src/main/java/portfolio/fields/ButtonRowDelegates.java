/*
 * Builds the list adapter delegate for the single button row. The returned DslListAdapterDelegate
 * asks Matcher whether an item belongs to it and inflates the row through ButtonRowInflater, with
 * viewType as the layout. It runs Binder once for each new view holder. Binder attaches both click
 * listeners at that point, so a click sends a fixed ButtonRowField event object to actionListener
 * without reading the bound item. No per-bind update is registered, because the row shows no item
 * data.
 */
package portfolio.fields;

import android.view.View;

import app.res.ids.ViewTypes;

import app.ui.binding4.SecondaryActionPanelBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ButtonRowDelegates {
    /**
     * actionListener receives either ButtonRowFieldSecondary.instance or
     * ButtonRowFieldPrimary.instance. The parameter check throws at once on null, before any
     * delegate is built.
     */
    public static final AdapterDelegate create(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        // The layout resource doubles as the view type.
        int viewType = ViewTypes.buttonRow;
        final class Binder extends Lambda implements Function1 {
            Binder() {
                super(1);
            }

            @Override
            public Object invoke(Object holder) {
                this.bind((AdapterDelegateViewHolder) holder);
                return Unit.INSTANCE;
            }

            private final void onSecondaryClick(Function1 actionListener, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                actionListener.invoke(ButtonRowField.ButtonRowFieldSecondary.instance);
            }

            private final void onPrimaryClick(Function1 actionListener, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                actionListener.invoke(ButtonRowField.ButtonRowFieldPrimary.instance);
            }

            public final void bind(AdapterDelegateViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                // The binding wraps the inflated row view, so the layout named by viewType must
                // contain both secondaryButton and primaryButton.
                SecondaryActionPanelBinding binding = SecondaryActionPanelBinding.bind(holder.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");


                // The listeners capture actionListener from create, not from the holder, so every
                // row built by this delegate reports to the same listener.
                binding.secondaryButton.setOnClickListener(view -> {
                    onSecondaryClick(actionListener, view);
                });
                binding.primaryButton.setOnClickListener(view -> {
                    onPrimaryClick(actionListener, view);
                });
            }
        }
        Binder binder = new Binder();
        final class Matcher extends Lambda implements Function3 {
            Matcher() {
                super(3);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // The library calls this untyped Function3 with a boxed position, so position is
                // unboxed through Number before isMatch is called.
                return this.isMatch(item, (List) items, ((Number) position).intValue());
            }

            /**
             * Only the item's type decides, so every ButtonRowField uses this delegate at any
             * position. position is never read, and items is only checked for null, which throws.
             */
            public final Boolean isMatch(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ButtonRowField;
            }
        }
        Matcher matcher = new Matcher();
        ButtonRowInflater inflater = ButtonRowInflater.instance;
        return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
    }

}
