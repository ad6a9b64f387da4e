/*
 * Turns the client's connection callbacks into the outcome of the suspended awaitConnection: a
 * successful setup resumes it, and a failed setup or a disconnect resumes it with an exception.
 */
package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.velleto.investgeros.subscriptions.gplay.exception.BillingDisconnectedException
import app.ui.resumeIfActive as resumeSafely
import app.ui.resumeWithExceptionIfActive as resumeWithExceptionSafely
import kotlinx.coroutines.CancellableContinuation

internal class BillingSetupListener(
    private val continuation: CancellableContinuation<Unit>,
    private val service: BillingService
) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        continuation.resumeWithExceptionSafely(BillingDisconnectedException())
    }

    /**
     * Non-OK setup codes reuse BillingService's mapping, so a disconnected code still becomes the
     * exception that retryOnDisconnect retries, and it is reported.
     */
    override fun onBillingSetupFinished(result: BillingResult) = when {
        result.responseCode == BillingResponseCode.OK -> continuation.resumeSafely(Unit)

        else -> continuation.resumeWithExceptionSafely(service.run {
            result.toBillingException()
        })
    }
}
