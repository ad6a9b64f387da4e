/*
 * Binds one GoogleSubscriptionWithPhrasesItem row by setting the period description and the
 * discount icon. It then turns each pricing phase of the item's offer into a label-and-price
 * phrase and hands the list to the row's nested adapter. It keeps the view holder, its binding and
 * the nested adapter captured when the holder was set up. It reads the holder's current item on
 * each call, so one instance serves whatever item is rebound into that holder. The payload list
 * passed to invoke is only null-checked.
 */
package subscriptions;

import android.widget.ImageView;

import chartperiod.ChartPeriod;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function1;

import cardbinding.InterceptCardBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscription.features.SubscriptionPricingPhraseField;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import lu.AdapterDelegateViewHolder;

import app.pricing.model.PricingPhrase;

import res.Strings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.ViewVisibility;

final class PhrasesBindAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    /**
     * The nested adapter built for this holder in PhrasesDelegate. Each bind replaces its whole
     * list.
     */
    final AsyncListDifferDelegationAdapter $phrasesAdapter;
    final AdapterDelegateViewHolder $this_adapterDelegate;
    final InterceptCardBinding $this_binding;

    PhrasesBindAction(AdapterDelegateViewHolder $this_adapterDelegate, InterceptCardBinding $this_binding, AsyncListDifferDelegationAdapter $phrasesAdapter) {
        super(1);
        this.$this_adapterDelegate = $this_adapterDelegate;
        this.$this_binding = $this_binding;
        this.$phrasesAdapter = $phrasesAdapter;
    }

    public final void bindPhrases(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast holds because PhrasesDelegate's matcher sends only
        // GoogleSubscriptionWithPhrasesItem to this holder.
        ProductDetails.SubscriptionOfferDetails offerDetails = ((GoogleSubscriptionWithPhrasesItem) this.$this_adapterDelegate.getItem()).getSubscription().getOfferDetails();
        ChartPeriod period = ((GoogleSubscriptionWithPhrasesItem) this.$this_adapterDelegate.getItem()).getSubscription().getPeriod();
        InterceptCardBinding binding = this.$this_binding;
        AdapterDelegateViewHolder holder = this.$this_adapterDelegate;
        AsyncListDifferDelegationAdapter phrasesAdapter = this.$phrasesAdapter;
        binding.valueView.setText(holder.getContext().getString(period.getDescId()));
        ImageView imageView = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "discount");
        // The discount icon is shown only for discounted items and hidden otherwise, so a recycled
        // holder does not keep a stale icon.
        ViewVisibility.setVisible(imageView, ((GoogleSubscriptionWithPhrasesItem) holder.getItem()).isDiscount());
        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(pricingPhases, "offer.pricingPhases.pricingPhaseList");
        // The initial capacity equals the phase count; collectionSizeOrDefault returns the size
        // for a collection.
        List<PricingPhrase> phrases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pricingPhases, 10));
        int index = 0;
        for (ProductDetails.PricingPhase phase : pricingPhases) {
            int nextIndex = index + 1;
            // The index only increases from 0, so this guard can trip only on int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Later phases with a positive cycle count get the prefix, a space and the plural
            // duration, for example the prefix and then 12 cycles. A later phase with zero cycles
            // gets the prefix string alone. The first phase always gets the plural form, even for
            // zero cycles.
            String billingPeriod = phase.getBillingPeriod();
            Intrinsics.checkNotNullExpressionValue(billingPeriod, "item.billingPeriod");
            // valueOf needs the billing period string to equal a ChartPeriod constant name
            // exactly; any other value throws IllegalArgumentException and aborts the bind.
            ChartPeriod priceChartPeriod = ChartPeriod.valueOf(billingPeriod);
            // The first phase shows only its duration, later phases are prefixed.
            String string = index == 0 ? holder.getContext().getResources().getQuantityString(priceChartPeriod.getPluralId(), phase.getBillingCycleCount(), Integer.valueOf(phase.getBillingCycleCount())) : phase.getBillingCycleCount() > 0 ? holder.getContext().getString(Strings.thenPrefix) + " " + holder.getContext().getResources().getQuantityString(priceChartPeriod.getPluralId(), phase.getBillingCycleCount(), Integer.valueOf(phase.getBillingCycleCount())) : holder.getContext().getString(Strings.thenPrefix);
            Intrinsics.checkNotNullExpressionValue(string, "when {\n                 \u2026      }\n                }");
            String formattedPrice = phase.getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "item.formattedPrice");
            // Phrases keep phase order, so the nested list shows the phases in the order the offer
            // lists them.
            phrases.add(new PricingPhrase(string, formattedPrice));
            index = nextIndex;
        }
        List<SubscriptionPricingPhraseField> fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phrases, 10));
        for (PricingPhrase phrase : phrases) {
            fields.add(new SubscriptionPricingPhraseField(phrase));
        }
        // setItems replaces the nested list. AsyncListDiffer compares it with the previous list on
        // a background thread and applies the changes afterwards.
        phrasesAdapter.setItems(fields);
    }

    @Override
    public Unit invoke(List<?> list) {
        bindPhrases(list);
        return Unit.INSTANCE;
    }
}
