package markets;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class string {
        public static final int add = com.velleto.investgeros.R.string.add;
        public static final int add_accrued = com.velleto.investgeros.R.string.add_accrued;
    }
}
