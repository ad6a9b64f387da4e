/*
 * Holds two int constants, assigned once in a static initializer.
 */
package app.ui.ids;

public abstract class ViewIds {
    public static final int firstViewId;
    public static final int secondViewId;

    static {
        firstViewId = 2131362564;
        secondViewId = 2131362758;
    }
}
