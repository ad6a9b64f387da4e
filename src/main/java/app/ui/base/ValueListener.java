/*
 * Callback that receives each changed value as a String.
 */
package app.ui.base;

public interface ValueListener {

    void onValueChanged(String value);
}
