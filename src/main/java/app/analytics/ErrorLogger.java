/*
 * Accepts info messages, error messages and throwables for logging.
 */
package app.analytics;

public interface ErrorLogger {

    void logInfo(String str);

    void logError(String str);

    void logException(Throwable th);
}
