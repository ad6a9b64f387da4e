/*
 * Dagger factory for HistoryCacheCleaner, which needs no dependencies, so one shared factory
 * instance serves all callers while get builds a new cleaner on each call.
 */
package app.cache;

import dagger.internal.Factory;

public final class HistoryCleanerProvider implements Factory<HistoryCacheCleaner> {
    public static HistoryCleanerProvider instance() {
        return InstanceHolder.instance();
    }

    public static HistoryCacheCleaner createCleaner() {
        return new HistoryCacheCleaner();
    }

    @Override
    public HistoryCacheCleaner get() {
        return createCleaner();
    }

    /**
     * The holder class defers creating the shared factory until instance is first called.
     */
    private static abstract class InstanceHolder {
        private static final HistoryCleanerProvider INSTANCE = new HistoryCleanerProvider();

        private InstanceHolder() {
        }

        static HistoryCleanerProvider instance() {
            return INSTANCE;
        }
    }
}
