/*
 * Builds purchase-query params for subscription products; BillingService passes this object as its
 * lazy initializer, so the params are built once.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

internal object SubsQueryParamsFactory : () -> QueryPurchasesParams {
    override fun invoke(): QueryPurchasesParams = QueryPurchasesParams.newBuilder()
        .setProductType(BillingClient.ProductType.SUBS)
        .build()
}
