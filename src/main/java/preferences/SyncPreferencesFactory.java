/*
 * Supplies SyncPreferences through d_2.get(), taking a Context from contextProvider on every call.
 */
package preferences;

import android.content.Context;

import dv.d_2;

import mx.a_2;

public final class SyncPreferencesFactory implements d_2 {
    private final a_2 contextProvider;

    public SyncPreferencesFactory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SyncPreferencesFactory create(a_2 contextProvider) {
        return new SyncPreferencesFactory(contextProvider);
    }

    public static SyncPreferences provideSyncPreferences(Context context) {
        return new SyncPreferences(context);
    }

    @Override
    public SyncPreferences get() {
        // Each get() builds a new SyncPreferences, but all of them read and write the same sync
        // file.
        return provideSyncPreferences((Context) contextProvider.get());
    }
}
