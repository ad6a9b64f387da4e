/*
 * Factory that hands out the activity's FilterListener through ReportModule. On every call, get
 * takes a fresh activity from the provider and passes it to the static provideReports. That method
 * calls the module, routes the result through dv.h_2.e and casts it, so nothing is cached here.
 */
package app.injection;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import dagger.internal.Factory;

import app.ticker.search.FilterListener;

import javax.inject.Provider;

public final class ReportModule_Factory implements Factory<FilterListener> {
    private final ReportModule module;
    private final Provider<NavigationActivity> activityProvider;

    public ReportModule_Factory(ReportModule module, Provider<NavigationActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static ReportModule_Factory create(ReportModule module, Provider<NavigationActivity> activityProvider) {
        return new ReportModule_Factory(module, activityProvider);
    }

    public static FilterListener provideReports(ReportModule module, NavigationActivity provider) {
        return (FilterListener) dv.h_2.e(module.provideReports(provider));
    }

    @Override
    public FilterListener get() {
        return provideReports(this.module, (NavigationActivity) this.activityProvider.get());
    }
}
