/*
 * Static helpers that write dependencies straight into AccountFragment's fields, with each method
 * assigning exactly one field and doing nothing else.
 */
package account;

import app.viewmodel.ViewModelFactory;

public abstract class MembersInjector {

    public static void injectDispatcher(AccountFragment instance, ViewModelFactory viewModelFactory) {
        instance.accountViewModelFactory = viewModelFactory;
    }

    public static void injectViewModelFactory(AccountFragment instance, av.a_2 subscriptionsController) {
        instance.subscriptionsController = subscriptionsController;
    }

}
