/*
 * Dagger factory for MoexTickerRepository2: get asks the provider for a MoexApi on every call and
 * builds a new repository from it; newInstance lets callers build one from an API they already
 * hold.
 */
package moex.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import dividends.MoexApi;

public final class MoexTickerRepositoryFactory implements Factory<MoexTickerRepository2> {
    private final Provider<MoexApi> moexApiProvider;

    public MoexTickerRepositoryFactory(Provider<MoexApi> provider) {
        this.moexApiProvider = provider;
    }

    public static MoexTickerRepositoryFactory create(Provider<MoexApi> moexApi) {
        return new MoexTickerRepositoryFactory(moexApi);
    }

    public static MoexTickerRepository2 newInstance(MoexApi moexApi) {
        return new MoexTickerRepository2(moexApi);
    }

    @Override
    public MoexTickerRepository2 get() {
        return newInstance(this.moexApiProvider.get());
    }
}
