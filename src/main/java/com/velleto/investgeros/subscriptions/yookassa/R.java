package com.velleto.investgeros.subscriptions.yookassa;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int action_close = com.velleto.investgeros.R.id.action_close;
    }
    public static final class layout {
        public static final int bottom_sheet_yookassa = com.velleto.investgeros.R.layout.bottom_sheet_yookassa;
        public static final int bottom_sheet_yookassa_sub_info = com.velleto.investgeros.R.layout.bottom_sheet_yookassa_sub_info;
    }
    public static final class string {
        public static final int bill_number = com.velleto.investgeros.R.string.bill_number;
        public static final int description = com.velleto.investgeros.R.string.description;
        public static final int value = com.velleto.investgeros.R.string.value;
    }
}
