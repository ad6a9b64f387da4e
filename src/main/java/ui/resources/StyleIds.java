/*
 * Holds three compile-time int constants named for primary, secondary and tertiary styles.
 */
package ui.resources;

public abstract class StyleIds {
    public static final int stylePrimary = 2131558443;
    public static final int styleSecondary = 2131558444;
    public static final int styleTertiary = 2131558500;
}
