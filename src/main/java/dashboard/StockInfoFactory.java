/*
 * Dagger factory that pairs a DashboardNewsRepository with DashboardPreferences to construct a
 * NewsDashboardSource.
 */
package dashboard;

import app.news2.DashboardNewsRepository;
import dashboard2.DashboardPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new NewsDashboardSource built from the current provider values. No instance
 * is kept.
 */
public final class StockInfoFactory implements Factory<NewsDashboardSource> {
    private final Provider<DashboardNewsRepository> sourceProvider;
    private final Provider<DashboardPreferences> settingsProvider;

    /**
     * The first argument supplies the news repository and the second the preferences, the same
     * order newInstance takes.
     */
    public StockInfoFactory(Provider<DashboardNewsRepository> sourceProvider, Provider<DashboardPreferences> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static StockInfoFactory create(Provider<DashboardNewsRepository> sourceProvider, Provider<DashboardPreferences> settingsProvider) {
        return new StockInfoFactory(sourceProvider, settingsProvider);
    }

    /**
     * Plain construction path, shared by get and by generated code that already holds both
     * dependencies.
     */
    public static NewsDashboardSource newInstance(DashboardNewsRepository dashboardNewsRepository, DashboardPreferences dashboardPreferences) {
        return new NewsDashboardSource(dashboardNewsRepository, dashboardPreferences);
    }

    @Override
    public NewsDashboardSource get() {
        // Each call reads both providers again, so a provider that creates fresh objects yields
        // fresh dependencies every time.
        return newInstance(this.sourceProvider.get(), this.settingsProvider.get());
    }
}
