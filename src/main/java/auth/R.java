package auth;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class layout {
        public static final int fragment_account = com.velleto.investgeros.R.layout.fragment_account;
    }
    public static final class string {
        public static final int app_bar_account_state_inactive_title = com.velleto.investgeros.R.string.app_bar_account_state_inactive_title;
        public static final int app_bar_account_terminate_title = com.velleto.investgeros.R.string.app_bar_account_terminate_title;
    }
}
