package app.res.ids;

import com.velleto.investgeros.R;

/**
 * Plurals of the dashboard.
 */
public abstract class PluralIds {
    public static final int portfolioCount = R.plurals.portfolio_count;
}
