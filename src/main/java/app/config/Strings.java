/*
 * Collects the string ids of the chart settings: eight periods and eight time frames, each paired
 * with an alias string, plus two chart types and one base url string. Every field equals its
 * R.string id, so these constants only rename.
 */
package app.config;

import com.velleto.investgeros.R;

/**
 * Strings of the market data settings: periods, time frames, chart types.
 */
public abstract class Strings {
    /**
     * bcs_base_url is the one entry outside the period, time frame and chart type groups. It is
     * read like the rest, through getString.
     */
    public static final int bcs_base_url = R.string.bcs_base_url;
    public static final int chart_type_candle = R.string.chart_type_candle;
    public static final int chart_type_line = R.string.chart_type_line;
    /**
     * Each period has a display string and an _alias string declared side by side, and a new
     * period needs both to keep the pairing. The order is alphabetical: 1day, 1month, 1week and
     * 1year come before 3days, 3months and 6months, then max.
     */
    public static final int period_1day = R.string.period_1day;
    public static final int period_1day_alias = R.string.period_1day_alias;
    public static final int period_1month = R.string.period_1month;
    public static final int period_1month_alias = R.string.period_1month_alias;
    public static final int period_1week = R.string.period_1week;
    public static final int period_1week_alias = R.string.period_1week_alias;
    public static final int period_1year = R.string.period_1year;
    public static final int period_1year_alias = R.string.period_1year_alias;
    public static final int period_3days = R.string.period_3days;
    public static final int period_3days_alias = R.string.period_3days_alias;
    public static final int period_3months = R.string.period_3months;
    public static final int period_3months_alias = R.string.period_3months_alias;
    public static final int period_6months = R.string.period_6months;
    public static final int period_6months_alias = R.string.period_6months_alias;
    public static final int period_max = R.string.period_max;
    public static final int period_max_alias = R.string.period_max_alias;
    /**
     * Time frames pair the same way and are also sorted by name, so 15min comes before 1day and
     * 5min comes last. The shortest frame is actually 1min and the longest is 1month.
     */
    public static final int time_frame_15min = R.string.time_frame_15min;
    public static final int time_frame_15min_alias = R.string.time_frame_15min_alias;
    public static final int time_frame_1day = R.string.time_frame_1day;
    public static final int time_frame_1day_alias = R.string.time_frame_1day_alias;
    public static final int time_frame_1hour = R.string.time_frame_1hour;
    public static final int time_frame_1hour_alias = R.string.time_frame_1hour_alias;
    public static final int time_frame_1min = R.string.time_frame_1min;
    public static final int time_frame_1min_alias = R.string.time_frame_1min_alias;
    public static final int time_frame_1month = R.string.time_frame_1month;
    public static final int time_frame_1month_alias = R.string.time_frame_1month_alias;
    public static final int time_frame_1week = R.string.time_frame_1week;
    public static final int time_frame_1week_alias = R.string.time_frame_1week_alias;
    public static final int time_frame_30min = R.string.time_frame_30min;
    public static final int time_frame_30min_alias = R.string.time_frame_30min_alias;
    public static final int time_frame_5min = R.string.time_frame_5min;
    public static final int time_frame_5min_alias = R.string.time_frame_5min_alias;
}
