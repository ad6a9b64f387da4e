/*
 * Static member-injection helper that writes the given ViewModelFactory into the fragment's
 * viewModelFactory field.
 */
package app.currencies;

import app.viewmodel.ViewModelFactory;

public abstract class MarketMembersInjector {
    public static void injectDependency(CurrenciesFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
