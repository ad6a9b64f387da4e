package com.velleto.investgeros.transactions;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int action_done = com.velleto.investgeros.R.id.action_done;
        public static final int action_save = com.velleto.investgeros.R.id.action_save;
    }
    public static final class layout {
        public static final int fragment_cash_transactions = com.velleto.investgeros.R.layout.fragment_cash_transactions;
        public static final int fragment_currency_exchange = com.velleto.investgeros.R.layout.fragment_currency_exchange;
    }
    public static final class string {
        public static final int msg_invalid_amount = com.velleto.investgeros.R.string.msg_invalid_amount;
        public static final int msg_invalid_currency = com.velleto.investgeros.R.string.msg_invalid_currency;
        public static final int s_cash = com.velleto.investgeros.R.string.s_cash;
    }
}
