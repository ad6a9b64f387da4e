/*
 * Static setter that stores a ViewModelFactory in an EtfListFragment's viewModelFactory field.
 */
package app.ui.markets;

import app.viewmodel.ViewModelFactory;

public abstract class MarketTabInjector {

    public static void injectRouter(EtfListFragment instance, ViewModelFactory router) {
        instance.viewModelFactory = router;
    }
}
