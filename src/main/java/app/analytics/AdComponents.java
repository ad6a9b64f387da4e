/*
 * Gives access to an ErrorLogger and an AdEventListener from one object.
 */
package app.analytics;

public interface AdComponents {

    ErrorLogger getErrorLogger();

    AdEventListener getListener();
}
