/*
 * Creates NewsPreferences for injection. get() takes a Context from contextProvider on each call,
 * and newInstance builds one straight from a Context.
 */
package app.labels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPreferencesFactory implements Factory {
    private final Provider contextProvider;

    public NewsPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NewsPreferencesFactory create(Provider contextProvider) {
        return new NewsPreferencesFactory(contextProvider);
    }

    public static NewsPreferences newInstance(Context context) {
        return new NewsPreferences(context);
    }

    @Override
    public NewsPreferences get() {
        // contextProvider is raw, so a value that is not a Context fails here with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
