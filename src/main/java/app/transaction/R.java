package app.transaction;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_accrued_interest = com.velleto.investgeros.R.drawable.ic_accrued_interest;
        public static final int ic_note = com.velleto.investgeros.R.drawable.ic_note;
    }
    public static final class integer {
        public static final int list_item_alpha = com.velleto.investgeros.R.integer.list_item_alpha;
    }
    public static final class layout {
        public static final int item_closed_transaction_field = com.velleto.investgeros.R.layout.item_closed_transaction_field;
        public static final int item_transaction_field = com.velleto.investgeros.R.layout.item_transaction_field;
    }
    public static final class string {
        public static final int commission_value = com.velleto.investgeros.R.string.commission_value;
    }
}
