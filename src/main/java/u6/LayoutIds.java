/*
 * Holds one constant int id named for an item layout.
 */
package u6;

public abstract class LayoutIds {

    public static final int layoutItem = 2131427407;
}
