/*
 * Static member injectors that write the view model factory and the login flow controller straight
 * into a CapustaBottomSheet's fields.
 */
package app.bottomsheet;

import app.viewmodel.ViewModelFactory;

public abstract class LoginFlowFragmentInjector {
    public static void injectRouter(CapustaBottomSheet instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLoginFlow(CapustaBottomSheet instance, LoginFlowController loginFlowController) {
        instance.coordinator = loginFlowController;
    }
}
