/*
 * Converts between a chart's candle TimeFrame and the Period of history it shows, through one
 * shared instance. toRange and toInterval are separate tables, not inverses: M1 maps to DAY, which
 * maps back to M5, and MONTH1 maps to D, which maps back to MONTH3.
 */
package app.chart.range;

import app.market.Period;

import app.market.TimeFrame;

import dy.s_2;

import kotlin.NoWhenBranchMatchedException;

public final class ChartRangeMapper {
    public static final ChartRangeMapper instance = new ChartRangeMapper();

    private ChartRangeMapper() {
    }

    public final Period toRange(TimeFrame interval) {
        s_2.g(interval, "interval");
        // Constants not listed fall to default and throw NoWhenBranchMatchedException instead of
        // returning null.
        switch (interval) {
            case M1:
            case M5:
                return Period.DAY;
            case M15:
            case M30:
                return Period.DAY3;
            case H1:
                return Period.WEEK;
            case D:
                return Period.MONTH3;
            case W:
                return Period.YEAR;
            case M:
                return Period.MAX;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final TimeFrame toInterval(Period range) {
        s_2.g(range, "range");
        // Three month-scale periods share the daily TimeFrame, so the reverse mapping cannot tell
        // them apart.
        switch (range) {
            case DAY:
                return TimeFrame.M5;
            case DAY3:
                return TimeFrame.M30;
            case WEEK:
                return TimeFrame.H1;
            case MONTH1:
            case MONTH3:
            case MONTH6:
                return TimeFrame.D;
            case YEAR:
                return TimeFrame.W;
            case MAX:
                return TimeFrame.M;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
