/*
 * Static setters that fill three injected fields of a PayoutsTabFragment: the payouts navigator,
 * the actions dialog navigator and the view model factory. Each one writes its field directly with
 * no checks. Until these run, the fields keep whatever value the fragment itself gave them.
 */
package app.portfolio.details2;

import app.viewmodel.ViewModelFactory;

import navigation4.ActionsDialogNavigator;

public abstract class NavigatorMembersInjector {
    public static void injectNavigator(PayoutsTabFragment instance, FragmentNavigator navigator) {
        instance.payoutsNavigator = navigator;
    }

    public static void injectPortfolioDetailsTabNavigator(PayoutsTabFragment instance, ActionsDialogNavigator portfolioDetailsTabNavigator) {
        instance.portfolioDetailsTabNavigator = portfolioDetailsTabNavigator;
    }

    public static void injectViewModelFactory(PayoutsTabFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
