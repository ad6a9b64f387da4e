/*
 * Holds the string resource ids that the dalva-van and split screens read, each copied from
 * com.velleto.investgeros.R under a camel-case form of its resource name.
 */
package app.res.ids;

import com.velleto.investgeros.R;

/**
 * Strings of the dalva-van and split screens.
 */
public abstract class StringIds {
    public static final int calculateForPortfolios = R.string.calculate_for_portfolios;
    public static final int currency = R.string.currency;
    public static final int invalidValue = R.string.invalid_value;
    public static final int missedCash = R.string.missed_cash;
    public static final int reverseSplit = R.string.reverse_split;
    public static final int showOnDashboard = R.string.show_on_dashboard;
    public static final int split = R.string.split;
}
