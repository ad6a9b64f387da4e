/*
 * Loads a bill's payment status in the background and publishes it through the base view model. A
 * missing user id fails the load with a RuntimeException.
 */
package subscription.yookassa

import account2.UserProfile
import app.adapters.YookassaSubscriptionManager
import ui.fields.BaseViewModel

class BillInfoPresenter(
    private val controller: YookassaSubscriptionManager,
    private val userController: UserProfile
) : BaseViewModel() {
    // Public methods
    fun loadBill(billId: String) {
        launchSuspending {
            val authToken = userController.getUserId() ?: throw RuntimeException("Not authorized")
            val payment = controller.parsePaymentStatus(authToken, billId)
            sendValue(payment)
        }
    }
}
