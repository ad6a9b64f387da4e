/*
 * Keeps one SimpleDateFormat per thread for a fixed pattern, locale and optional time zone,
 * because a SimpleDateFormat holds mutable state while it formats and parses. ThreadLocal calls
 * initialValue on a thread's first get, and later calls on that thread return the same formatter.
 */
package app.dateformat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class SafeDateFormat extends ThreadLocal {
    private final Locale locale;
    private final String pattern;
    private final TimeZone timeZone;

    public /* synthetic */ SafeDateFormat(String str, Locale locale, TimeZone timeZone, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of the mask marks the time zone as omitted, so it becomes null. For example, mask
        // 4 discards any passed zone, while mask 0 keeps it.
        this(str, locale, (mask & 4) != 0 ? null : timeZone);
    }

    public final SimpleDateFormat getFormat() {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) get();
        // get already runs initialValue on a thread's first access, so this branch only applies
        // after a null was stored with set. In that case a fresh formatter is returned but not
        // stored.
        return simpleDateFormat == null ? initialValue() : simpleDateFormat;
    }

    @Override // java.lang.ThreadLocal
    protected SimpleDateFormat initialValue() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.pattern, this.locale);
        TimeZone timeZone = this.timeZone;
        // Without a zone, the formatter keeps its default.
        if (timeZone != null) {
            simpleDateFormat.setTimeZone(timeZone);
        }
        return simpleDateFormat;
    }

    public SafeDateFormat(String pattern, Locale locale, TimeZone timeZone) {
        Intrinsics.g(pattern, "pattern");
        Intrinsics.g(locale, "locale");
        this.pattern = pattern;
        this.locale = locale;
        this.timeZone = timeZone;
    }
}
