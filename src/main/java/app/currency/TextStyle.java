package app.currency;

import com.velleto.investgeros.R;

/**
 * Text styles of the favourites list.
 */
public abstract class TextStyle {
    public static final int PRIMARY = R.style.TextPrimary;
}
