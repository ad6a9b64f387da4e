/*
 * Assigns a CountryNavigator directly into a MarketTabFragment's countryPickerNavigator field,
 * with no checks.
 */
package app.market.tabs;

import app.countries.CountryNavigator;

public abstract class DependencyInjector {
    public static void injectDependency(MarketTabFragment marketTabFragment, CountryNavigator countryPickerNavigator) {
        marketTabFragment.countryPickerNavigator = countryPickerNavigator;
    }
}
