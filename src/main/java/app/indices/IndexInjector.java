/*
 * Writes the given view model factory straight into an IndicesFragment's viewModelFactory field.
 */
package app.indices;

import app.viewmodel.ViewModelFactory;

public abstract class IndexInjector {
    public static void injectViewModelFactory(IndicesFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
