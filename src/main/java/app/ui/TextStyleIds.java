package app.ui;

import com.velleto.investgeros.R;

/**
 * Text styles of the banners.
 */
public abstract class TextStyleIds {
    public static final int primary = R.style.TextPrimary;
    public static final int secondary = R.style.TextCaption;
}
