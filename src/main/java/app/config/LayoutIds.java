/*
 * Holds two fixed integer identifiers, exposed as constants named by position.
 */
package app.config;

public abstract class LayoutIds {
    public static final int FIRST = 2130903042;
    public static final int SECOND = 2130903043;
}
