/*
 * Two static setters that assign a ViewModelFactory to a MissingPricesFragment's viewModelFactory
 * field and a TickerNavigatorImpl to its tickerCustomPriceNavigator field; they only write fields
 * and perform no checks.
 */
package app.fragments.injection;

import app.viewmodel.ViewModelFactory;

import ticker.navigation.TickerNavigatorImpl;

public abstract class MembersInjectors {
    public static void injectAnalytics(MissingPricesFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectRouter(MissingPricesFragment fragment, TickerNavigatorImpl tickerNavigatorImpl) {
        fragment.tickerCustomPriceNavigator = tickerNavigatorImpl;
    }
}
