/*
 * Maps the app's drawable ids onto constants that this package can read without importing the
 * app's R. There are thirteen country flags and two chart-type icons. Each value is the same id as
 * in the generated R, so it can go anywhere a drawable id is accepted, such as
 * ImageView.setImageResource.
 */
package app.config;

import com.velleto.investgeros.R;

/**
 * Drawables of chart types and countries.
 */
public abstract class Drawables {
    /**
     * Fields run in alphabetical order, so the candlestick and line chart icons sit at either end
     * of the flags. A new flag keeps that order by name.
     */
    public static final int ic_candlestick_chart = R.drawable.ic_candlestick_chart;
    public static final int ic_country_australia = R.drawable.ic_country_australia;
    public static final int ic_country_canada = R.drawable.ic_country_canada;
    public static final int ic_country_france = R.drawable.ic_country_france;
    public static final int ic_country_germany = R.drawable.ic_country_germany;
    public static final int ic_country_hong_kong = R.drawable.ic_country_hong_kong;
    public static final int ic_country_india = R.drawable.ic_country_india;
    public static final int ic_country_italy = R.drawable.ic_country_italy;
    public static final int ic_country_japan = R.drawable.ic_country_japan;
    public static final int ic_country_russia = R.drawable.ic_country_russia;
    public static final int ic_country_south_korea = R.drawable.ic_country_south_korea;
    public static final int ic_country_spain = R.drawable.ic_country_spain;
    public static final int ic_country_uk = R.drawable.ic_country_uk;
    public static final int ic_country_usa = R.drawable.ic_country_usa;
    public static final int ic_line_chart = R.drawable.ic_line_chart;
}
