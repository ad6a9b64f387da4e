/*
 * Builds the list adapter delegate that renders YookassaSubscriptionField items as subscription
 * cards. A predicate decides which items the delegate handles. An init block runs once per view
 * holder: it binds the card layout, attaches a click handler and registers SubscriptionBinder,
 * which then fills the card each time an item is bound. A click wraps the holder's current product
 * in a SubscriptionViewModel and passes it to the caller's actionListener, and ViewInflater
 * creates the row views.
 */
package app.subscription.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import app.adapters.LayoutResIds;

import cardbinding.CardItemBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import app.subscription.SubscriptionViewModel;

public abstract class SubscriptionAdapters {

    /**
     * actionListener must be non-null, and every click handler the delegate creates captures it.
     */
    public static final ku.b_2 subscriptionDelegate(Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        return new DslListAdapterDelegate(
                LayoutResIds.layoutDialog,
                new Function3() {

                    // Only the item's type decides the match; the list and position arguments are
                    // not consulted.
                    public final Boolean isSubscriptionItem(Object item, List<? extends Object> list, int i) {
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        return item instanceof YookassaSubscriptionField;
                    }

                    @Override
                    public Object invoke(Object item, Object list, Object position) {
                        return isSubscriptionItem(item, (List) list, ((Number) position).intValue());
                    }
                },
                //bind
                new Function1() {

                    // Runs once per created view holder, so the click listener is attached once
                    // and stays in place across rebinds.
                    public final void initViewHolder(AdapterDelegateViewHolder adapterDelegate) {
                        Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                        CardItemBinding binding = CardItemBinding.bind(adapterDelegate.itemView);
                        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                        adapterDelegate.itemView.setOnClickListener(view -> onItemClick(actionListener, adapterDelegate, view));
                        adapterDelegate
                                .bind(new SubscriptionBinder(adapterDelegate, binding));
                    }

                    private static void onItemClick(Function1 actionListener, AdapterDelegateViewHolder adapterDelegate, View view) {
                        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                        Intrinsics.checkNotNullParameter(adapterDelegate, "$this_adapterDelegate");
                        // The item is read at click time rather than captured at setup, so a
                        // recycled holder reports the product it currently shows.
                        actionListener.invoke(new SubscriptionViewModel(
                                ((YookassaSubscriptionField) adapterDelegate.getItem()).subscription()));
                    }

                    @Override
                    public Object invoke(Object o) {
                        initViewHolder((AdapterDelegateViewHolder) o);
                        return Unit.INSTANCE;
                    }
                },
                ViewInflater.INSTANCE
        );
    }
}
