/*
 * Dagger factory for SearchHistoryRepository. A single provider instance is shared through a
 * holder class that is initialised when first requested, while every get() call builds a new
 * repository, so repositories are not cached here.
 */
package app.search;

import dagger.internal.Factory;

public final class SearchHistoryRepositoryProvider implements Factory<SearchHistoryRepository> {

    public static SearchHistoryRepositoryProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SearchHistoryRepository createRepository() {
        return new SearchHistoryRepository();
    }

    @Override
    public SearchHistoryRepository get() {
        return createRepository();
    }

    private static abstract class SingletonHolder {

        private final static SearchHistoryRepositoryProvider INSTANCE =
                new SearchHistoryRepositoryProvider();

        static SearchHistoryRepositoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
