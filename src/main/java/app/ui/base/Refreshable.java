/*
 * Interface with a single refresh method that takes and returns nothing.
 */
package app.ui.base;

public interface Refreshable {

    void refresh();
}
