/*
 * Writes a ViewModelFactory directly into a StocksFragment's viewModelFactory field, with no
 * checks.
 */
package app.stocks.tab;

import app.viewmodel.ViewModelFactory;

public abstract class StocksInjector {
    public static void injectStocksDependency(StocksFragment stocksFragment, ViewModelFactory viewModelFactory) {
        stocksFragment.viewModelFactory = viewModelFactory;
    }
}
