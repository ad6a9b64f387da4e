/*
 * Holds a single style resource id as a compile-time int constant.
 */
package resources;

public abstract class StyleResourceIds {

    public static final int style = 2132017506;
}
