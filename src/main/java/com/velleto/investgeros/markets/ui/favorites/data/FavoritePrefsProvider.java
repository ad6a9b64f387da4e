/*
 * Dagger factory for FavoritePrefs that asks the injected Context provider for a context on each
 * get call and builds a new FavoritePrefs from it; create and providePrefs offer the same
 * construction statically.
 */
package com.velleto.investgeros.markets.ui.favorites.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePrefsProvider implements Factory<FavoritePrefs> {

    private final Provider<Context> contextProvider;
    public FavoritePrefsProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FavoritePrefsProvider create(Provider<Context> contextProvider) {
        return new FavoritePrefsProvider(contextProvider);
    }

    public static FavoritePrefs providePrefs(Context context) {
        return new FavoritePrefs(context);
    }

    @Override
    public FavoritePrefs get() {
        return providePrefs(contextProvider.get());
    }
}
