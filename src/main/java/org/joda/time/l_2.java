// org.joda.time.LocalDateTime (final, so this holds one and hands each called member on to it).
package org.joda.time;

public final class l_2 implements m20.c_2 {

    private final LocalDateTime dateTime;

    l_2(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** toString(formatter) */
    @Override
    public String c(org.joda.time.format.b_2 formatter) {
        return dateTime.toString(formatter.formatter);
    }

    /** toLocalDate */
    public k_2 e() {
        return new k_2(dateTime.toLocalDate());
    }
}
