/*
 * Runs a subscription purchase through the payment client. startSubscription saves the amount and
 * period, then either asks for login or calls createPayment. createPayment first stops to have the
 * user confirm their email, and on the next call creates the payment, stores its id and sends the
 * confirmation URL. handleSberResult matches the returned URL against the client's success and
 * failure URLs, and handleDeepLink handles sberpay links. Every message shown goes through
 * updateStatus, which records a PurchaseStatus that retry later branches on.
 */
package app.payment

import kotlinx.coroutines.flow.first as l
import account2.UserProfile
import android.net.Uri
import android.util.Log
import app.adapters.IconResIds
import app.adapters.YookassaSubscriptionManager
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.prefs2.SettingsStore
import app.prefs2.YookassaClient
import app.products.RemoteConfigManager
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaMetaBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod
import java.util.concurrent.TimeUnit
import ui.fields.BaseViewModel

class YookassaSubscriptionPresenter(
    private val coordinator: YookassaRouter,
    private val userController: UserProfile,
    private val yookassaApi: YookassaClient,
    private val yookassaController: YookassaSubscriptionManager,
    private val analytics: AdEventListener,
    private val prefs: SettingsStore,
    private val remoteConfig: RemoteConfigManager
) : BaseViewModel() {

    /**
     * Stays null until the first updateStatus; while it is null, retry falls into the no-op
     * branch.
     */
    private var lastStatus: PurchaseStatus? = null
    private var lastEmail: String? = null
    /**
     * Amount and period are set by startSubscription, and retry reuses them for createPayment.
     */
    private var amount: Long = 0
    private var period: YookassaPeriod = YookassaPeriod.MONTH

    private fun isSberPayUri(uri: Uri?): Boolean = uri?.scheme == "sberpay"

    /**
     * lastStatus is set before the message is sent, so a retry tapped on that message sees the
     * matching status.
     */
    private suspend fun updateStatus(status: PurchaseStatus, buttonId: Int, text: String) {
        lastStatus = status
        sendValue(PaymentError(buttonId, text))
    }

    private fun showSberOpenError() {
        launchOperation {
            updateStatus(
                PurchaseStatus.PURCHASE_FAILED,
                IconResIds.iconForward,
                "Не удалось открыть приложение Сбер.\nПопробуйте оплатить банковской картой"
            )
        }
    }

    /**
     * A result that matches neither URL, including null, does nothing. The success branch always
     * ends in PURCHASE_SUCCESS, so the next retry closes the screen even when payment is still
     * unconfirmed.
     */
    fun handleSberResult(result: String?) {
        if (result == yookassaApi.failedUrl) {
            analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_fail)
            launchOperation {
                updateStatus(
                    PurchaseStatus.PURCHASE_FAILED, IconResIds.iconForward, "Не удалось оплатить.<br><u>Нажмите</u>, чтобы повторить"
                )
            }
        } else
            if (result == yookassaApi.successUrl) {
                launchSuspending {
                    sendValue(LoadingAction)
                    // l is the aliased Flow.first, so this suspends until pendingFlow emits once
                    // and takes that value. A null or empty id skips verification.
                    val pendingId = prefs.pendingFlow.l()
                    val text = if (pendingId.isNullOrEmpty()) {
                        "Ваш платеж обрабатывается.<br>Платные функции станут доступны сразу после подтверждения платежа<br><u>Нажмите</u>, чтобы продолжить"
                    } else {
                        // This call is made only when there is a pending id. The thank-you text
                        // and the success event are sent only when verifyPayment returns true.
                        if (yookassaController.verifyPayment(pendingId)) {
                            analytics.onAdEvent(AnalyticsEvent.Billing__Yookassa_success, period.name)
                            "Спасибо за доверие!<br>Теперь у вас доступ ко всем функциям приложения.<br><u>Нажмите</u>, чтобы продолжить"
                        } else {
                            "Ваш платеж обрабатывается.<br>Платные функции станут доступны сразу после подтверждения платежа<br><u>Нажмите</u>, чтобы продолжить"
                        }
                    }
                    updateStatus(
                        PurchaseStatus.PURCHASE_SUCCESS,
                        IconResIds.iconClose,
                        text
                    )
                }
            }
    }

    /**
     * Returns epoch seconds, not milliseconds. For example, with now at 1_000_000_000_000 ms,
     * MONTH adds 2_678_400_000 ms, which gives 1_002_678_400.
     */
    private fun calculateExpiry(period: YookassaPeriod): Long {
        val durationMs = when(period){
            YookassaPeriod.MONTH -> TimeUnit.DAYS.toMillis(31)
            YookassaPeriod.YEAR -> TimeUnit.DAYS.toMillis(365)
        }
        return (System.currentTimeMillis() + durationMs) / 1000
    }

    fun startSubscription(amount: Long, period: YookassaPeriod) {
        this.amount = amount
        this.period = period
        analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_init)
        // When the user is not signed in, only ResultAction is sent and no payment is created.
        // Amount and period are still saved for a later retry.
        if (!userController.isSignedIn) {
            analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_init_ask_login)
            launchOperation {
                sendValue(ResultAction.INSTANCE)
            }
        } else {
            analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_init_run_flow)
            createPayment(this.amount, period)
        }
    }

    fun close() {
        coordinator.cancelLoginFlow()
    }

    /**
     * For MISSED_EMAIL, retry signs the user out and cancels the flow. For CONFIRM_EMAIL, retry
     * re-runs createPayment, which now passes the email check because lastEmail was set.
     */
    fun retry() {
        when(lastStatus){
            PurchaseStatus.MISSED_EMAIL -> {
                userController.signOut()
                coordinator.cancelLoginFlow()
            }
            PurchaseStatus.CONFIRM_EMAIL,
            PurchaseStatus.INIT_SUBS_FAILED,
            PurchaseStatus.PURCHASE_FAILED -> {
                createPayment(amount, period)
            }
            PurchaseStatus.PURCHASE_SUCCESS -> {
                launchOperation {
                    sendValue(CloseAction.INSTANCE)
                }
            }
            else -> { /*NO-OP*/}
        }
    }

    fun createPayment(amount: Long, period: YookassaPeriod) {
        launchSuspending {
            val email = userController.getEmail()
            val userId = userController.getUserId()
            // Both values are required because both go into the metadata sent with the payment.
            if (email.isNullOrEmpty() || userId.isNullOrEmpty()) {
                analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_missed_email)
                updateStatus(
                    PurchaseStatus.MISSED_EMAIL, IconResIds.iconForward, "Мы не смогли получить вашу электронную почту.<br><u>Нажмите</u>, чтобы авторизоваться заново"
                )
                return@launchSuspending
            }
            if (email != lastEmail) {
                analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_confirm_email)
                lastEmail = email
                updateStatus(
                    PurchaseStatus.CONFIRM_EMAIL, IconResIds.iconBack, "<b>$email</b><br>будет использоваться для управления подпиской.<br><br>\u2139\ufe0f Не меняйте <b>email</b> на форме оплаты<br><br><u>Продолжить</u>"
                )
                return@launchSuspending
            }
            // DismissAction is sent before the network call, so any error that follows is shown as
            // a new INIT_SUBS_FAILED message.
            sendValue(DismissAction.INSTANCE)
            try {
                analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_create_payment)
                val expireAt = calculateExpiry(period)
                val meta = YookassaMetaBean(userId, email, expireAt, period)
                val result = yookassaApi.createPayment(meta, amount)
                // The status, the returned metadata (compared to the sent meta with ==) and the
                // URL are all checked. A failed check throws, and the catch below handles it the
                // same way as a failure inside yookassaApi.createPayment.
                if (result.status == "pending") {
                    if (result.metadata == meta) {
                        if (!result.confirmation.confirmationUrl.isNullOrEmpty()) {
                            // The id is stored before the URL is sent, so it is on hand for
                            // handleSberResult to verify.
                            prefs.setPending(result.id)
                            sendValue(PaymentUrl(result.confirmation.confirmationUrl))
                        } else {
                            throw RuntimeException("confirmationUrl is empty")
                        }
                    } else {
                        throw RuntimeException("Wrong meta data")
                    }
                } else {
                    throw RuntimeException("Unexpected status: ${result.status}")
                }

            } catch (e: Exception) {
                Log.e("Yookassa", "Cannot init subs", e)
                analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_init_fail)
                updateStatus(PurchaseStatus.INIT_SUBS_FAILED, IconResIds.iconForward, "На сервисе оплаты произошла ошибка.<br><u>Нажмите</u>, чтобы повторить")
            }
        }
    }

    /**
     * Returns false only when the URI is not sberpay. Otherwise the link counts as handled and
     * returns true, even if it shows the error because the remote flag is off or openExternalUrl
     * returned false.
     */
    fun handleDeepLink(uri: Uri?): Boolean {
        if (!isSberPayUri(uri)) return false
        if (!remoteConfig.isYookassaSberEnabled) {
            showSberOpenError()
            return true
        }

        analytics.onAdDismissed(AnalyticsEvent.Billing__Yookassa_launch_sber)
        if (!coordinator.openExternalUrl(uri)) {
            showSberOpenError()
        }
        return true
    }

    private enum class PurchaseStatus {
        MISSED_EMAIL,
        CONFIRM_EMAIL,
        INIT_SUBS_FAILED,
        PURCHASE_FAILED,
        PURCHASE_SUCCESS
    }

    companion object {

    }
}
