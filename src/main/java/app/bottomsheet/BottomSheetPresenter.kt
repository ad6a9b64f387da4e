/*
 * Runs a subscription purchase from a bottom sheet. startSubscription stores the plan and period,
 * then either asks the user to sign in or calls startPayment. startPayment checks the account
 * email and asks the user once to confirm it. It then requests a subscription from the payment
 * service and emits either its pay URL or an error message. Each message sent through showMessage
 * records a FlowStep in currentStep, which onContinue reads to choose between retrying the
 * payment, signing out and moving on.
 */
package app.bottomsheet

import android.util.Log
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.presenter.CapustaApiClient
import app.payment.ResultAction as LoginAction
import account2.UserProfile
import ui.fields.BaseViewModel
import com.velleto.investgeros.subscriptions.capusta.CapustaController
import com.velleto.investgeros.subscriptions.capusta.CapustaMessageCodes
import com.velleto.investgeros.subscriptions.capusta.data.bean.CapustaPeriod
import com.velleto.investgeros.subscriptions.capusta.data.bean.InitSubscriptionResponseBean

class BottomSheetPresenter(
    private val coordinator: LoginFlowController,

    private val userAccount: UserProfile,
    private val capustaService: CapustaApiClient,
    private val capustaController: CapustaController,

    private val analytics: AdEventListener
) : BaseViewModel() {

    /**
     * The email the user was last asked to confirm. It is set when the prompt is shown, so the
     * next startPayment with the same email goes straight to payment, while a changed email brings
     * the prompt back.
     */
    private var confirmedEmail: String? = null

    /**
     * The step of the last message sent. While it is null, onContinue does nothing.
     */
    private var currentStep: FlowStep? = null;

    private enum class FlowStep {
        MISSED_EMAIL, CONFIRM_EMAIL, INIT_SUBS_FAILED, PURCHASE_FAILED, PURCHASE_SUCCESS
    }

    /**
     * The plan and period are stored before the sign-in check, so a later retry from onContinue
     * reuses the same values.
     */
    fun startSubscription(planId: Long, period: CapustaPeriod) {
        this.planId = planId
        this.period = period

        analytics.track(AnalyticsEvent.Billing__Capusta_init)
        if (!userAccount.isSignedIn()) {
            analytics.track(AnalyticsEvent.Billing__Capusta_init_ask_login)
            launchOperation {
                sendValue(LoginAction.INSTANCE)
            }
            return
        }
        analytics.track(AnalyticsEvent.Billing__Capusta_init_run_flow)
        startPayment(planId, period)
    }

    /**
     * These defaults are used only if onContinue retries before startSubscription has ever run.
     */
    private var planId: Long = 0;
    private var period: CapustaPeriod = CapustaPeriod.MONTHLY

    fun startPayment(planId: Long, period: CapustaPeriod) {
        launchSuspending {

            val email = userAccount.email
            // A null or empty email stops the flow with MISSED_EMAIL, whose continue action signs
            // the user out.
            if (email.isNullOrEmpty()) {
                analytics.track(AnalyticsEvent.Billing__Capusta_missed_email)
                showMessage(
                    FlowStep.MISSED_EMAIL, CapustaMessageCodes.ERROR,
                    "Мы не смогли получить вашу электронную почту.<br><u>Нажмите</u>, чтобы авторизоваться заново"
                )
                return@launchSuspending
            }
            // The email must be confirmed by the user once before a payment is created
            if (email != confirmedEmail) {
                analytics.track(AnalyticsEvent.Billing__Capusta_confirm_email)
                // This is recorded before the prompt is sent, so pressing continue on
                // CONFIRM_EMAIL reruns startPayment and passes the check above.
                confirmedEmail = email
                showMessage(
                    FlowStep.CONFIRM_EMAIL, CapustaMessageCodes.INFO,
                    "<b>$email</b><br>будет использоваться для управления подпиской.<br><br>ℹ️ Не меняйте <b>email</b> на форме оплаты<br><br><u>Продолжить</u>"
                )
                return@launchSuspending
            }

            // This value is emitted before the network call, ahead of either the pay URL or the
            // error message.
            sendValue(DefaultCapustaHolder.instance)

            try {
                analytics.track(AnalyticsEvent.Billing__Capusta_create_payment)
                val bean: InitSubscriptionResponseBean = capustaService.initSubscription(email, planId, period)
                // A status other than CREATED and a missing pay URL are both thrown as exceptions.
                // They then share the catch path with network failures: one log entry, one
                // analytics event and the retryable INIT_SUBS_FAILED message.
                if (bean.status != "CREATED") {
                    throw RuntimeException("Unexpected status: ${bean.status}")
                }
                if (bean.payUrl.isNullOrEmpty()) {
                    throw RuntimeException("PayUrl is empty]")
                }
                sendValue(ExternalUrl(bean.payUrl))
            } catch (e: Exception) {
                Log.e("Capusta", "Cannot init subs", e)
                analytics.track(AnalyticsEvent.Billing__Capusta_init_fail)
                showMessage(
                    FlowStep.INIT_SUBS_FAILED, CapustaMessageCodes.ERROR,
                    "На сервисе оплаты произошла ошибка.<br><u>Нажмите</u>, чтобы повторить"
                )

            }
        }
    }

    /**
     * A result matching neither service URL is ignored, and currentStep stays unchanged.
     */
    fun onPurchaseResult(result: String?) {
        if (result == capustaService.failUrl) {
            analytics.track(AnalyticsEvent.Billing__Capusta_fail)
            launchOperation {
                showMessage(
                    FlowStep.PURCHASE_FAILED, CapustaMessageCodes.ERROR,
                    "Не удалось оплатить.<br><u>Нажмите</u>, чтобы повторить"
                )
            }
        } else if (result == capustaService.successUrl) {
            capustaController.reset()
            analytics.track(AnalyticsEvent.Billing__Capusta_success)
            launchOperation {
                showMessage(
                    FlowStep.PURCHASE_SUCCESS, CapustaMessageCodes.SUCCESS,
                    "Спасибо за поддержку проекта!<br>Теперь вы премиальный пользователь :)<br><u>Нажмите</u>, чтобы продолжить"
                )
            }
        }
    }

    /**
     * Every message goes through here, so currentStep always matches the last message sent.
     */
    private suspend fun showMessage(step: FlowStep, code: Int, message: String) {
        currentStep = step
        sendValue(ErrorMessage(code, message))
    }

    fun goBack() {
        coordinator.cancelLoginFlow()
    }

    fun onContinue() {
        // For example, after a payment-service failure currentStep is INIT_SUBS_FAILED, so
        // continue calls startPayment with the stored plan and period. Because confirmedEmail
        // already matches, no confirmation is asked again.
        when (currentStep) {
            FlowStep.CONFIRM_EMAIL,
            FlowStep.INIT_SUBS_FAILED,
            FlowStep.PURCHASE_FAILED -> {
                startPayment(planId, period)
            }

            FlowStep.MISSED_EMAIL -> {
                // When no email is available, the account is signed out and the flow is cancelled.
                userAccount.signOut()
                coordinator.cancelLoginFlow()
            }

            FlowStep.PURCHASE_SUCCESS -> {
                launchOperation {
                    sendValue(DefaultLoginFlowHolder.instance)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

}
