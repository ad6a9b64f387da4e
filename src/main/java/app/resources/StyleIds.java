/*
 * Holds one fixed integer identifier, exposed as VALUE.
 */
package app.resources;

public abstract class StyleIds {
    public static final int VALUE = 2132017580;
}
