package app.resources;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_create_new = com.velleto.investgeros.R.drawable.ic_create_new;
        public static final int ic_load_from_device = com.velleto.investgeros.R.drawable.ic_load_from_device;
        public static final int ic_load_from_web = com.velleto.investgeros.R.drawable.ic_load_from_web;
        public static final int ic_source_field = com.velleto.investgeros.R.drawable.ic_source_field;
        public static final int ic_source_web = com.velleto.investgeros.R.drawable.ic_source_web;
    }
    public static final class string {
        public static final int actions_mapping_optional = com.velleto.investgeros.R.string.actions_mapping_optional;
        public static final int create_new = com.velleto.investgeros.R.string.create_new;
        public static final int mapping_load_from_device = com.velleto.investgeros.R.string.mapping_load_from_device;
        public static final int mapping_load_from_web = com.velleto.investgeros.R.string.mapping_load_from_web;
        public static final int news_empty_feed = com.velleto.investgeros.R.string.news_empty_feed;
        public static final int path_to_file_title = com.velleto.investgeros.R.string.path_to_file_title;
        public static final int url = com.velleto.investgeros.R.string.url;
    }
    public static final class style {
        public static final int text_caption = com.velleto.investgeros.R.style.text_caption;
        public static final int text_option = com.velleto.investgeros.R.style.text_option;
        public static final int text_title = com.velleto.investgeros.R.style.text_title;
    }
}
