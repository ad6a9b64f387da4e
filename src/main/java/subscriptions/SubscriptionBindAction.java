/*
 * Binds a GoogleSubscriptionItem row into its CardItemBinding. It shows the period description,
 * the price of the offer's first pricing phase as the title, the product description as the
 * subtitle, and the discount icon when the flag is set. It reads the holder's current item on each
 * call, so the same action serves every item rebound into the holder. The payload list passed to
 * invoke is only null-checked.
 */
package subscriptions;

import android.content.Context;
import android.widget.ImageView;

import chartperiod.ChartPeriod;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function1;

import cardbinding.CardItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.ViewVisibility;

final class SubscriptionBindAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    final AdapterDelegateViewHolder $this_adapterDelegate;
    final CardItemBinding $this_binding;

    SubscriptionBindAction(AdapterDelegateViewHolder $this_adapterDelegate, CardItemBinding $this_binding) {
        super(1);
        this.$this_adapterDelegate = $this_adapterDelegate;
        this.$this_binding = $this_binding;
    }

    public final void bindPricing(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes from the item view. It is used to resolve the period's description
        // string resource.
        Context context = this.$this_adapterDelegate.itemView.getContext();
        // The cast holds because SubscriptionDelegate's matcher sends only GoogleSubscriptionItem
        // to this holder.
        ProductDetails productDetails = ((GoogleSubscriptionItem) this.$this_adapterDelegate.getItem()).getSubscription().getProductDetails();
        ProductDetails.SubscriptionOfferDetails offerDetails = ((GoogleSubscriptionItem) this.$this_adapterDelegate.getItem()).getSubscription().getOfferDetails();
        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(pricingPhases, "offer.pricingPhases.pricingPhaseList");
        // Only the first phase's price is shown, so with a trial phase before a full-price phase
        // the title shows the trial price. first throws NoSuchElementException when the offer has
        // no phases.
        ProductDetails.PricingPhase intro = (ProductDetails.PricingPhase) CollectionsKt.first(pricingPhases);
        ChartPeriod period = ((GoogleSubscriptionItem) this.$this_adapterDelegate.getItem()).getSubscription().getPeriod();
        CardItemBinding binding = this.$this_binding;
        AdapterDelegateViewHolder holder = this.$this_adapterDelegate;
        binding.valueView.setText(context.getString(period.getDescId()));
        binding.titleView.setText(intro.getFormattedPrice());
        binding.subtitleView.setText(productDetails.getDescription());
        ImageView imageView = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "discount");
        // The icon is shown when the item is discounted and hidden otherwise, so recycled holders
        // reset it.
        ViewVisibility.setVisible(imageView, ((GoogleSubscriptionItem) holder.getItem()).isDiscount());
    }

    @Override
    public Unit invoke(List<?> list) {
        bindPricing(list);
        return Unit.INSTANCE;
    }
}
