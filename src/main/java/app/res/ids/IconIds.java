/*
 * Holds the drawable resource ids the dalva-van and split screens read, each copied from
 * com.velleto.investgeros.R under a shorter name without the ic_ prefix.
 */
package app.res.ids;

import com.velleto.investgeros.R;

/**
 * Icons of the dalva-van and split screens.
 */
public abstract class IconIds {
    public static final int checked = R.drawable.ic_checked;
    public static final int currency = R.drawable.ic_currency;
    public static final int reverseSplit = R.drawable.ic_reverse_split;
    public static final int split = R.drawable.ic_split;
    public static final int unchecked = R.drawable.ic_unchecked;
}
