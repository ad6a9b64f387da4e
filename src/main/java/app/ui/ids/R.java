package app.ui.ids;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class color {
        public static final int text_primary = com.velleto.investgeros.R.color.text_primary;
        public static final int text_secondary = com.velleto.investgeros.R.color.text_secondary;
        public static final int text_title = com.velleto.investgeros.R.color.text_title;
    }
    public static final class drawable {
        public static final int ic_column_item = com.velleto.investgeros.R.drawable.ic_column_item;
        public static final int ic_device = com.velleto.investgeros.R.drawable.ic_device;
        public static final int ic_list_item = com.velleto.investgeros.R.drawable.ic_list_item;
        public static final int ic_sample = com.velleto.investgeros.R.drawable.ic_sample;
        public static final int ic_source_action = com.velleto.investgeros.R.drawable.ic_source_action;
        public static final int ic_source_extra_action = com.velleto.investgeros.R.drawable.ic_source_extra_action;
        public static final int ic_web = com.velleto.investgeros.R.drawable.ic_web;
    }
    public static final class string {
        public static final int IDS_TRANSLATION_TICKERS_RESOLVED_MESSAGE = com.velleto.investgeros.R.string.IDS_TRANSLATION_TICKERS_RESOLVED_MESSAGE;
        public static final int done = com.velleto.investgeros.R.string.done;
        public static final int enterUrl = com.velleto.investgeros.R.string.enterUrl;
        public static final int error = com.velleto.investgeros.R.string.error;
        public static final int error_cannot_get_device_file = com.velleto.investgeros.R.string.error_cannot_get_device_file;
        public static final int error_cannot_get_web_file = com.velleto.investgeros.R.string.error_cannot_get_web_file;
        public static final int error_wrong_file_format = com.velleto.investgeros.R.string.error_wrong_file_format;
        public static final int finish = com.velleto.investgeros.R.string.finish;
        public static final int import_transactions_intro = com.velleto.investgeros.R.string.import_transactions_intro;
        public static final int next = com.velleto.investgeros.R.string.next;
        public static final int open_sample_google_sheets = com.velleto.investgeros.R.string.open_sample_google_sheets;
        public static final int path_to_file_title = com.velleto.investgeros.R.string.path_to_file_title;
        public static final int selectFile = com.velleto.investgeros.R.string.selectFile;
        public static final int selectSource = com.velleto.investgeros.R.string.selectSource;
        public static final int supported_transaction_types = com.velleto.investgeros.R.string.supported_transaction_types;
        public static final int transaction_list_title = com.velleto.investgeros.R.string.transaction_list_title;
        public static final int transaction_mapping = com.velleto.investgeros.R.string.transaction_mapping;
        public static final int transactions_load_from_device = com.velleto.investgeros.R.string.transactions_load_from_device;
        public static final int transactions_load_from_web = com.velleto.investgeros.R.string.transactions_load_from_web;
        public static final int transactions_map_types_hint = com.velleto.investgeros.R.string.transactions_map_types_hint;
        public static final int transactions_source = com.velleto.investgeros.R.string.transactions_source;
        public static final int transactions_use_sample_source = com.velleto.investgeros.R.string.transactions_use_sample_source;
        public static final int url = com.velleto.investgeros.R.string.url;
    }
    public static final class style {
        public static final int HelpCaption = com.velleto.investgeros.R.style.HelpCaption;
        public static final int SubtitleText = com.velleto.investgeros.R.style.SubtitleText;
        public static final int TitleText = com.velleto.investgeros.R.style.TitleText;
        public static final int caption_primary = com.velleto.investgeros.R.style.caption_primary;
        public static final int caption_secondary = com.velleto.investgeros.R.style.caption_secondary;
    }
}
