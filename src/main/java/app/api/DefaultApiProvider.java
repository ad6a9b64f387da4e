/*
 * Supplies a CurrencyLabelApi client to the Dagger graph: get() pulls a Retrofit.Builder from the
 * injected provider and hands it to FinexModule.createDefaultApi, which builds a Retrofit instance
 * and creates the interface proxy.
 */
package app.api;

import retrofit2.Retrofit;
import app.market.api.CurrencyLabelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultApiProvider implements Factory {
    private final FinexModule module;
    private final Provider retrofitBuilderProvider;

    public DefaultApiProvider(FinexModule module, Provider retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static DefaultApiProvider create(FinexModule module, Provider retrofitBuilderProvider) {
        return new DefaultApiProvider(module, retrofitBuilderProvider);
    }

    /**
     * Static entry point that needs no factory instance; if the module returns null,
     * checkNotNullFromProvides throws instead of injecting null.
     */
    public static CurrencyLabelApi provideDefaultApi(FinexModule module, Retrofit.Builder retrofitBuilder) {
        return (CurrencyLabelApi) Preconditions.checkNotNullFromProvides(module.createDefaultApi(retrofitBuilder));
    }

    @Override
    public CurrencyLabelApi get() {
        return provideDefaultApi(module, (Retrofit.Builder) retrofitBuilderProvider.get());
    }


}
