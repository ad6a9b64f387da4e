/*
 * Declares a check for whether a string is present and a put of one string.
 */
package account2;

public interface KeyValueStore {
    boolean contains(String version);

    void put(String name);
}
