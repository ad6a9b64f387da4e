/*
 * Builds NewsLocLangProvider instances for injection from three providers: a Context, a
 * LocaleDetector and NewsPreferences.
 */
package app.labels;

import android.content.Context;

import dagger.internal.Factory;

import locale.LocaleDetector;

import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory {
    private final Provider contextProvider;
    /**
     * Must supply a LocaleDetector, because get() casts its value to that type.
     */
    private final Provider dependencyProvider;
    private final Provider preferencesProvider;

    public NewsRepositoryFactory(Provider contextProvider, Provider dependencyProvider, Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static NewsRepositoryFactory create(Provider contextProvider, Provider dependencyProvider, Provider preferencesProvider) {
        return new NewsRepositoryFactory(contextProvider, dependencyProvider, preferencesProvider);
    }

    public static NewsLocLangProvider newInstance(Context context, LocaleDetector localeDetector, NewsPreferences newsPreferences) {
        return new NewsLocLangProvider(context, localeDetector, newsPreferences);
    }

    @Override
    public NewsLocLangProvider get() {
        // Each call reads all three providers and builds a new NewsLocLangProvider. The casts
        // follow the constructor's argument order, so a provider giving another type fails here
        // with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (LocaleDetector) this.dependencyProvider.get(), (NewsPreferences) this.preferencesProvider.get());
    }
}
