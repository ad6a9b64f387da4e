/*
 * Dagger factory for ChartPrefs. get pulls a Context from the provider and builds a fresh
 * ChartPrefs on each call, create wraps a provider, and createChartPrefs builds one directly from
 * a Context.
 */
package chart.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartPrefsFactory implements Factory<ChartPrefs> {
    private final Provider<Context> contextProvider;

    public ChartPrefsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ChartPrefsFactory create(Provider<Context> provider) {
        return new ChartPrefsFactory(provider);
    }

    public static ChartPrefs createChartPrefs(Context context) {
        return new ChartPrefs(context);
    }

    @Override
    public ChartPrefs get() {
        return createChartPrefs(this.contextProvider.get());
    }
}
