/*
 * Supplies a MarketDataApi client: get() obtains a Retrofit.Builder from the injected provider and
 * lets FinexModule.createPubApi build a Retrofit instance and its proxy.
 */
package app.api;

import retrofit2.Retrofit;
import app.market.api.MarketDataApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PubApiProvider implements Factory {
    private final FinexModule module;
    private final Provider retrofitBuilderProvider;

    public PubApiProvider(FinexModule module, Provider retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static PubApiProvider create(FinexModule module, Provider retrofitBuilderProvider) {
        return new PubApiProvider(module, retrofitBuilderProvider);
    }

    /**
     * The API's base URL is whatever the supplied builder was configured with; nothing here picks
     * the public or main host.
     */
    public static MarketDataApi providePubApi(FinexModule module, Retrofit.Builder retrofitBuilder) {
        return (MarketDataApi) Preconditions.checkNotNullFromProvides(module.createPubApi(retrofitBuilder));
    }

    @Override
    public MarketDataApi get() {
        return providePubApi(module, (Retrofit.Builder) retrofitBuilderProvider.get());
    }


}
