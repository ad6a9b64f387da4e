package com.velleto.investgeros.portfolios;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int fab = com.velleto.investgeros.R.id.fab;
    }
    public static final class layout {
        public static final int bottom_sheet_portfolios = com.velleto.investgeros.R.layout.bottom_sheet_portfolios;
        public static final int bottom_sheet_price = com.velleto.investgeros.R.layout.bottom_sheet_price;
        public static final int fragment_missing_prices = com.velleto.investgeros.R.layout.fragment_missing_prices;
        public static final int fragment_portflio_details_tab = com.velleto.investgeros.R.layout.fragment_portflio_details_tab;
    }
    public static final class string {
        public static final int ticker_price_for_year = com.velleto.investgeros.R.string.ticker_price_for_year;
    }
}
