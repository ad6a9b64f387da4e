package app.config;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class string {
        public static final int investing_com_mobile = com.velleto.investgeros.R.string.investing_com_mobile;
        public static final int investing_com_web = com.velleto.investgeros.R.string.investing_com_web;
    }
}
