package app.res;

import com.velleto.investgeros.R;

/**
 * Colours of the dashboard portfolio card.
 */
public abstract class ColorIds {
    public static final int cardColor = R.color.cardColor;
    public static final int textColor = R.color.textColor;
}
