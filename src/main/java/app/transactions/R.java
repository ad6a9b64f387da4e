package app.transactions;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_arrow_right = com.velleto.investgeros.R.drawable.ic_arrow_right;
        public static final int ic_lp_pencil = com.velleto.investgeros.R.drawable.ic_lp_pencil;
        public static final int ic_transaction_buy = com.velleto.investgeros.R.drawable.ic_transaction_buy;
        public static final int ic_transaction_coupon = com.velleto.investgeros.R.drawable.ic_transaction_coupon;
        public static final int ic_transaction_dividend = com.velleto.investgeros.R.drawable.ic_transaction_dividend;
        public static final int ic_transaction_sell = com.velleto.investgeros.R.drawable.ic_transaction_sell;
    }
    public static final class id {
        public static final int transaction_accrued_int = com.velleto.investgeros.R.id.transaction_accrued_int;
        public static final int transaction_amount = com.velleto.investgeros.R.id.transaction_amount;
        public static final int transaction_date = com.velleto.investgeros.R.id.transaction_date;
        public static final int transaction_fee = com.velleto.investgeros.R.id.transaction_fee;
        public static final int transaction_net_change = com.velleto.investgeros.R.id.transaction_net_change;
        public static final int transaction_note = com.velleto.investgeros.R.id.transaction_note;
        public static final int transaction_tax = com.velleto.investgeros.R.id.transaction_tax;
        public static final int transaction_total_value = com.velleto.investgeros.R.id.transaction_total_value;
        public static final int transaction_type = com.velleto.investgeros.R.id.transaction_type;
        public static final int transaction_type_icon = com.velleto.investgeros.R.id.transaction_type_icon;
        public static final int transaction_unit_value = com.velleto.investgeros.R.id.transaction_unit_value;
    }
    public static final class layout {
        public static final int bottom_sheet_cash_flow = com.velleto.investgeros.R.layout.bottom_sheet_cash_flow;
        public static final int linear_form = com.velleto.investgeros.R.layout.linear_form;
    }
    public static final class string {
        public static final int accrued_interest = com.velleto.investgeros.R.string.accrued_interest;
        public static final int add_expense_amount = com.velleto.investgeros.R.string.add_expense_amount;
        public static final int add_expense_total = com.velleto.investgeros.R.string.add_expense_total;
        public static final int details_panel_fee = com.velleto.investgeros.R.string.details_panel_fee;
        public static final int details_panel_tax = com.velleto.investgeros.R.string.details_panel_tax;
        public static final int enter_buy_amount = com.velleto.investgeros.R.string.enter_buy_amount;
        public static final int enter_cost_amount = com.velleto.investgeros.R.string.enter_cost_amount;
        public static final int enter_deposth_amount = com.velleto.investgeros.R.string.enter_deposth_amount;
        public static final int transaction_type_coupon = com.velleto.investgeros.R.string.transaction_type_coupon;
    }
}
