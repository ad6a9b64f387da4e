/*
 * Supplies one shared timeout of ten seconds through the singleton INSTANCE, returned in
 * milliseconds as 10,000.
 */
package app.config;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    public static final TimeoutConfig INSTANCE = new TimeoutConfig();
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    private TimeoutConfig() {
    }

    public final long getTimeoutMillis() {
        return TIMEOUT_MILLIS;
    }
}
