package app.currency;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class color {
        public static final int text_primary = com.velleto.investgeros.R.color.text_primary;
    }
    public static final class dimen {
        public static final int item_section_padding = com.velleto.investgeros.R.dimen.item_section_padding;
    }
    public static final class drawable {
        public static final int ic_add = com.velleto.investgeros.R.drawable.ic_add;
        public static final int ic_add_group = com.velleto.investgeros.R.drawable.ic_add_group;
        public static final int ic_delete = com.velleto.investgeros.R.drawable.ic_delete;
        public static final int ic_group_forbidden = com.velleto.investgeros.R.drawable.ic_group_forbidden;
        public static final int ic_group_selected = com.velleto.investgeros.R.drawable.ic_group_selected;
        public static final int ic_group_unselected = com.velleto.investgeros.R.drawable.ic_group_unselected;
        public static final int ic_order = com.velleto.investgeros.R.drawable.ic_order;
        public static final int ic_rename = com.velleto.investgeros.R.drawable.ic_rename;
    }
    public static final class layout {
        public static final int bottom_sheet_favorite_groups = com.velleto.investgeros.R.layout.bottom_sheet_favorite_groups;
    }
    public static final class string {
        public static final int add_new_group = com.velleto.investgeros.R.string.add_new_group;
        public static final int delete = com.velleto.investgeros.R.string.delete;
        public static final int delete_group_message = com.velleto.investgeros.R.string.delete_group_message;
        public static final int favorite_group_message = com.velleto.investgeros.R.string.favorite_group_message;
        public static final int new_group_def_name = com.velleto.investgeros.R.string.new_group_def_name;
        public static final int order = com.velleto.investgeros.R.string.order;
        public static final int order_desc = com.velleto.investgeros.R.string.order_desc;
        public static final int premium_groups_message = com.velleto.investgeros.R.string.premium_groups_message;
        public static final int rename = com.velleto.investgeros.R.string.rename;
    }
}
