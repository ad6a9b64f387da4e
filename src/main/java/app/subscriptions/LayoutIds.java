/*
 * Abstract holder for two compile-time integer constants naming layout resources.
 */
package app.subscriptions;

public abstract class LayoutIds {
    public static final int subscriptionLayout = 2131558447;
    public static final int subscriptionDialogLayout = 2131558573;
}
