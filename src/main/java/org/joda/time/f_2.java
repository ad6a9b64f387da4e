// org.joda.time.DateTimeZone (this names the constant that is read).
package org.joda.time;

public final class f_2 {

    /** UTC */
    public static final DateTimeZone b = DateTimeZone.UTC;

    private f_2() {
    }
}
