/*
 * Callbacks for going back and for showing an error or a plain message string.
 */
package navigation4;

public interface NavigationEvents {
    void onBack();

    void showError(String errorMessage);

    void showMessage(String message);
}
