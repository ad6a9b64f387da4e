package app.currency;

import com.velleto.investgeros.R;

/**
 * Strings of the help shown for the ticker brief's payouts header: the title, then the text.
 */
public abstract class TickerIds {
    public static final int PAGE = R.string.payouts_details_info_title;
    public static final int PAYOUTS = R.string.payouts_details_info_text;
}
