/*
 * Member-injection helper that assigns the given MarketProvider to the presenter's marketProvider
 * field.
 */
package app.navigation3;

import app.market.MarketProvider;

import com.velleto.investgeros.screens.main.ui.Presenter;

public abstract class MainScreenInjector {
    public static void injectDependency(Presenter presenter, MarketProvider marketProvider) {
        presenter.marketProvider = marketProvider;
    }
}
