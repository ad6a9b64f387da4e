package com.velleto.investgeros.subscriptions.capusta;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int close = com.velleto.investgeros.R.id.close;
    }
    public static final class layout {
        public static final int bottom_sheet_capusta = com.velleto.investgeros.R.layout.bottom_sheet_capusta;
        public static final int bottom_sheet_capusta_sub_info = com.velleto.investgeros.R.layout.bottom_sheet_capusta_sub_info;
    }
    public static final class string {
        public static final int capusta_sub_info_expire_at = com.velleto.investgeros.R.string.capusta_sub_info_expire_at;
    }
}
