/*
 * Reports a version string; how it is obtained is up to implementations.
 */
package app.analytics;

public interface VersionProvider {

    String getVersion();
}
