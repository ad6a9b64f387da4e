// org.joda.time.DateTime (final, so this is a BaseDateTime like it; each short-named member hands
// on to the DateTime member named beside it).
package org.joda.time;

import org.joda.time.base.BaseDateTime;

public final class b_2 extends BaseDateTime implements m20.a_2, m20.b_2, m20.d_2 {

    public b_2() {
        // No arguments: the current time in the default zone and ISO chronology.
        super();
    }

    public b_2(long instant) {
        super(instant);
    }

    public b_2(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
        // Seconds and milliseconds are fixed at zero; e.g. hour 14 and minute 30 give 14:30:00.000
        // on the given day in the default zone.
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0);
    }

    private static b_2 of(DateTime dateTime) {
        // Keeps only the millisecond instant, so the result is in the default zone and ISO
        // chronology even if the DateTime had another zone.
        return new b_2(dateTime.getMillis());
    }

    /** now */
    public static b_2 B() {
        return new b_2();
    }

    /** parse */
    public static b_2 C(String text, org.joda.time.format.b_2 formatter) {
        return of(DateTime.parse(text, formatter.formatter));
    }

    /** toString(formatter) */
    public String b(org.joda.time.format.b_2 formatter) {
        return toString(formatter.formatter);
    }

    /** getDayOfMonth */
    public int e() {
        return getDayOfMonth();
    }

    /** getMonthOfYear */
    public int h() {
        return getMonthOfYear();
    }

    /** getYear */
    public int k() {
        return getYear();
    }

    /** toString(pattern) */
    public String n(String pattern) {
        return toString(pattern);
    }

    /** minusDays */
    public b_2 w(int days) {
        // Converts to a DateTime to do the arithmetic, then copies the instant back through of;
        // this object itself is not changed.
        return of(toDateTime().minusDays(days));
    }

    /** minusYears */
    public b_2 A(int years) {
        return of(toDateTime().minusYears(years));
    }

    /** plusDays */
    public b_2 E(int days) {
        return of(toDateTime().plusDays(days));
    }

    /** toLocalDateTime */
    public l_2 G() {
        return new l_2(toDateTime().toLocalDateTime());
    }

    /** getMillis */
    public long N() {
        return getMillis();
    }

    /** withMillisOfDay */
    public b_2 U(int millis) {
        // millis counts from midnight, e.g. 3600000 sets the time to 01:00:00.000 on the same day.
        return of(toDateTime().withMillisOfDay(millis));
    }
}
