package resources;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class dimen {
        public static final int space_1 = com.velleto.investgeros.R.dimen.space_1;
    }
    public static final class drawable {
        public static final int ic_payouts_header = com.velleto.investgeros.R.drawable.ic_payouts_header;
    }
    public static final class id {
        public static final int actionButton = com.velleto.investgeros.R.id.actionButton;
        public static final int action_button = com.velleto.investgeros.R.id.action_button;
        public static final int amount_text = com.velleto.investgeros.R.id.amount_text;
        public static final int appBar = com.velleto.investgeros.R.id.appBar;
        public static final int app_bar = com.velleto.investgeros.R.id.app_bar;
        public static final int bar = com.velleto.investgeros.R.id.bar;
        public static final int bar_label = com.velleto.investgeros.R.id.bar_label;
        public static final int bar_value = com.velleto.investgeros.R.id.bar_value;
        public static final int brief_list = com.velleto.investgeros.R.id.brief_list;
        public static final int brief_title = com.velleto.investgeros.R.id.brief_title;
        public static final int change_text = com.velleto.investgeros.R.id.change_text;
        public static final int chipGroup = com.velleto.investgeros.R.id.chipGroup;
        public static final int chipView = com.velleto.investgeros.R.id.chipView;
        public static final int dividerView = com.velleto.investgeros.R.id.dividerView;
        public static final int emptyView = com.velleto.investgeros.R.id.emptyView;
        public static final int empty_view = com.velleto.investgeros.R.id.empty_view;
        public static final int extra_text = com.velleto.investgeros.R.id.extra_text;
        public static final int fab = com.velleto.investgeros.R.id.fab;
        public static final int firstLayout = com.velleto.investgeros.R.id.firstLayout;
        public static final int first_button = com.velleto.investgeros.R.id.first_button;
        public static final int footerChipGroup = com.velleto.investgeros.R.id.footerChipGroup;
        public static final int footer_text = com.velleto.investgeros.R.id.footer_text;
        public static final int fourth_button = com.velleto.investgeros.R.id.fourth_button;
        public static final int icon_image = com.velleto.investgeros.R.id.icon_image;
        public static final int icon_one = com.velleto.investgeros.R.id.icon_one;
        public static final int icon_three = com.velleto.investgeros.R.id.icon_three;
        public static final int icon_two = com.velleto.investgeros.R.id.icon_two;
        public static final int inputEdit = com.velleto.investgeros.R.id.inputEdit;
        public static final int inputLayout = com.velleto.investgeros.R.id.inputLayout;
        public static final int input_label = com.velleto.investgeros.R.id.input_label;
        public static final int input_layout = com.velleto.investgeros.R.id.input_layout;
        public static final int labelView = com.velleto.investgeros.R.id.labelView;
        public static final int label_text = com.velleto.investgeros.R.id.label_text;
        public static final int list = com.velleto.investgeros.R.id.list;
        public static final int loading_view = com.velleto.investgeros.R.id.loading_view;
        public static final int menuAdd = com.velleto.investgeros.R.id.menuAdd;
        public static final int menuSave = com.velleto.investgeros.R.id.menuSave;
        public static final int name_text = com.velleto.investgeros.R.id.name_text;
        public static final int price_text = com.velleto.investgeros.R.id.price_text;
        public static final int profit_loss_prefs = com.velleto.investgeros.R.id.profit_loss_prefs;
        public static final int progress_bar = com.velleto.investgeros.R.id.progress_bar;
        public static final int quantity_text = com.velleto.investgeros.R.id.quantity_text;
        public static final int recycler = com.velleto.investgeros.R.id.recycler;
        public static final int scrollView = com.velleto.investgeros.R.id.scrollView;
        public static final int secondLayout = com.velleto.investgeros.R.id.secondLayout;
        public static final int second_button = com.velleto.investgeros.R.id.second_button;
        public static final int second_text = com.velleto.investgeros.R.id.second_text;
        public static final int subtitle_text = com.velleto.investgeros.R.id.subtitle_text;
        public static final int suffix_input = com.velleto.investgeros.R.id.suffix_input;
        public static final int summary = com.velleto.investgeros.R.id.summary;
        public static final int summary_text = com.velleto.investgeros.R.id.summary_text;
        public static final int third_button = com.velleto.investgeros.R.id.third_button;
        public static final int titleView = com.velleto.investgeros.R.id.titleView;
        public static final int title_text = com.velleto.investgeros.R.id.title_text;
        public static final int toolbar = com.velleto.investgeros.R.id.toolbar;
        public static final int total_text = com.velleto.investgeros.R.id.total_text;
        public static final int valueView = com.velleto.investgeros.R.id.valueView;
        public static final int value_text = com.velleto.investgeros.R.id.value_text;
    }
    public static final class layout {
        public static final int button_group = com.velleto.investgeros.R.layout.button_group;
        public static final int dialog_fragment_note = com.velleto.investgeros.R.layout.dialog_fragment_note;
        public static final int fragment_notes = com.velleto.investgeros.R.layout.fragment_notes;
    }
    public static final class string {
        public static final int open_positions = com.velleto.investgeros.R.string.open_positions;
        public static final int payouts_details_header = com.velleto.investgeros.R.string.payouts_details_header;
        public static final int summary = com.velleto.investgeros.R.string.summary;
        public static final int summary_beta = com.velleto.investgeros.R.string.summary_beta;
        public static final int summary_ebitda = com.velleto.investgeros.R.string.summary_ebitda;
        public static final int summary_enterprise_to_ebitda = com.velleto.investgeros.R.string.summary_enterprise_to_ebitda;
        public static final int summary_enterprise_to_revenue = com.velleto.investgeros.R.string.summary_enterprise_to_revenue;
        public static final int summary_eps = com.velleto.investgeros.R.string.summary_eps;
        public static final int summary_market_cap = com.velleto.investgeros.R.string.summary_market_cap;
        public static final int summary_pe = com.velleto.investgeros.R.string.summary_pe;
        public static final int summary_ps = com.velleto.investgeros.R.string.summary_ps;
        public static final int title_fourth = com.velleto.investgeros.R.string.title_fourth;
        public static final int title_third = com.velleto.investgeros.R.string.title_third;
    }
    public static final class style {
        public static final int ThemeOverlay_Conservative = com.velleto.investgeros.R.style.ThemeOverlay_Conservative;
        public static final int text_key = com.velleto.investgeros.R.style.text_key;
        public static final int text_subheader = com.velleto.investgeros.R.style.text_subheader;
        public static final int text_value = com.velleto.investgeros.R.style.text_value;
    }
}
