/*
 * Dagger factory for FavoriteGroupRepository. get and provideRepository each build a new
 * repository, while the factory itself is one shared instance held in a nested holder class.
 */
package com.velleto.investgeros.markets.ui.favorites.data;

import dagger.internal.Factory;

public final class FavoriteGroupRepositoryProvider implements Factory<FavoriteGroupRepository> {

    @Override
    public FavoriteGroupRepository get() {
        return provideRepository();
    }

    public static FavoriteGroupRepositoryProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FavoriteGroupRepository provideRepository() {
        return new FavoriteGroupRepository();
    }


    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call.
     */
    private static abstract class SingletonHolder {
        private static final FavoriteGroupRepositoryProvider INSTANCE = new FavoriteGroupRepositoryProvider();

        static FavoriteGroupRepositoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
