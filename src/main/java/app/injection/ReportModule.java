/*
 * Supplies the FilterListener for injection by returning the given NavigationActivity's filter
 * listener; a null activity is rejected.
 */
package app.injection;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ticker.search.FilterListener;

public final class ReportModule {
    public final FilterListener provideReports(NavigationActivity provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.getFilterListener();
    }
}
