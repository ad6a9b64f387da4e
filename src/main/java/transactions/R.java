package transactions;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class dimen {
        public static final int field_spacing = com.velleto.investgeros.R.dimen.field_spacing;
    }
    public static final class drawable {
        public static final int ic_close = com.velleto.investgeros.R.drawable.ic_close;
        public static final int ic_delete = com.velleto.investgeros.R.drawable.ic_delete;
        public static final int ic_duplicate = com.velleto.investgeros.R.drawable.ic_duplicate;
        public static final int ic_edit = com.velleto.investgeros.R.drawable.ic_edit;
        public static final int ic_move = com.velleto.investgeros.R.drawable.ic_move;
        public static final int ic_reopen = com.velleto.investgeros.R.drawable.ic_reopen;
    }
    public static final class id {
        public static final int action_save = com.velleto.investgeros.R.id.action_save;
        public static final int fabAccruedInt = com.velleto.investgeros.R.id.fabAccruedInt;
        public static final int fabAccruedIntContainer = com.velleto.investgeros.R.id.fabAccruedIntContainer;
        public static final int fabAccruedIntLabel = com.velleto.investgeros.R.id.fabAccruedIntLabel;
        public static final int fabBuy = com.velleto.investgeros.R.id.fabBuy;
        public static final int fabBuyLabel = com.velleto.investgeros.R.id.fabBuyLabel;
        public static final int fabDividend = com.velleto.investgeros.R.id.fabDividend;
        public static final int fabDividendLabel = com.velleto.investgeros.R.id.fabDividendLabel;
        public static final int fabSell = com.velleto.investgeros.R.id.fabSell;
        public static final int fabSellLabel = com.velleto.investgeros.R.id.fabSellLabel;
    }
    public static final class layout {
        public static final int fragment_edit_transaction = com.velleto.investgeros.R.layout.fragment_edit_transaction;
        public static final int fragment_transaction_list = com.velleto.investgeros.R.layout.fragment_transaction_list;
    }
    public static final class string {
        public static final int accrued_int_hint = com.velleto.investgeros.R.string.accrued_int_hint;
        public static final int action_close = com.velleto.investgeros.R.string.action_close;
        public static final int action_delete = com.velleto.investgeros.R.string.action_delete;
        public static final int action_duplicate = com.velleto.investgeros.R.string.action_duplicate;
        public static final int action_edit = com.velleto.investgeros.R.string.action_edit;
        public static final int action_move = com.velleto.investgeros.R.string.action_move;
        public static final int action_reopen = com.velleto.investgeros.R.string.action_reopen;
        public static final int amount_hint = com.velleto.investgeros.R.string.amount_hint;
        public static final int confirm_delete_title = com.velleto.investgeros.R.string.confirm_delete_title;
        public static final int date_hint = com.velleto.investgeros.R.string.date_hint;
        public static final int duplicate_current_date = com.velleto.investgeros.R.string.duplicate_current_date;
        public static final int duplicate_original_date = com.velleto.investgeros.R.string.duplicate_original_date;
        public static final int duplicate_transaction_title = com.velleto.investgeros.R.string.duplicate_transaction_title;
        public static final int hint_accrued_interest_price = com.velleto.investgeros.R.string.hint_accrued_interest_price;
        public static final int hint_buy_date = com.velleto.investgeros.R.string.hint_buy_date;
        public static final int hint_buy_price = com.velleto.investgeros.R.string.hint_buy_price;
        public static final int hint_date = com.velleto.investgeros.R.string.hint_date;
        public static final int hint_dividend_date = com.velleto.investgeros.R.string.hint_dividend_date;
        public static final int hint_dividend_price = com.velleto.investgeros.R.string.hint_dividend_price;
        public static final int hint_fee_absolute = com.velleto.investgeros.R.string.hint_fee_absolute;
        public static final int hint_security_fee = com.velleto.investgeros.R.string.hint_security_fee;
        public static final int hint_sell_date = com.velleto.investgeros.R.string.hint_sell_date;
        public static final int hint_sell_price = com.velleto.investgeros.R.string.hint_sell_price;
        public static final int portfolio_locked = com.velleto.investgeros.R.string.portfolio_locked;
        public static final int required_field_error = com.velleto.investgeros.R.string.required_field_error;
        public static final int transaction_list_average_price = com.velleto.investgeros.R.string.transaction_list_average_price;
    }
    public static final class style {
        public static final int DatePicker = com.velleto.investgeros.R.style.DatePicker;
    }
}
