/*
 * Holds five R.string description ids, one per chart period; unlike ChartPlurals these are plain
 * strings with no quantity forms.
 */
package resources;

import com.velleto.investgeros.R;

/**
 * Strings of the chart periods.
 */
public abstract class ChartStrings {
    public static final int halfYearDesc = R.string.half_year_desc;
    public static final int monthDesc = R.string.month_desc;
    public static final int quarterDesc = R.string.quarter_desc;
    public static final int shortTermDesc = R.string.short_term_desc;
    public static final int yearDesc = R.string.year_desc;
}
