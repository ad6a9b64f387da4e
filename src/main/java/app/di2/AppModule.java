/*
 * Builds app-wide objects from the InvestgerosApplication it is given: a Context whose night-mode
 * bits follow AppCompatDelegate's default night mode, a CustomTabsLauncher on the application
 * context, and the Resources of a caller-supplied Context, which its factory takes from a Context
 * provider.
 */
package app.di2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import browser.CustomTabsLauncher;

import com.velleto.investgeros.common.ui.InvestgerosApplication;

import dy.s_2;

public final class AppModule {

    private final InvestgerosApplication application;

    public AppModule(InvestgerosApplication application) {
        s_2.g(application, "application");
        this.application = application;
    }

    public final Context provideLocalizedContext() {
        Resources resources = application.getResources();
        // Working on a copy lets uiMode change for the new context without touching the
        // application's own configuration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
        // Only an explicit MODE_NIGHT_NO or MODE_NIGHT_YES forces the night bits: for example,
        // MODE_NIGHT_YES clears UI_MODE_NIGHT_MASK from the system uiMode and ORs in
        // UI_MODE_NIGHT_YES, while any other mode, such as follow-system, keeps the system uiMode
        // as it is.
        if (defaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            if (defaultNightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                configuration.uiMode = resources.getConfiguration().uiMode;
            } else {
                configuration.uiMode = (resources.getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
            }
        } else {
            configuration.uiMode = (resources.getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        }
        Context configurationContext = application.createConfigurationContext(configuration);
        s_2.f(configurationContext, "application.createConfig…ionContext(configuration)");
        return configurationContext;
    }

    public final CustomTabsLauncher provideLocalStorage() {
        Context applicationContext = application.getApplicationContext();
        s_2.f(applicationContext, "application.applicationContext");
        return new CustomTabsLauncher(applicationContext);
    }

    public final Resources provideResources(Context context) {
        s_2.g(context, "context");
        Resources resources = context.getResources();
        s_2.f(resources, "context.resources");
        return resources;
    }
}
