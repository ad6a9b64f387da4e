/*
 * Callback interface with one method, goBack, which takes no arguments and returns nothing.
 */
package app.ui.base;

public interface BackNavigationListener {
    void goBack();
}
