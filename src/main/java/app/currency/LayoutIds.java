package app.currency;

import com.velleto.investgeros.R;

/**
 * Layouts of the country list.
 */
public abstract class LayoutIds {
    public static final int countryItem = R.layout.item_country;
}
