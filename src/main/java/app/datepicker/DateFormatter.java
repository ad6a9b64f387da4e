/*
 * Turns epoch-millisecond timestamps into display strings with a fixed set of Joda-Time formatters
 * built once in the static initializer. Most methods format the instant directly. formatLongTime
 * goes through formatLocal, which compares the timestamp's local date with a cached current date:
 * it prints only the time for today and only the date for any other day. The cached date and its
 * last refresh time are mutable static state shared by every caller.
 */
package app.datepicker;

import dy.s_2;

import java.util.concurrent.TimeUnit;

import m20.c_2;

import org.joda.time.format.a_2;
import org.joda.time.format.b_2;
import org.joda.time.k_2;

import px.l_2;

public final class DateFormatter {

    public static final DateFormatter INSTANCE;

    private static final b_2 FORMAT_LONG_TIME;
    private static final b_2 FORMAT_SHORT_TIME;
    private static final b_2 FORMAT_DATE;
    private static final b_2 FORMAT_LONG_DATE;
    private static final b_2 FORMAT_MEDIUM_DATE_SHORT_YEAR;
    private static final b_2 FORMAT_MEDIUM_DATE_SHORT_TIME;
    private static final long ONE_HOUR_MILLIS;
    private static long lastRefreshMillis;
    private static k_2 today;
    private static final px.k_2 currentOffset;

    public static String formatDate(long datetime) {
        return FORMAT_DATE.h(datetime);
    }

    public static String formatLongTime(long datetime) {
        // Zero is taken as no timestamp and shown as n/a rather than formatted as the epoch start.
        if (datetime == 0L) {
            return "n/a";
        } else {
            return formatLocal(datetime, FORMAT_LONG_TIME);
        }
    }

    public static String formatLongDate(long datetime) {
        return (new org.joda.time.b_2(datetime)).b(FORMAT_LONG_DATE);
    }

    public static String formatMediumDateShortTime(long datetime) {
        return (new org.joda.time.b_2(datetime)).b(FORMAT_MEDIUM_DATE_SHORT_TIME);
    }

    public static String formatMediumDateShortYear(long datetime) {
        return (new org.joda.time.b_2(datetime)).b(FORMAT_MEDIUM_DATE_SHORT_YEAR);
    }

    public static String formatShortTime(long datetime) {
        return (new org.joda.time.b_2(datetime)).G().c(FORMAT_SHORT_TIME);
    }

    // Shows only the time for today's timestamps, otherwise the date.
    private static String formatLocal(long datetime, b_2 timeFormatter) {
        org.joda.time.l_2 local = (new org.joda.time.b_2(datetime)).G();
        c_2 localDate = local.e();
        String formatted;
        if (s_2.b(localDate, currentDate())) {
            formatted = local.c(timeFormatter);
        } else {
            formatted = localDate.c(FORMAT_DATE);
        }

        return formatted;
    }

    // Cached current date, refreshed at most once an hour.
    private static k_2 currentDate() {
        long current = System.currentTimeMillis();
        // The comparison is strict. With a refresh at 10:00, a call at 10:59 reuses the cached
        // date and a call just after 11:00 rebuilds it. Because of this, the cached date can stay
        // on the previous day for up to an hour after midnight.
        if (current > lastRefreshMillis + ONE_HOUR_MILLIS) {
            lastRefreshMillis = current;
            today = new k_2(lastRefreshMillis);
        }

        return today;
    }

    private DateFormatter() {
    }

    static {
        FORMAT_LONG_TIME = a_2.g();
        FORMAT_SHORT_TIME = a_2.k();
        FORMAT_DATE = a_2.j();
        FORMAT_LONG_DATE = a_2.f();
        // The doubled quote is a literal apostrophe, so the output is the day, the short month, an
        // apostrophe, then the two-digit year.
        FORMAT_MEDIUM_DATE_SHORT_YEAR = a_2.d("d MMM ''yy");
        // Joins the literal "d MMM, " pattern with the short time style, so the date and the time
        // print on one line separated by a comma.
        FORMAT_MEDIUM_DATE_SHORT_TIME = (new org.joda.time.format.c_2())
                .a(a_2.d("d MMM, "))
                .a(a_2.k())
                .b0();
        ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
        // Seeding the cache here gives currentDate a value to return before its first refresh.
        lastRefreshMillis = System.currentTimeMillis();
        today = new k_2(lastRefreshMillis);
        currentOffset = l_2.a(CurrentOffsetProvider.instance);
        INSTANCE = new DateFormatter();
    }

}
