package com.velleto.investgeros.uikit;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class dimen {
        public static final int fields_bottom_padding = com.velleto.investgeros.R.dimen.fields_bottom_padding;
        public static final int fields_item_spacing = com.velleto.investgeros.R.dimen.fields_item_spacing;
    }
    public static final class drawable {
        public static final int ic_arrow_back = com.velleto.investgeros.R.drawable.ic_arrow_back;
    }
    public static final class id {
        public static final int action_close = com.velleto.investgeros.R.id.action_close;
    }
    public static final class layout {
        public static final int fragment_fields = com.velleto.investgeros.R.layout.fragment_fields;
        public static final int fragment_simple_fields = com.velleto.investgeros.R.layout.fragment_simple_fields;
    }
}
