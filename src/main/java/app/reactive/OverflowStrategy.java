/*
 * Five named overflow choices; the enum itself attaches no behaviour to them.
 */
package app.reactive;

public enum OverflowStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
