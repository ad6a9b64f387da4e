package app.ids2;

import com.velleto.investgeros.R;

/**
 * Layouts of the text pair and the ticker actions.
 */
public abstract class ViewLayouts {
    public static final int textPair = R.layout.view_text_pair;
    public static final int tickerActions = R.layout.view_ticker_actions;
}
