// org.joda.time.Days (final, so this holds one and hands each called member on to it).
package org.joda.time;

public final class g_2 {

    private final Days days;

    private g_2(Days days) {
        this.days = days;
    }

    /** daysBetween */
    public static g_2 g(ReadableInstant start, ReadableInstant end) {
        return new g_2(Days.daysBetween(start, end));
    }

    /** getDays */
    public int h() {
        return days.getDays();
    }
}
