/*
 * Exposes one shared Joda-Time formatter for the pattern "yyyy-MM-dd HH:mm", with minute
 * precision. Joda-Time formatters are immutable, so one static instance serves every caller.
 */
package dividends;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class TimeFormats {
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");

    public static final DateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }
}
