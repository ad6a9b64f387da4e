/*
 * Gives each thread its own SimpleDateFormat for RSS pubDate strings, since SimpleDateFormat is
 * not thread-safe. The English locale keeps day and month names parseable whatever the device
 * locale is.
 */
package app.rss;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    DateFormatHolder() {
    }

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    }
}
