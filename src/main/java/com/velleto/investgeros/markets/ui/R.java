package com.velleto.investgeros.markets.ui;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class layout {
        public static final int fragment_market_tab = com.velleto.investgeros.R.layout.fragment_market_tab;
    }
}
