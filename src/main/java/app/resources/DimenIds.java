/*
 * Holds one fixed integer identifier, exposed as VALUE.
 */
package app.resources;

public abstract class DimenIds {
    public static final int VALUE = 2131165812;
}
