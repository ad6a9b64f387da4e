package currency;

/**
 * The exit transition of the screen that opens a ticker; the same resource as app.currency.StyleResourceIds.
 */
public abstract class ResourceIds {
    public static final int resourceId = app.currency.StyleResourceIds.resourceId;
}
