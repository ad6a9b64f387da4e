/*
 * Holds three constant int ids named for title, subtitle and description strings.
 */
package u6;

public abstract class StringIds {

    public static final int stringSubtitle = 2132017575;
    public static final int stringDescription = 2132017576;
    public static final int stringTitle = 2132017489;
}
