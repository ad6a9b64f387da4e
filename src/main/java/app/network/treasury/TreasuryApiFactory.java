/*
 * Dagger factory for the API interface. Each get() resolves a builder from
 * retrofitBuilderProvider, hands it to the module's createTreasuryApi, passes the result through
 * h_2.e and casts it. It consumes the same builder type that RetrofitBuilderFactory returns, so it
 * forms the second step of that chain and needs that builder binding to be available.
 */
package app.network.treasury;

import a30.e0_2;

import app.fenvotix.FenvoTixApi;

import dagger.internal.Factory;

import dv.h_2;

import javax.inject.Provider;

public final class TreasuryApiFactory implements Factory {

    private final TreasuryRetrofitModule module;

    private final Provider retrofitBuilderProvider;

    public TreasuryApiFactory(
            TreasuryRetrofitModule module,
            Provider retrofitBuilderProvider
    ) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static TreasuryApiFactory create(
            TreasuryRetrofitModule module,
            Provider retrofitBuilderProvider
    ) {
        return new TreasuryApiFactory(module, retrofitBuilderProvider);
    }

    public static FenvoTixApi provideTreasuryApi(
            TreasuryRetrofitModule module,
            e0_2.b_2 retrofitBuilder
    ) {
        FenvoTixApi fenvoTixApi = (FenvoTixApi) h_2.e(
                module.createTreasuryApi(retrofitBuilder));
        return fenvoTixApi;
    }

    @Override
    public FenvoTixApi get() {
        return provideTreasuryApi(module, (e0_2.b_2) retrofitBuilderProvider.get());
    }
}
