/*
 * Writes the given view model factory straight into a CommoditiesFragment's viewModelFactory
 * field.
 */
package app.commodities;

import app.viewmodel.ViewModelFactory;

public abstract class CommodityInjector {
    public static void injectViewModelFactory(CommoditiesFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
