/*
 * Holds two int constants, assigned once in a static initializer.
 */
package app.ui.ids;

public abstract class LayoutIds {
    public static final int layoutId;
    public static final int secondLayoutId;

    static {
        layoutId = 2131558496;
        secondLayoutId = 2131558553;
    }
}
