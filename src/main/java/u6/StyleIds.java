/*
 * Holds one constant int id named for the app style.
 */
package u6;

public abstract class StyleIds {

    public static final int appStyle = 2131820551;
}
