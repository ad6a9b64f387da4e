// org.joda.time.LocalDate (final, so this holds one and hands each called member on to it).
package org.joda.time;

public final class k_2 implements m20.c_2 {

    private final LocalDate date;

    k_2(LocalDate date) {
        this.date = date;
    }

    public k_2(long instant) {
        this(new LocalDate(instant));
    }

    /** now */
    public static k_2 f() {
        return new k_2(LocalDate.now());
    }

    /** toString(formatter) */
    @Override
    public String c(org.joda.time.format.b_2 formatter) {
        return date.toString(formatter.formatter);
    }

    /** getDayOfMonth */
    public Integer e() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && date.equals(((k_2) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
