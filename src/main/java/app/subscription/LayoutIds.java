/*
 * Holds two int constants, each also exposed under a second field name.
 */
package app.subscription;

public abstract class LayoutIds {

    public static final int TI_SUBS = 2131558536;
    public static final int LI_ITEM = 2131558544;
    public static final int layoutTitleId = TI_SUBS;
    public static final int layoutItemId = LI_ITEM;
}
