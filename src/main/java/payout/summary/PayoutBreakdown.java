/*
 * Immutable result holding three raw maps of payouts (dividends, coupons, and maturity plus
 * amortization) along with a float ratio. The class stores these as given and computes nothing.
 */
package payout.summary;

import dy.s_2;

import java.util.Map;

public final class PayoutBreakdown {
    private final Map dividends;
    private final Map coupons;
    private final Map maturityAndAmortization;
    /**
     * Stored as passed with no range check, so its scale is set entirely by the code that builds
     * the breakdown.
     */
    private final float ratio;

    public PayoutBreakdown(Map dividends, Map coupons, Map maturityAndAmortization, float ratio) {
        s_2.g(dividends, "dividends");
        s_2.g(coupons, "coupons");
        s_2.g(maturityAndAmortization, "maturityAndAmortization");
        this.dividends = dividends;
        this.coupons = coupons;
        this.maturityAndAmortization = maturityAndAmortization;
        this.ratio = ratio;
    }

    public final Map getCoupons() {
        return coupons;
    }

    public final Map getDividends() {
        return dividends;
    }

    public final Map getMaturityAndAmortization() {
        return maturityAndAmortization;
    }

    public final float getRatio() {
        return ratio;
    }
}
