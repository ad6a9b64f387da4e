/*
 * Stateless singleton that builds two values for a given year, one from the fixed arguments 1, 1,
 * 0, 0 and one from 12, 31, 23, 59.
 */
package app.ui;

public final class DateRanges {
    public static final DateRanges instance = new DateRanges();

    private DateRanges() {
    }

    public final org.joda.time.b_2 startOfYear(int year) {
        return new org.joda.time.b_2(year, 1, 1, 0, 0);
    }

    public final org.joda.time.b_2 endOfYear(int year) {
        return new org.joda.time.b_2(year, 12, 31, 23, 59);
    }
}
