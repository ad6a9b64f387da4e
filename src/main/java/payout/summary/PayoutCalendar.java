/*
 * Wraps a list of per-month payout groups. Each MonthlyPayouts entry carries a numeric id, a map
 * of summed amounts keyed by currency and the list of holding payouts for that month. Both classes
 * only store the references they receive.
 */
package payout.summary;

import dy.s_2;

import java.util.List;
import java.util.Map;

public final class PayoutCalendar {
    private final List payoutsByMonth;

    /**
     * Static nested class, so entries can be built without a PayoutCalendar instance.
     */
    public static final class MonthlyPayouts {
        private final long id;
        private final Map sumByCurrency;
        private final List holdingPayouts;

        public MonthlyPayouts(long id, Map sumByCurrency, List holdingPayouts) {
            s_2.g(sumByCurrency, "sumByCurrency");
            s_2.g(holdingPayouts, "holdingPayouts");
            this.id = id;
            this.sumByCurrency = sumByCurrency;
            this.holdingPayouts = holdingPayouts;
        }

        public final long getId() {
            return id;
        }

        public final List getHoldingPayouts() {
            return holdingPayouts;
        }

        public final Map getSumByCurrency() {
            return sumByCurrency;
        }
    }

    public PayoutCalendar(List payoutsByMonth) {
        s_2.g(payoutsByMonth, "payoutsByMonth");
        this.payoutsByMonth = payoutsByMonth;
    }

    public final List getPayoutsByMonth() {
        return payoutsByMonth;
    }
}
