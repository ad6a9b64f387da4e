// org.joda.time.format.DateTimeFormatterBuilder (held, with each called member handed on).
package org.joda.time.format;

public final class c_2 {

    private final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    /** append */
    public c_2 a(b_2 formatter) {
        builder.append(formatter.formatter);
        return this;
    }

    /** toFormatter */
    public b_2 b0() {
        return new b_2(builder.toFormatter());
    }
}
