package app.factory

import account2.SubscriptionBilling
import androidx.appcompat.app.AppCompatActivity

/**
 * Gathers the user's consent to ads before they load. The consent form is the ad network's own
 * (its SDK is not part of this build), so there is no form to show here.
 */
class ConsentController(private val subscriptionBilling: SubscriptionBilling) {
    suspend fun gatherConsent(activity: AppCompatActivity) {
    }
}
