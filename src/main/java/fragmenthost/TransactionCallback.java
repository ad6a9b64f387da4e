/*
 * Single callback that receives a Portfolio; PresenterInjector assigns one to
 * PortfolioHostFragment.
 */
package fragmenthost;

import app.transaction2.Portfolio;

public interface TransactionCallback {
    void onTransaction(Portfolio portfolio);
}
