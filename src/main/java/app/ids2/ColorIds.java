/*
 * Integer color resource ids collected in one abstract holder. The first three are literal
 * numbers. The rest are read from R.color and come in groups: snackbar regular, success and error,
 * and positive, negative and neutral for both change and percent.
 */
package app.ids2;

import com.velleto.investgeros.R;

public abstract class ColorIds {
	
	public static final int colorPrimary = 2131558736;
	
	public static final int colorSecondary = 2131558739;

	public static final int colorAccent = 2131558740;
    public static final int snackbarRegular = R.color.snackbar_regular;
    public static final int snackbarSuccess = R.color.snackbar_success;
    public static final int snackbarError = R.color.snackbar_error;
    public static final int changePositive = R.color.change_positive;
    public static final int changeNegative = R.color.change_negative;
    public static final int changeNeutral = R.color.change_neutral;
    public static final int percentPositive = R.color.percent_positive;
    public static final int percentNegative = R.color.percent_negative;
    public static final int percentNeutral = R.color.percent_neutral;
}
