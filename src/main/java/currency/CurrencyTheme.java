package currency;

import com.velleto.investgeros.R;

/**
 * Theme of the country dialog.
 */
public abstract class CurrencyTheme {
    public static final int countryDialog = R.style.BottomSheetDialogStyle;
}
