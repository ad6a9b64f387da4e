/*
 * Dagger factory for NewsFeedLoader, built from a news source, an ad controller, a news cache
 * repository, Android resources and a remote config manager; each get() creates a new loader.
 */
package app.screens.details;

import android.content.res.Resources;
import app.ads2.AdController;
import app.news2.NewsCacheRepository;
import app.products.RemoteConfigManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import news.NewsSource;

public final class DetailsFactory implements Factory {
    /**
     * The field names follow other roles: presenterProvider supplies the NewsSource, prefsProvider
     * the AdController, chartProvider the NewsCacheRepository and formatterProvider the
     * RemoteConfigManager.
     */
    private final Provider presenterProvider;
    private final Provider prefsProvider;
    private final Provider chartProvider;
    private final Provider resourcesProvider;
    private final Provider formatterProvider;

    public DetailsFactory(Provider presenterProvider, Provider prefsProvider, Provider chartProvider, Provider resourcesProvider, Provider formatterProvider) {
        this.presenterProvider = presenterProvider;
        this.prefsProvider = prefsProvider;
        this.chartProvider = chartProvider;
        this.resourcesProvider = resourcesProvider;
        this.formatterProvider = formatterProvider;
    }

    public static DetailsFactory create(Provider presenterProvider, Provider prefsProvider, Provider chartProvider, Provider resourcesProvider, Provider formatterProvider) {
        return new DetailsFactory(presenterProvider, prefsProvider, chartProvider, resourcesProvider, formatterProvider);
    }

    /**
     * Named createDetailsPresenter yet returns a NewsFeedLoader built from the five arguments in
     * the given order.
     */
    public static NewsFeedLoader createDetailsPresenter(NewsSource newsSource, AdController adController, NewsCacheRepository newsCacheRepository, Resources resources, RemoteConfigManager remoteConfigManager) {
        return new NewsFeedLoader(newsSource, adController, newsCacheRepository, resources, remoteConfigManager);
    }

    @Override
    public NewsFeedLoader get() {
        // Because the providers are untyped, swapping two of them shows up only at runtime, as a
        // ClassCastException from these casts.
        return createDetailsPresenter((NewsSource)this.presenterProvider.get(), (AdController)this.prefsProvider.get(), (NewsCacheRepository)this.chartProvider.get(), (Resources)this.resourcesProvider.get(), (RemoteConfigManager)this.formatterProvider.get());
    }
}
