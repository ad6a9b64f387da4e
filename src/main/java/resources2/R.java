package resources2;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class color {
        public static final int colorId = com.velleto.investgeros.R.color.colorId;
    }
    public static final class drawable {
        public static final int ic_empty_payouts = com.velleto.investgeros.R.drawable.ic_empty_payouts;
    }
    public static final class id {
        public static final int fab = com.velleto.investgeros.R.id.fab;
    }
    public static final class layout {
        public static final int fragment_portflio_details_tab = com.velleto.investgeros.R.layout.fragment_portflio_details_tab;
    }
    public static final class string {
        public static final int coupons = com.velleto.investgeros.R.string.coupons;
        public static final int dividend_coupon_yield = com.velleto.investgeros.R.string.dividend_coupon_yield;
        public static final int dividends = com.velleto.investgeros.R.string.dividends;
        public static final int maturityAmortization = com.velleto.investgeros.R.string.maturityAmortization;
        public static final int period = com.velleto.investgeros.R.string.period;
        public static final int portfolio_payouts_brief_header = com.velleto.investgeros.R.string.portfolio_payouts_brief_header;
        public static final int portfolio_payouts_empty = com.velleto.investgeros.R.string.portfolio_payouts_empty;
    }
}
