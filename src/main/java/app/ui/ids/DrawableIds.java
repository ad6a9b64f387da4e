/*
 * Holds one int constant, assigned once in a static initializer.
 */
package app.ui.ids;

public abstract class DrawableIds {
    public static final int drawableId;

    static {
        drawableId = 2131165822;
    }
}
