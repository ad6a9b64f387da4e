package com.velleto.investgeros.news;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class dimen {
        public static final int news_item_spacing = com.velleto.investgeros.R.dimen.news_item_spacing;
    }
    public static final class id {
        public static final int fab = com.velleto.investgeros.R.id.fab;
    }
    public static final class layout {
        public static final int fragment_main_tab_host = com.velleto.investgeros.R.layout.fragment_main_tab_host;
        public static final int fragment_simple_fields = com.velleto.investgeros.R.layout.fragment_simple_fields;
    }
}
