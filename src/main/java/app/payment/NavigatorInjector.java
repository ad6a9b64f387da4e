/*
 * Static member-injection helpers that assign a YookassaRouter to the coordinator field and a
 * ViewModelFactory to the viewModelFactory field of a YookassaBottomSheet.
 */
package app.payment;

import app.viewmodel.ViewModelFactory;

public abstract class NavigatorInjector {

    public static void injectNavigator(YookassaBottomSheet instance, YookassaRouter navigator) {
        instance.coordinator = navigator;
    }

    public static void injectBillingFlow(YookassaBottomSheet instance, ViewModelFactory flowController) {
        instance.viewModelFactory = flowController;
    }

}
