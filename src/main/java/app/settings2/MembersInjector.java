/*
 * Sets the dependency fields of a SettingsFragment, one per static method, each writing its
 * argument straight into a field of the given instance. Those fields cannot be private, since this
 * class assigns them from the same package. Several field names differ from the method names; for
 * example, injectBackupController fills coordinator and injectPreferences fills billingClient.
 */
package app.settings2;

import account2.ActivityResultHandler;
import account2.SubscriptionBilling;

import app.device.DeviceIdentifier;
import app.products.RemoteConfigManager;
import app.viewmodel.ViewModelFactory;

import browser.CustomTabsLauncher;

import dashboard2.DashboardPreferences;

import preferences.SyncPreferences;

/** MembersInjector for [SettingsFragment]. */
public abstract class MembersInjector {

    /**
     * No argument is checked; a null instance fails with NullPointerException at the assignment,
     * and a null value is stored as is.
     */
    public static void injectAnalyticsTracker(
            SettingsFragment instance,
            av.a_2 analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectBackupController(
            SettingsFragment instance,
            BackupController coordinator) {
        instance.coordinator = coordinator;
    }

    public static void injectDashboardPrefs(
            SettingsFragment instance,
            DashboardPreferences dashboardPrefs) {
        instance.dashboardPrefs = dashboardPrefs;
    }

    public static void injectDeviceIdController(
            SettingsFragment instance,
            DeviceIdentifier deviceIdController) {
        instance.deviceIdController = deviceIdController;
    }

    /**
     * The ActivityResultHandler stored as userSession is the same type that BackupController takes
     * as its loginFlowController.
     */
    public static void injectUserSession(
            SettingsFragment instance,
            ActivityResultHandler userSession) {
        instance.userSession = userSession;
    }

    public static void injectNewsArticleReader(
            SettingsFragment instance,
            CustomTabsLauncher newsArticleReader) {
        instance.newsArticleReader = newsArticleReader;
    }

    public static void injectRemoteConfig(
            SettingsFragment instance,
            RemoteConfigManager remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectSettingsStore(
            SettingsFragment instance,
            SubscriptionBilling settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectPreferences(
            SettingsFragment instance,
            SyncPreferences billingClient) {
        instance.billingClient = billingClient;
    }

    public static void injectThemePreferences(
            SettingsFragment instance,
            ThemePreferences themePrefs) {
        instance.themePrefs = themePrefs;
    }

    public static void injectProvider(
            SettingsFragment instance,
            ViewModelFactory vmFactory) {
        instance.vmFactory = vmFactory;
    }

}
