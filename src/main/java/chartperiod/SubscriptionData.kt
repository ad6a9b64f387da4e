package chartperiod

import app.item.Labeled
import com.android.billingclient.api.ProductDetails

/**
 * One Google Play subscription offer: the product, the offer and the offer's pricing phases. The
 * last phase is the regular price, earlier ones are introductory. The label is the price's
 * currency, which the billing router checks ("RUB" goes through YooKassa while it is enabled).
 */
class SubscriptionData(
    val productDetails: ProductDetails,
    val offerDetails: ProductDetails.SubscriptionOfferDetails,
    val entries: List<ProductDetails.PricingPhase>,
) : Labeled {
    val offer get() = offerDetails

    private val regularPhase get() = entries.last()

    val priceMicros: Long get() = regularPhase.priceAmountMicros

    val period: ChartPeriod get() = ChartPeriod.valueOf(regularPhase.billingPeriod)

    val title: String get() = productDetails.name

    val subtitle: String get() = productDetails.description

    val highlighted: Boolean get() = isDiscount() || hasDiscount()

    override fun getLabel(): String = regularPhase.priceCurrencyCode

    override fun getId(): String = offerDetails.offerToken

    /** An offer the store tags "discount" is a discounted plan, shown only where discounts are. */
    fun isDiscount() = "discount" in offerDetails.offerTags

    /** Some introductory phase costs less than the regular price. */
    fun hasDiscount() = entries.any { it.priceAmountMicros < regularPhase.priceAmountMicros }
}
