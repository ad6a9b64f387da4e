package app.screens;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class string {
        public static final int tmx_candles_query = com.velleto.investgeros.R.string.tmx_candles_query;
        public static final int tmx_dividends_query = com.velleto.investgeros.R.string.tmx_dividends_query;
        public static final int tmx_quote_query = com.velleto.investgeros.R.string.tmx_quote_query;
    }
}
