/*
 * Dagger factory for MoexMarketProvider, built from an API, two ticker repositories and one
 * untyped dependency. The first three are resolved eagerly on each get call. The fourth is wrapped
 * in a Lazy, so it is resolved only when the constructed provider first asks for it.
 */
package dividends;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import moex.search.MoexTickerRepository;
import moex.search.MoexTickerRepository2;
import javax.inject.Provider;

public final class SecurityListProvider implements Factory<MoexMarketProvider> {
    private final Provider<MoexTickerRepository2> cacheProvider;
    private final Provider<MoexApi> contextProvider;
    private final Provider<MoexTickerRepository> dataSourceProvider;
    /**
     * Raw Provider whose element type is not declared here. It is never called directly, only
     * wrapped by DoubleCheck.lazy in get.
     */
    private final Provider mapperProvider;

    public SecurityListProvider(Provider<MoexApi> contextProvider, Provider<MoexTickerRepository2> cacheProvider, Provider<MoexTickerRepository> dataSourceProvider, Provider mapperProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static SecurityListProvider create(Provider<MoexApi> contextProvider, Provider<MoexTickerRepository2> cacheProvider, Provider<MoexTickerRepository> dataSourceProvider, Provider mapperProvider) {
        return new SecurityListProvider(contextProvider, cacheProvider, dataSourceProvider, mapperProvider);
    }

    /**
     * Takes the fourth dependency as a Lazy rather than a resolved value, so callers must pass a
     * wrapper, not the object.
     */
    public static MoexMarketProvider newInstance(MoexApi moexApi, MoexTickerRepository2 moexTickerRepository2, MoexTickerRepository moexTickerRepository, Lazy lazy) {
        return new MoexMarketProvider(moexApi, moexTickerRepository2, moexTickerRepository, lazy);
    }

    @Override
    public MoexMarketProvider get() {
        // DoubleCheck.lazy resolves the provider on the first Lazy.get and memoizes it for that
        // Lazy. Each get here makes a new Lazy, so the memoized value is not shared between
        // MoexMarketProvider instances.
        return newInstance(this.contextProvider.get(), this.cacheProvider.get(), this.dataSourceProvider.get(), DoubleCheck.lazy(this.mapperProvider));
    }
}
