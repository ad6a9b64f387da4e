// org.joda.time.format.DateTimeFormat: each member hands on to the DateTimeFormat member named
// beside it.
package org.joda.time.format;

public final class a_2 {

    private a_2() {
    }

    /** forPattern */
    public static b_2 d(String pattern) {
        return new b_2(DateTimeFormat.forPattern(pattern));
    }

    /** longDate */
    public static b_2 f() {
        return new b_2(DateTimeFormat.longDate());
    }

    /** longTime */
    public static b_2 g() {
        return new b_2(DateTimeFormat.longTime());
    }

    /** shortDate */
    public static b_2 j() {
        return new b_2(DateTimeFormat.shortDate());
    }

    /** shortTime */
    public static b_2 k() {
        return new b_2(DateTimeFormat.shortTime());
    }
}
