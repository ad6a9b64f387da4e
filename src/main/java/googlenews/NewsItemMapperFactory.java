/*
 * Dagger factory that builds a new GoogleRssNewsRepository on each get(), taking its GoogleRssApi
 * from the injected provider. newInstance builds one directly from an API object.
 */
package googlenews;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewsItemMapperFactory implements Factory {
    private final Provider provider;

    public NewsItemMapperFactory(Provider provider) {
        this.provider = provider;
    }

    public static NewsItemMapperFactory create(Provider provider) {
        return new NewsItemMapperFactory(provider);
    }

    public static GoogleRssNewsRepository newInstance(GoogleRssApi googleRssApi) {
        return new GoogleRssNewsRepository(googleRssApi);
    }

    @Override
    public GoogleRssNewsRepository get() {
        // The raw provider result is cast, so a binding of the wrong type fails here.
        return newInstance((GoogleRssApi) this.provider.get());
    }
}
