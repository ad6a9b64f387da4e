/*
 * Lists the chart history periods, each with an id, a length in days and two string resources, a
 * label and a short alias. A static map indexes them by id.
 */
package app.market;

import app.config.Strings;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Period {
    /**
     * Ids start at 2, so id 1 maps to no period.
     */
    DAY(2, 1, Strings.period_1day, Strings.period_1day_alias),
    DAY3(3, 3, Strings.period_3days, Strings.period_3days_alias),
    WEEK(4, 7, Strings.period_1week, Strings.period_1week_alias),
    /**
     * Months count as 30 days and a year as 365, so MONTH6 is 180 days and YEAR is 365.
     */
    MONTH1(5, 30, Strings.period_1month, Strings.period_1month_alias),
    MONTH3(6, 90, Strings.period_3months, Strings.period_3months_alias),
    MONTH6(7, 180, Strings.period_6months, Strings.period_6months_alias),
    YEAR(8, 365, Strings.period_1year, Strings.period_1year_alias),
    /**
     * MAX is 20 * 365 = 7300 days, a fixed twenty-year span rather than an unlimited one.
     */
    MAX(9, 20 * 365, Strings.period_max, Strings.period_max_alias);
    //////////////////////////// FIELDS ////////////////////////////////////
    private final int id;
    private final int days;
    private final int stringRes;
    private final int stringResAlias;

    //////////////////////////// CONSTRUCTOR ////////////////////////////////////
    Period(int id, int days, int stringRes, int stringResAlias) {
        this.id = id;
        this.days = days;
        this.stringRes = stringRes;
        this.stringResAlias = stringResAlias;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int getStringResAlias() {
        return this.stringResAlias;
    }

    //////////////////////////// COMPANION ////////////////////////////////////
    public static final PeriodCompanion Companion = new PeriodCompanion();
    public static final class PeriodCompanion {
        private PeriodCompanion() { }
    }
    private static final Map<Integer, Period> map = new LinkedHashMap<>();
    static {
        // Filled after all constants exist. The ids are unique, so each period has its own key.
        for (Period value : Period.values()) {
            Period.map.put(value.id, value);
        }
    }
}
