package currency;

import com.velleto.investgeros.R;

/**
 * Strings of the country dialog.
 */
public abstract class CurrencyStrings {
    public static final int countryDialogTitle = R.string.country_dialog_title;
}
