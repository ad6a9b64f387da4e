/*
 * Dagger factory for ChartRangeController. It holds the preferences provider unresolved and reads
 * it on each get(), so every call builds a new controller with its own subjects.
 */
package app.ui.chart;

import dagger.internal.Factory;
import javax.inject.Provider;
import chart.settings.ChartPrefs;

public final class ChartRangeControllerProvider implements Factory {

    private final Provider chartPrefsProvider;

    public ChartRangeControllerProvider(final Provider chartPrefsProvider) {
        this.chartPrefsProvider = chartPrefsProvider;
    }

    public static ChartRangeControllerProvider create(final Provider chartPrefsProvider) {
        return new ChartRangeControllerProvider(chartPrefsProvider);
    }

    public static ChartRangeController newInstance(final ChartPrefs chartPrefs) {
        return new ChartRangeController(chartPrefs);
    }

    @Override
    public ChartRangeController get() {
        // A provider bound to something other than ChartPrefs fails here at the cast.
        return newInstance((ChartPrefs) this.chartPrefsProvider.get());
    }
}
