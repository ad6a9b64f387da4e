// org.joda.time.format.DateTimeFormatter (held, with each called member handed on).
package org.joda.time.format;

import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;

public final class b_2 {

    /**
     * Public: the date wrappers in org.joda.time read it to hand the formatter to Joda parse and
     * toString calls.
     */
    public final DateTimeFormatter formatter;

    public b_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** print */
    public String h(long instant) {
        return formatter.print(instant);
    }

    /** print */
    public String i(ReadableInstant instant) {
        return formatter.print(instant);
    }

    /** withZone */
    public b_2 s(DateTimeZone zone) {
        // Joda formatters are immutable, so this returns a new wrapper and leaves this one
        // unchanged.
        return new b_2(formatter.withZone(zone));
    }
}
