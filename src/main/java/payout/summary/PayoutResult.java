/*
 * Carries a list of holding payouts alongside a list of errors. The two shorter constructors take
 * only payouts or only a Throwable and obtain the remaining list or lists from p_2.
 */
package payout.summary;

import dy.s_2;

import java.util.List;

import qx.p_2;

public final class PayoutResult {
    private final List holdingPayouts;
    private final List error;

    public PayoutResult(List holdingPayouts, List error) {
        s_2.g(holdingPayouts, "holdingPayouts");
        s_2.g(error, "error");
        this.holdingPayouts = holdingPayouts;
        this.error = error;
    }

    public final List getError() {
        return error;
    }

    public final List getHoldingPayouts() {
        return holdingPayouts;
    }

    public PayoutResult(List holdingPayouts) {
        this(holdingPayouts, p_2.k());
    }

    /**
     * In this form the payouts list also comes from p_2 rather than from the caller.
     */
    public PayoutResult(Throwable error) {
        this(p_2.k(), p_2.e(error));
    }
}
