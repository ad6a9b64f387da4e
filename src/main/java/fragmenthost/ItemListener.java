/*
 * Two callbacks: onItemClick with the chosen Portfolio, and onDismiss; ListenerInjector assigns
 * one to PortfolioListFragment.
 */
package fragmenthost;

import app.transaction2.Portfolio;

public interface ItemListener {
    void onDismiss();

    void onItemClick(Portfolio portfolio);
}
