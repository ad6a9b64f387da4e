/*
 * Returns a new ThemePreferences on each get() call, built from the Context the stored provider
 * yields at that moment. newThemePreferences builds one from a Context the caller already holds.
 */
package app.settings2;

import android.content.Context;

import dv.d_2;

public final class ThemePreferencesFactory implements d_2 {
    private final mx.a_2 contextProvider;

    public ThemePreferencesFactory(mx.a_2 provider) {
        this.contextProvider = provider;
    }

    public static ThemePreferencesFactory create(mx.a_2 provider) {
        return new ThemePreferencesFactory(provider);
    }

    public static ThemePreferences newThemePreferences(Context context) {
        return new ThemePreferences(context);
    }

    @Override
    public ThemePreferences get() {
        return newThemePreferences((Context) this.contextProvider.get());
    }
}
