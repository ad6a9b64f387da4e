/*
 * Assigns a PickerNavigator and a ViewModelFactory to the matching fields of a
 * TickerBriefFragment, overwriting any earlier value without checking for null.
 */
package app.di.factories;

import app.ui.navigation2.PickerNavigator;
import app.viewmodel.ViewModelFactory;

public abstract class ServiceInjector {

    public static void injectSettings(TickerBriefFragment instance, PickerNavigator tickerBriefNavigator) {
        instance.tickerBriefNavigator = tickerBriefNavigator;
    }

    public static void injectKeys(TickerBriefFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
