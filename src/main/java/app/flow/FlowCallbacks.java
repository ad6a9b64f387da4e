/*
 * Open, close and refresh hooks that EditTransactionFragment receives through
 * NavigatorBinder.setCallbacks.
 */
package app.flow;

public interface FlowCallbacks {

    void onOpen();

    void onClose();

    void onRefresh();
}
