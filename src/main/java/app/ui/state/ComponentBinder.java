/*
 * Writes dependencies straight into DashboardFragment fields, one static setter per field, so the
 * fragment gets its navigator and view-model factory after it is constructed.
 */
package app.ui.state;

import app.ui.navigation.DashboardNavigator;

import app.viewmodel.ViewModelFactory;

public abstract class ComponentBinder {

    public static void injectNavigator(DashboardFragment instance, DashboardNavigator navigator) {
        instance.dashboardNavigator = navigator;
    }

    public static void injectViewModelFactory(DashboardFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
