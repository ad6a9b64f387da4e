/*
 * Fills one subscription card from the product held by the view holder's current item. The adapter
 * delegate calls it as its bind callback with a payload list, which the binding does not read.
 */
package app.subscription.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewVisibility;

import java.util.List;

import kotlin.Unit;

import lu.AdapterDelegateViewHolder;

import cardbinding.CardItemBinding;

final class SubscriptionBinder extends Lambda implements Function1 {

    final AdapterDelegateViewHolder adapterDelegate;
    final CardItemBinding binding;

    SubscriptionBinder(AdapterDelegateViewHolder adapterDelegate, CardItemBinding binding) {
        super(1);
        this.adapterDelegate = adapterDelegate;
        this.binding = binding;
    }

    /**
     * The title goes to valueView and the price text to titleView, despite the view names. The
     * icon view is shown only when the product is highlighted and hidden otherwise, so a rebound
     * card never keeps an earlier state.
     */
    public final void bindSubscription(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        var subscription = ((YookassaSubscriptionField) this.adapterDelegate.getItem()).subscription();
        var b = this.binding;
        b.valueView.setText(subscription.getTitle());
        b.subtitleView.setText(subscription.getSubtitle());
        b.titleView.setText(subscription.getPriceText());
        var discountTag = b.iconView;
        Intrinsics.checkNotNullExpressionValue(discountTag, "discount");
        ViewVisibility.setVisible(discountTag, subscription.isHighlighted());
    }

    @Override
    public Object invoke(Object p1) {
        bindSubscription((List) p1);
        return Unit.INSTANCE;
    }
}
