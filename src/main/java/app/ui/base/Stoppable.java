/*
 * Interface with a single stop method that takes and returns nothing.
 */
package app.ui.base;

public interface Stoppable {
    void stop();
}
