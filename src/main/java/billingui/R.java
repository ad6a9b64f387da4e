package billingui;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class string {
        public static final int purchase_canceled_reason_title = com.velleto.investgeros.R.string.purchase_canceled_reason_title;
        public static final int saved = com.velleto.investgeros.R.string.saved;
        public static final int suitable_payment_title = com.velleto.investgeros.R.string.suitable_payment_title;
    }
}
