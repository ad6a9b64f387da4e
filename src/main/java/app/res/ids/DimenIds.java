/*
 * Integer resource id constants. All of them are compile-time constants, so spacing's reference to
 * StyleIds is inlined, and the circular reference between the two classes cannot cause an
 * initialization-order problem.
 */
package app.res.ids;

public abstract class DimenIds {
    public static final int primaryResId = 2132017573;
    public static final int secondaryResId = 2132017576;
    public static final int spacing = StyleIds.resId;
}
