/*
 * Holds the colour resource ids the ticker size sheet reads, each copied from
 * com.velleto.investgeros.R.
 */
package app.resources;

import com.velleto.investgeros.R;

/**
 * Colours of the ticker size sheet.
 */
public abstract class Colors {
    public static final int cardBackground = R.color.cardBackground;
    public static final int secondaryText = R.color.secondaryText;
    public static final int selectedStroke = R.color.selectedStroke;
}
