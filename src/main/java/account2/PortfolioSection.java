/*
 * Declares open, close and refresh calls plus a Flow of items, with PORTFOLIOS and NOTES as
 * section kinds.
 */
package account2;

import kotlinx.coroutines.flow.Flow;

public interface PortfolioSection {
    public enum PortfolioKind {
        PORTFOLIOS, NOTES
    }

    void close();

    Flow getItems();

    void open();

    void refresh();
}
