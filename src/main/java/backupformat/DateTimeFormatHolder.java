/*
 * Holds one shared Joda-Time formatter for the pattern yyyy-MM-dd HH:mm, with s(f_2.b) applied,
 * for callers to reuse.
 */
package backupformat;

import org.joda.time.f_2;

public final class DateTimeFormatHolder {
    public static final DateTimeFormatHolder INSTANCE = new DateTimeFormatHolder();
    private static final org.joda.time.format.b_2 formatter = org.joda.time.format.a_2.d("yyyy-MM-dd HH:mm").s(f_2.b);

    public final org.joda.time.format.b_2 getFormatter() {
        return formatter;
    }

    private DateTimeFormatHolder() {
    }
}
