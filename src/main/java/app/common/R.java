package app.common;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_delete = com.velleto.investgeros.R.drawable.ic_delete;
        public static final int ic_edit = com.velleto.investgeros.R.drawable.ic_edit;
    }
    public static final class string {
        public static final int cash_help = com.velleto.investgeros.R.string.cash_help;
        public static final int confirm_delete = com.velleto.investgeros.R.string.confirm_delete;
        public static final int delete = com.velleto.investgeros.R.string.delete;
        public static final int edit = com.velleto.investgeros.R.string.edit;
        public static final int help = com.velleto.investgeros.R.string.help;
    }
}
