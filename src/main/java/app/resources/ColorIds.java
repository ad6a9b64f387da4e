/*
 * Holds three fixed integer identifiers, named only by position.
 */
package app.resources;

public abstract class ColorIds {
    public static final int FIRST = 2131558514;
    public static final int SECOND = 2131558515;
    public static final int THIRD = 2131558578;
}
