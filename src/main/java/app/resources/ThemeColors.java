/*
 * Holds drawable resource ids for the news and ideas lists, each copied from
 * com.velleto.investgeros.R under a shorter name.
 */
package app.resources;

import com.velleto.investgeros.R;

/**
 * Icons and backgrounds of the news and ideas lists.
 */
public abstract class ThemeColors {
    public static final int chevronDown = R.drawable.ic_chevron_down;
    public static final int chevronUp = R.drawable.ic_chevron_up;
    public static final int emptyFeed = R.drawable.ic_empty_feed;
    public static final int emptyText = R.drawable.ic_empty_text;
    /**
     * iconTint takes its id from the ic_locale drawable.
     */
    public static final int iconTint = R.drawable.ic_locale;
    public static final int imageFallback = R.drawable.ic_image_fallback;
    public static final int imagePlaceholder = R.drawable.ic_image_placeholder;
    public static final int selected = R.drawable.ic_selected;
    /**
     * selectedBackground is the only bg_ drawable here; every other constant is an ic_ icon.
     */
    public static final int selectedBackground = R.drawable.bg_selected;
    public static final int selectedIcon = R.drawable.ic_selected_stream;
}
