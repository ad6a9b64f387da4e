/*
 * Supplies one human-readable summary of versions through describe.
 */
package library.version;

public interface VersionInfo {
    String describe();
}
