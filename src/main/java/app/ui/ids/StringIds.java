package app.ui.ids;

/**
 * Holds two int constants; the second reuses LayoutIds.secondLayoutId.
 */
public abstract class StringIds {
    public static final int firstStringId;

    static {
        firstStringId = 2131689476;
    }
    public static final int secondStringId = LayoutIds.secondLayoutId;
}
