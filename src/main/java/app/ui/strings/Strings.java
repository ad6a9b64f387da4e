package app.ui.strings;

import com.velleto.investgeros.R;

/**
 * The dashboard card's tap-target hint: LEFT is its title, RIGHT its text.
 */
public abstract class Strings {
    public static final int LEFT = R.string.tap_hint_dashboard_item_title;
    public static final int RIGHT = R.string.tap_hint_dashboard_item_desc;
}
