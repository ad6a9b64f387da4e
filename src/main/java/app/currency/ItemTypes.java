package app.currency;

import com.velleto.investgeros.R;

/**
 * Layouts of the selector rows; each also serves as the view type.
 */
public abstract class ItemTypes {
    public static final int COUNTRY_SELECTOR = R.layout.item_country_selector;
    public static final int TICKER = R.layout.item_selector_ticker;
}
