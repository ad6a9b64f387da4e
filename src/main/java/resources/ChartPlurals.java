/*
 * Keeps the four R.plurals ids for day, week, month and year counts, each read with a quantity to
 * pick its form.
 */
package resources;

import com.velleto.investgeros.R;

/**
 * Plurals of the chart periods.
 */
public abstract class ChartPlurals {
    public static final int days = R.plurals.days;
    public static final int weeks = R.plurals.weeks;
    public static final int months = R.plurals.months;
    public static final int years = R.plurals.years;
}
