/*
 * Exposes one color resource id as a constant set once when the class loads.
 */
package resources2;

public abstract class ColorResources {
    public static final int colorId;

    static {
        colorId = 2131100532;
    }
}
