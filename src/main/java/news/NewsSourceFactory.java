/*
 * Dagger factory for the NewsSource binding. Each get obtains a CompositeNewsSource from the
 * provider and passes it through NewsSourceModule.provideNewsSource. Dagger's
 * checkNotNullFromProvides turns a null result into an exception.
 */
package news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsSourceFactory implements Factory<NewsSource> {
    private final Provider<CompositeNewsSource> implProvider;
    private final NewsSourceModule module;

    public NewsSourceFactory(NewsSourceModule newsSourceModule, Provider<CompositeNewsSource> provider) {
        this.module = newsSourceModule;
        this.implProvider = provider;
    }

    public static NewsSourceFactory create(NewsSourceModule module, Provider<CompositeNewsSource> impl) {
        return new NewsSourceFactory(module, impl);
    }

    public static NewsSource proxyProvideNewsSource(NewsSourceModule instance, CompositeNewsSource impl) {
        return (NewsSource) Preconditions.checkNotNullFromProvides(instance.provideNewsSource(impl));
    }

    @Override
    public NewsSource get() {
        return proxyProvideNewsSource(this.module, this.implProvider.get());
    }
}
