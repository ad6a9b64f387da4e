/*
 * Member-injection helpers that assign the fragment's view-model factory and navigator fields
 * directly; they must run before the fragment reads either field.
 */
package dalvavan;

import app.viewmodel.ViewModelFactory;

import navigation4.AppPortfolioNavigator;

public abstract class PortfolioFieldBinder {
    public static void bindViewModelFactory(DalvaVanFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void bindAppPortfolioNavigator(DalvaVanFragment fragment, AppPortfolioNavigator appPortfolioNavigator) {
        fragment.appPortfolioNavigator = appPortfolioNavigator;
    }
}
