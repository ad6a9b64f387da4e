/*
 * Static member-injection helpers that set the repo and userController fields of a
 * PaymentTestFragment. The fields are written directly, so they must stay visible to this package.
 */
package app.payment;

import account2.UserProfile;

import app.cloud.CloudPaymentRepo;

public abstract class FlowInjector {

    public static void injectFlowController(PaymentTestFragment paymentSheetFragment, CloudPaymentRepo flowController) {
        paymentSheetFragment.repo = flowController;
    }

    public static void injectLoginRouter(PaymentTestFragment paymentSheetFragment, UserProfile loginFlowController) {
        paymentSheetFragment.userController = loginFlowController;
    }

}
