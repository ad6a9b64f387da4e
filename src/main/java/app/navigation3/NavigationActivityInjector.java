/*
 * Member-injection helpers for NavigationActivity, each assigning one argument directly to one
 * field of the activity. The field a setter fills is set by its parameter type, not its name:
 * setRouter fills adController, setFormatter fills newsArticleReader and setTracker fills
 * portfolioNavigator. No checks or ordering apply, and a field stays unset until its setter runs.
 */
package app.navigation3;

import app.portfolio.PortfolioNavigator;
import app.ads2.AdController;
import app.products.RemoteConfigManager;
import app.viewmodel.ViewModelFactory;
import account2.SubscriptionBilling;
import account2.PortfolioSection;
import account2.UserProfile;
import browser.CustomTabsLauncher;
import ticker.dispatch.TickerNavigator;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

public abstract class NavigationActivityInjector {
    public static void setRouter(NavigationActivity navigationActivity, AdController adController) {
        navigationActivity.adController = adController;
    }

    public static void setFormatter(NavigationActivity navigationActivity, CustomTabsLauncher customTabsLauncher) {
        navigationActivity.newsArticleReader = customTabsLauncher;
    }

    public static void setTracker(NavigationActivity navigationActivity, PortfolioNavigator portfolioNavigator) {
        navigationActivity.portfolioNavigator = portfolioNavigator;
    }

    public static void setLocaleHelper(NavigationActivity navigationActivity, RemoteConfigManager remoteConfigManager) {
        // setLocaleHelper stores the RemoteConfigManager in remoteConfig.
        navigationActivity.remoteConfig = remoteConfigManager;
    }

    public static void setFragmentHost(NavigationActivity navigationActivity, FragmentHost fragmentHost) {
        // The FragmentHost becomes rootNavigator, and it still needs setActivity before it can
        // navigate.
        navigationActivity.rootNavigator = fragmentHost;
    }

    public static void setBillingClient(NavigationActivity navigationActivity, ViewModelFactory viewModelFactory) {
        // setBillingClient stores the ViewModelFactory in splashViewModelFactory.
        navigationActivity.splashViewModelFactory = viewModelFactory;
    }

    public static void setSettingsStore(NavigationActivity navigationActivity, SubscriptionBilling subscriptionBilling) {
        // setSettingsStore stores the SubscriptionBilling in subscriptionsController.
        navigationActivity.subscriptionsController = subscriptionBilling;
    }

    public static void setRemoteConfig(NavigationActivity navigationActivity, PortfolioSection portfolioSection) {
        // setRemoteConfig stores the PortfolioSection in syncController.
        navigationActivity.syncController = portfolioSection;
    }

    public static void setNavigator(NavigationActivity navigationActivity, TickerNavigator tickerNavigator) {
        navigationActivity.tickerNavigator = tickerNavigator;
    }

    public static void setAdsController(NavigationActivity navigationActivity, UserProfile userProfile) {
        // setAdsController stores the UserProfile in userController.
        navigationActivity.userController = userProfile;
    }
}
