/*
 * Holds icon resource ids as int constants; portfolioIcon and linkIcon are aliases of the first
 * two values.
 */
package resources;

public abstract class IconResourceIds {

    public static final int iconFirst = 2131231192;
    public static final int iconSecond = 2131231222;
    public static final int portfolioIcon = iconFirst;
    public static final int linkIcon = iconSecond;
}
