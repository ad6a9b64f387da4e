/*
 * Builds IdeasFeedLoader objects from five stored a_2 values. The constructor and create only
 * store them. Each get() call reads the current values, casts each to the loader's parameter type
 * and passes them to createAdapter, so every call returns a new loader.
 */
package app.ui.ideas;

import android.content.res.Resources;

import app.ads2.AdController;
import app.products.RemoteConfigManager;

import dv.d_2;

import mx.a_2;

import news.rss.IdeaCacheRepository;

public final class DelegateFactory implements d_2 {
    private final a_2 sourceProvider;
    private final a_2 dispatcherProvider;
    private final a_2 cacheProvider;
    private final a_2 resourcesProvider;
    private final a_2 settingsProvider;

    public DelegateFactory(a_2 sourceProvider, a_2 dispatcherProvider,
            a_2 cacheProvider, a_2 resourcesProvider, a_2 settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cacheProvider = cacheProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static DelegateFactory create(a_2 sourceProvider,
            a_2 dispatcherProvider, a_2 cacheProvider,
            a_2 resourcesProvider, a_2 settingsProvider) {
        return new DelegateFactory(sourceProvider, dispatcherProvider, cacheProvider, resourcesProvider, settingsProvider);
    }

    public static IdeasFeedLoader createAdapter(IdeaCacheRepository source,
            av.a_2 dispatchers, AdController cache,
            Resources resources, RemoteConfigManager settings) {
        return new IdeasFeedLoader(source, dispatchers, cache, resources, settings);
    }

    @Override
    public IdeasFeedLoader get() {
        // The dispatcher argument comes from passing dispatcherProvider itself to dv.c_2.a rather
        // than from calling get() on it. The other four values are cast directly, and a value of
        // the wrong type fails here with a ClassCastException.
        return createAdapter((IdeaCacheRepository) sourceProvider.get(), dv.c_2.a(dispatcherProvider),
                (AdController) cacheProvider.get(), (Resources) resourcesProvider.get(),
                (RemoteConfigManager) settingsProvider.get());
    }
}
