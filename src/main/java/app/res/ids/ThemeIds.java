/*
 * Holds a single integer resource id constant, resId, for use elsewhere.
 */
package app.res.ids;

public abstract class ThemeIds {
    public static final int resId = 2131820551;
}
