package app.products

import com.velleto.investgeros.remoteconfig.data.bean.RemoteProduct
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * RemoteConfigManager.getSubscriptionsRu as its Kotlin callers call it (the Java member takes the
 * continuation itself).
 */
suspend fun RemoteConfigManager.getSubscriptionsRu(): List<RemoteProduct> =
    suspendCoroutineUninterceptedOrReturn<List<RemoteProduct>> { getSubscriptionsRu(it) }
