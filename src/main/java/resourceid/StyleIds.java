/*
 * Holds one fixed style resource id as a constant.
 */
package resourceid;

public abstract class StyleIds {
    public static final int firstStyleId = 2132017506;
}
