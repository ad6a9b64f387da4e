/*
 * Dagger factory that builds a DashboardPreferences from a context Provider. get resolves the
 * provider each time it is called and constructs a new instance through newPreferences. create and
 * newPreferences are static entry points for the same two steps.
 */
package dashboard2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPreferencesFactory implements Factory<DashboardPreferences> {

    /**
     * Raw Provider, so its value is only checked as a Context when get casts it.
     */
    private final Provider contextProvider;

    public DashboardPreferencesFactory(Provider context) {
        super();
        contextProvider = context;
    }

    public static DashboardPreferencesFactory create(Provider context) {
        return new DashboardPreferencesFactory(context);
    }

    public static DashboardPreferences newPreferences(Context context) {
        return new DashboardPreferences(context);
    }

    @Override
    public DashboardPreferences get() {
        // Resolved on every get, and each call yields a new DashboardPreferences; a value that is
        // not a Context fails the cast.
        Object contextProvider2 = this.contextProvider.get();
        return DashboardPreferencesFactory.newPreferences((Context)contextProvider2);
    }
}
