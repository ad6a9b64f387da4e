/*
 * Declares one method, onFinished, which takes no arguments and returns nothing.
 */
package app.settings2;

public interface Callback {

    void onFinished();
}
