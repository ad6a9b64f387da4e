/*
 * Turns chart axis values into date labels: each value is mapped to an index into the timestamp
 * list given at construction, and the timestamp found there is formatted. The label style depends
 * on the visible range set through setVisibleRange. Below eight days, the first label of a
 * calendar day shows date and time, and later labels of the same day show only the time, tracked
 * in lastDay. A new pass over the labels needs the day state reset first, which setVisibleRange
 * does; otherwise the first label can lose its date.
 */
package app.chart2;

import com.github.mikephil.charting.formatter.ValueFormatter;

import dy.q0_2;
import dy.s_2;

import app.ui.DateTimeExtensionsKt;
import app.ui.TextUtilsKt;

import app.datepicker.DateFormatter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.b_2;

import qx.p_2;

public final class DateValueFormatter extends ValueFormatter {

    private final List<Long> datetimeList;

    private long visibleRangeMillis;
    private long lastDay;
    private long lastDayShown;
    /**
     * Eight days in milliseconds, 691,200,000; a visible range at or above this switches to
     * date-only labels with a short year.
     */
    private final long longRangeThreshold;

    public DateValueFormatter(List<Long> datetimeList) {
        s_2.g(datetimeList, "datetimeList");
        this.datetimeList = datetimeList;
        this.longRangeThreshold = TimeUnit.DAYS.toMillis(8);
    }

    @Override
    public String getFormattedValue(float value) {
        // A value whose index has no timestamp, a zero timestamp, and any exception thrown while
        // formatting all fall back to the same emptySuffix text.
        int index = fy.a_2.b(value);
        Long timestamp = (Long) p_2.j0(datetimeList, index);

        try {
            if (timestamp == null) {
                return TextUtilsKt.emptySuffix(q0_2.a);
            }
            String formatted = formatTimestamp(timestamp);
            return formatted != null ? formatted : TextUtilsKt.emptySuffix(q0_2.a);
        } catch (Exception e) {
            return TextUtilsKt.emptySuffix(q0_2.a);
        }
    }

    public final void setVisibleRange(long visibleRangeMillis) {
        this.visibleRangeMillis = visibleRangeMillis;
        resetDayState();
    }

    public final void resetDayState() {
        lastDay = 0;
        lastDayShown = 0;
    }

    public final String formatTimestamp(long timestamp) {
        if (timestamp == 0L) {
            return TextUtilsKt.emptySuffix(q0_2.a);
        } else {
            String formatted;
            // Short ranges show the date only on the first label of each day.
            if (visibleRangeMillis < longRangeThreshold) {
                // Comparing start-of-day millis makes two timestamps on one calendar day, such as
                // 09:00 and 15:30, match, so only the first of them gets the date.
                long datetime = DateTimeExtensionsKt.toStartOfDay(new b_2(timestamp)).N();
                if (datetime != lastDay) {
                    lastDay = datetime;
                    formatted = DateFormatter.INSTANCE.formatMediumDateShortTime(timestamp);
                } else {
                    formatted = DateFormatter.INSTANCE.formatShortTime(timestamp);
                }
            } else {
                formatted = DateFormatter.INSTANCE.formatMediumDateShortYear(timestamp);
            }

            return formatted;
        }
    }
}
