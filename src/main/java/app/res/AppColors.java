package app.res;

import com.velleto.investgeros.R;

/**
 * Colours of the dashboard cards.
 */
public abstract class AppColors {
    public static final int cardBackground = R.color.cardBackground;
}
