/*
 * Static helpers that assign a FieldsFragment's coordinator and viewModelFactory fields; each call
 * overwrites whatever the field held before.
 */
package app.di.modules3;

import app.viewmodel.ViewModelFactory;

public abstract class FieldInjector {

    public static void injectNavigator(FieldsFragment instance, FileCoordinator navigator) {
        instance.coordinator = navigator;
    }

    public static void injectRouter(FieldsFragment instance, ViewModelFactory router) {
        instance.viewModelFactory = router;
    }
}
