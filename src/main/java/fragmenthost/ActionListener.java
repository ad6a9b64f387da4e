/*
 * Two-outcome callback, cancel or confirm; ViewInjector assigns one to AddPortfolioFragment.
 */
package fragmenthost;

public interface ActionListener {
    void onCancel();

    void onConfirm();
}
