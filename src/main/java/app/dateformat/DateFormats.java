/*
 * Keeps one shared SafeDateFormat holder for each of six fixed date patterns, all built while the
 * class initializes. Each holder uses the locale taken from a lazily computed default. Callers get
 * a holder from its getter, then call getFormat on it to obtain that thread's SimpleDateFormat.
 * Every holder is built with a null time zone, so each formatter keeps the default zone
 * SimpleDateFormat picks when it is created.
 */
package app.dateformat;

import dy.Intrinsics;
import kotlin.Lazy;
import px.LazyKt;

import java.util.Locale;

public final class DateFormats {
    public static final DateFormats INSTANCE = new DateFormats();
    /**
     * The locale is computed by DefaultLocale on the first getLocale call. The holders below call
     * getLocale while the class initializes, so the default locale in effect when this class loads
     * is captured for all of them.
     */
    private static final Lazy locale$delegate = LazyKt.a(DefaultLocale.INSTANCE);
    /**
     * These fields must stay below INSTANCE and locale$delegate, because static initializers run
     * in textual order and getLocale would otherwise meet a null delegate. Mask 4 selects the null
     * default for the time zone argument.
     */
    private static final SafeDateFormat isoDate = new SafeDateFormat("yyyy-MM-dd", INSTANCE.getLocale(), null, 4, null);
    private static final SafeDateFormat usDate = new SafeDateFormat("MM/dd/yyyy", INSTANCE.getLocale(), null, 4, null);
    private static final SafeDateFormat compactDate = new SafeDateFormat("yyyyMMdd", INSTANCE.getLocale(), null, 4, null);
    private static final SafeDateFormat dateTime = new SafeDateFormat("yyyy-MM-dd HH:mm:ss", INSTANCE.getLocale(), null, 4, null);
    private static final SafeDateFormat isoDateTime = new SafeDateFormat("yyyy-MM-dd'T'HH:mm:ss", INSTANCE.getLocale(), null, 4, null);
    private static final SafeDateFormat isoDateTimeZone = new SafeDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", INSTANCE.getLocale(), null, 4, null);

    /**
     * Unwraps the lazy value; Intrinsics.f receives it with a property-access label before the
     * cast to Locale.
     */
    private final Locale getLocale() {
        Object value = locale$delegate.getValue();
        Intrinsics.f(value, "<get-locale>(...)");
        return (Locale) value;
    }

    public final SafeDateFormat getUsDate() {
        return usDate;
    }

    public final SafeDateFormat getCompactDate() {
        return compactDate;
    }

    public final SafeDateFormat getDateTime() {
        return dateTime;
    }

    public final SafeDateFormat getIsoDateTime() {
        return isoDateTime;
    }

    public final SafeDateFormat getIsoDateTimeZone() {
        return isoDateTimeZone;
    }

    public final SafeDateFormat getIsoDate() {
        return isoDate;
    }

    private DateFormats() {
    }
}
