/*
 * Binds the single sync_portfolios flag in the sync preferences file to a boolean getter and
 * setter, defaulting to true when nothing is stored.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dy.k_2;
import dy.l0_2;
import dy.s_2;
import dy.x_2;

import ky.j_2;

public final class SyncPreferences extends PreferenceStore {
    private final SharedPreferenceDelegate syncPortfoliosPreference;

    public SyncPreferences(Context context) {
        super(context, "sync");
        s_2.g(context, "context");
        SharedPreferences preferences = getPreferences();
        s_2.f(preferences, "prefs");
        // The Boolean.TRUE default makes the delegate read with getBoolean(key, true).
        syncPortfoliosPreference =
                new SharedPreferenceDelegate("sync_portfolios", preferences, Boolean.TRUE);
    }

    /**
     * properties[0] is the handle passed as the KProperty argument to both delegate calls.
     */
    static final j_2[] properties =
            new j_2[]{l0_2.e(new x_2(SyncPreferences.class, "syncPortfoliosEnabled", "getSyncPortfoliosEnabled()Z", 0))};

    public final boolean getSyncPortfoliosEnabled() {
        return (Boolean) syncPortfoliosPreference.a(this, properties[0]);
    }

    public final void setSyncPortfoliosEnabled(boolean value) {
        // value is boxed to Boolean, which writeValue stores with putBoolean.
        syncPortfoliosPreference.b(this, properties[0], value);
    }

    public static final SyncPreferencesCompanion companion = new SyncPreferencesCompanion(null);

    public static final class SyncPreferencesCompanion {
        public SyncPreferencesCompanion(k_2 marker) {
            this();
        }

        private SyncPreferencesCompanion() {
        }
    }
}
