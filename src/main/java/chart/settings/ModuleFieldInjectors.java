/*
 * Holds one static setter that stores a ViewModelFactory in TickerNotesFragment.viewModelFactory,
 * unchecked.
 */
package chart.settings;

import app.viewmodel.ViewModelFactory;

public abstract class ModuleFieldInjectors {
    public static void injectNavigator(TickerNotesFragment tickerNotesFragment, ViewModelFactory viewModelFactory) {
        tickerNotesFragment.viewModelFactory = viewModelFactory;
    }
}
