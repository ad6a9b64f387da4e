/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package app.currency;

public abstract class StyleResourceIds {

    public static final int resourceId;

    static {
        resourceId = 2132148224;
    }

}
