/*
 * Single-method contract for anything that can be asked to refresh.
 */
package app.portfolio.notes;

public interface Refreshable {
   void refresh();
}
