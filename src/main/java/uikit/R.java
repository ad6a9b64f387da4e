package uikit;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class layout {
        public static final int bottom_sheet_action = com.velleto.investgeros.R.layout.bottom_sheet_action;
    }
}
