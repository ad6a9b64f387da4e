/*
 * Builds an EtfPrefs from a Context. Each get call takes a Context from the stored source and
 * constructs a new EtfPrefs, so this factory does not share instances.
 */
package app.prefs.etf;

import android.content.Context;

import dv.d_2;

public final class EtfPrefsFactory implements d_2 {
    private final mx.a_2 contextProvider;

    public EtfPrefsFactory(mx.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EtfPrefs get() {
        return newInstance((Context) contextProvider.get());
    }

    public static EtfPrefsFactory create(mx.a_2 contextProvider) {
        return new EtfPrefsFactory(contextProvider);
    }

    public static EtfPrefs newInstance(Context context) {
        return new EtfPrefs(context);
    }
}
