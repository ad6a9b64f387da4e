/*
 * Produces PrivivioApi instances: each get() takes a builder from the held provider and has the
 * module build a new API from it.
 */
package app.privivio;

import a30.e0_2;

import dv.d_2;
import dv.h_2;

import mx.a_2;

import privivio.PrivivioApi;

public final class PrivivioApiProviderFactory implements d_2 {
    private final PrivivioModule module;
    private final a_2 retrofitBuilderProvider;

    public PrivivioApiProviderFactory(PrivivioModule module, a_2 retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static PrivivioApiProviderFactory create(PrivivioModule module, a_2 retrofitBuilderProvider) {
        return new PrivivioApiProviderFactory(module, retrofitBuilderProvider);
    }

    public static PrivivioApi providePrivivioApi(PrivivioModule module, e0_2.b_2 retrofitBuilder) {
        // The API comes from module.createPrivivioApi, which builds it from the supplied builder, and
        // is then passed through h_2.e.
        return (PrivivioApi) h_2.e(module.createPrivivioApi(retrofitBuilder));
    }

    @Override
    public PrivivioApi get() {
        // Throws ClassCastException if the held provider returns anything other than an e0_2.b_2
        // builder.
        return providePrivivioApi(this.module, (e0_2.b_2) this.retrofitBuilderProvider.get());
    }
}
