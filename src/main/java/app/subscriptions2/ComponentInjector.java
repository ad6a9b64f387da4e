/*
 * Writes a ViewModelFactory into a SubscriptionsFragment's viewModelFactory field as given.
 */
package app.subscriptions2;

import app.viewmodel.ViewModelFactory;

public abstract class ComponentInjector {

    public static void injectField(SubscriptionsFragment presenter, ViewModelFactory component) {
        presenter.viewModelFactory = component;
    }
}
