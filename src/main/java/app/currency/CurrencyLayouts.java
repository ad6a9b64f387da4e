package app.currency;

import com.velleto.investgeros.R;

/**
 * Layouts of the ticker screens.
 */
public abstract class CurrencyLayouts {
    public static final int TICKER_BRIEF = R.layout.fragment_ticker_brief;
}
