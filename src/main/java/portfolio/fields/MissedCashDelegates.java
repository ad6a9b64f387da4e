/*
 * Builds the list adapter delegate for MissedCashField rows. Matcher claims items by type, and
 * MissedCashInflater inflates the layout named by viewType. Binder runs once for each new view
 * holder. It attaches the two button listeners and registers a MissedCashBindAction that sets the
 * title on every bind. Both listeners read holder.getItem() at click time, so after recycling they
 * report the currency of the item shown now. Each click sends actionListener a new action object
 * holding that currency.
 */
package portfolio.fields;

import android.view.View;

import app.res.ids.ViewTypes;

import app.ui.binding4.ActionPanelBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class MissedCashDelegates {

    public static final AdapterDelegate create(final Function1 actionListener) {
        // A null actionListener throws here, before any Binder or Matcher is created.
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        // The layout resource doubles as the view type.
        int viewType = ViewTypes.missedCash;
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
             * Wraps the clicked item's currency in a new MissedCashFieldSecondaryAction. The cast
             * depends on Matcher, which binds only MissedCashField items to this holder.
             */
            private final void onSecondaryClick(Function1 actionListener, AdapterDelegateViewHolder holder, View view) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                actionListener.invoke(new MissedCashField.MissedCashFieldSecondaryAction(((MissedCashField)holder.getItem()).getCurrency()));
            }

            /**
             * Works like the method above but sends MissedCashFieldPrimaryAction. The currency
             * comes from the item bound when the click happens.
             */
            private final void onPrimaryClick(Function1 actionListener, AdapterDelegateViewHolder holder, View view) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                actionListener.invoke(new MissedCashField.MissedCashFieldPrimaryAction(((MissedCashField)holder.getItem()).getCurrency()));
            }

            public final void bind(final AdapterDelegateViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                // The panel binding is looked up once per holder. The bind action keeps it, so
                // later binds reuse the same view references.
                ActionPanelBinding panel = ActionPanelBinding.bind(holder.itemView);
                Intrinsics.checkNotNullExpressionValue(panel, "bind(itemView)");

                panel.primaryButton.setOnClickListener(view -> {
                    onSecondaryClick(actionListener, holder, view);
                });

                panel.secondaryButton.setOnClickListener(view -> {
                    onPrimaryClick(actionListener, holder, view);
                });
                holder.bind(new MissedCashBindAction(panel, holder));
            }
        }
        Binder binder = new Binder();
        final class Matcher extends Lambda implements Function3 {
            Matcher() {
                super(3);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // The boxed position is unboxed through Number before isMatch is called.
                return this.isMatch(item, (List) items, ((Number) position).intValue());
            }

            /**
             * Only the type decides, so MissedCashField items for any currency all use this
             * delegate.
             */
            public final Boolean isMatch(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof MissedCashField;
            }
        }
        Matcher matcher = new Matcher();
        MissedCashInflater inflater = MissedCashInflater.instance;
        return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
    }

}
