/*
 * Injects the ActivityCallbacks instance into a TransactionFlowFragment by writing its router
 * field directly.
 */
package app.flow;

public abstract class ActivityCallbacksBinder {

    public static void setActivityCallbacks(
            TransactionFlowFragment fragment,
            ActivityCallbacks callbacks) {
        fragment.editableTransactionFlowRouter = callbacks;
    }
}
