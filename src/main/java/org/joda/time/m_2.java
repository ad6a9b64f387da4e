// org.joda.time.LocalTime (final, so this holds one and hands each called member on to it).
package org.joda.time;

public final class m_2 {

    private final LocalTime time;

    private m_2(LocalTime time) {
        this.time = time;
    }

    /** parse */
    public static m_2 i(String text, org.joda.time.format.b_2 formatter) {
        return new m_2(LocalTime.parse(text, formatter.formatter));
    }

    /** getHourOfDay */
    public int d() {
        return time.getHourOfDay();
    }

    /** getMinuteOfHour */
    public int f() {
        return time.getMinuteOfHour();
    }

    /** getSecondOfMinute */
    public int g() {
        return time.getSecondOfMinute();
    }
}
