package res;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_delete = com.velleto.investgeros.R.drawable.ic_delete;
    }
    public static final class string {
        public static final int cancel = com.velleto.investgeros.R.string.cancel;
        public static final int delete = com.velleto.investgeros.R.string.delete;
    }
}
