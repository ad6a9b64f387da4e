package resources;

import com.velleto.investgeros.R;

/**
 * Layouts of the field rows, and the dalva-van title.
 */
public abstract class MarketProvider {
    public static final int dalvaVanTitle = R.string.dalva_van_title;
    public static final int keyValueFieldLayout = R.layout.item_key_value_row;
    public static final int rateFieldLayout = R.layout.item_rate_field;
    public static final int twoLinesFieldLayout = R.layout.item_two_lines_field;
}
