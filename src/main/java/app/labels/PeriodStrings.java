package app.labels;

import com.velleto.investgeros.R;

/**
 * Titles of the dashboard's change periods.
 */
public abstract class PeriodStrings {
    public static final int allTime = R.string.all_time;
    public static final int daily = R.string.daily;
}
