package app;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class color {
        public static final int defaultStroke = com.velleto.investgeros.R.color.defaultStroke;
        public static final int selectedStroke = com.velleto.investgeros.R.color.selectedStroke;
    }
    public static final class dimen {
        public static final int dimenMedium = com.velleto.investgeros.R.dimen.dimenMedium;
        public static final int largeSpacing = com.velleto.investgeros.R.dimen.largeSpacing;
        public static final int smallSpacing = com.velleto.investgeros.R.dimen.smallSpacing;
    }
    public static final class drawable {
        public static final int ic_news = com.velleto.investgeros.R.drawable.ic_news;
        public static final int ic_note = com.velleto.investgeros.R.drawable.ic_note;
        public static final int ic_transaction_bought = com.velleto.investgeros.R.drawable.ic_transaction_bought;
        public static final int ic_transaction_in = com.velleto.investgeros.R.drawable.ic_transaction_in;
        public static final int ic_transaction_out = com.velleto.investgeros.R.drawable.ic_transaction_out;
        public static final int ic_transaction_sold = com.velleto.investgeros.R.drawable.ic_transaction_sold;
    }
    public static final class id {
        public static final int fragmentHostContainer = com.velleto.investgeros.R.id.fragmentHostContainer;
        public static final int nativeAdAdvertiser = com.velleto.investgeros.R.id.nativeAdAdvertiser;
        public static final int nativeAdBody = com.velleto.investgeros.R.id.nativeAdBody;
        public static final int nativeAdCallToAction = com.velleto.investgeros.R.id.nativeAdCallToAction;
        public static final int nativeAdMedia = com.velleto.investgeros.R.id.nativeAdMedia;
        public static final int nativeAdOptionsView = com.velleto.investgeros.R.id.nativeAdOptionsView;
        public static final int nativeAdSlotAdvertiser = com.velleto.investgeros.R.id.nativeAdSlotAdvertiser;
        public static final int nativeAdSlotBody = com.velleto.investgeros.R.id.nativeAdSlotBody;
        public static final int nativeAdSlotCallToAction = com.velleto.investgeros.R.id.nativeAdSlotCallToAction;
        public static final int nativeAdSlotMedia = com.velleto.investgeros.R.id.nativeAdSlotMedia;
        public static final int nativeAdSlotOptionsView = com.velleto.investgeros.R.id.nativeAdSlotOptionsView;
        public static final int nativeAdSlotStarRating = com.velleto.investgeros.R.id.nativeAdSlotStarRating;
        public static final int nativeAdSlotTitle = com.velleto.investgeros.R.id.nativeAdSlotTitle;
        public static final int nativeAdTitle = com.velleto.investgeros.R.id.nativeAdTitle;
        public static final int nativeAdViewId = com.velleto.investgeros.R.id.nativeAdViewId;
    }
    public static final class integer {
        public static final int item_alpha_percent = com.velleto.investgeros.R.integer.item_alpha_percent;
    }
    public static final class layout {
        public static final int fragment_host = com.velleto.investgeros.R.layout.fragment_host;
        public static final int item_guidance = com.velleto.investgeros.R.layout.item_guidance;
        public static final int list_item_native_ad = com.velleto.investgeros.R.layout.list_item_native_ad;
        public static final int list_item_open_transaction = com.velleto.investgeros.R.layout.list_item_open_transaction;
        public static final int list_item_transaction = com.velleto.investgeros.R.layout.list_item_transaction;
        public static final int native_ad_channel = com.velleto.investgeros.R.layout.native_ad_channel;
        public static final int native_ad_slot_view = com.velleto.investgeros.R.layout.native_ad_slot_view;
        public static final int portfolio_widget_sheet = com.velleto.investgeros.R.layout.portfolio_widget_sheet;
    }
    public static final class string {
        public static final int dashboardSubtitle = com.velleto.investgeros.R.string.dashboardSubtitle;
        public static final int dismiss = com.velleto.investgeros.R.string.dismiss;
        public static final int download = com.velleto.investgeros.R.string.download;
        public static final int navigation_news = com.velleto.investgeros.R.string.navigation_news;
        public static final int open = com.velleto.investgeros.R.string.open;
        public static final int portfolioTitle = com.velleto.investgeros.R.string.portfolioTitle;
        public static final int portfolioValueLabel = com.velleto.investgeros.R.string.portfolioValueLabel;
        public static final int transaction_open_fee = com.velleto.investgeros.R.string.transaction_open_fee;
    }
    public static final class style {
        public static final int stringSubtitle = com.velleto.investgeros.R.style.stringSubtitle;
    }
}
