package app.res.ids;

/**
 * Resource id constants. primaryResId and secondaryResId copy DimenIds' compile-time constants, so
 * the two classes always agree on them.
 */
public abstract class StyleIds {
    public static final int resId = 2131165822;
    public static final int primaryResId = DimenIds.primaryResId;
    public static final int secondaryResId = DimenIds.secondaryResId;
}
