package app.res.ids;

import com.velleto.investgeros.R;

/**
 * Layouts of the portfolio rows; each also serves as the view type.
 */
public abstract class ViewTypes {
    public static final int buttonRow = R.layout.item_button_row;
    public static final int dalvaVan = R.layout.item_dalva_van;
    public static final int missedCash = R.layout.item_missed_cash;
    public static final int simpleHolding = R.layout.item_simple_holding;
}
