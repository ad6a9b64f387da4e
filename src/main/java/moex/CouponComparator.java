/*
 * Orders Payout objects by handing the dividend dates of the two payouts to ComparisonUtils.a.
 */
package moex;

import app.model3.Payout;

import java.util.Comparator;

import sx.ComparisonUtils;

public final class CouponComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonUtils.a(((Payout) a).getDividendDate(), ((Payout) b).getDividendDate());
    }
}
