/*
 * Supplies a MarketProvider by taking an IndexDataSource from the injected provider on every get()
 * call and passing it to RepoBindingModule.provideRepo. The result goes through h_2.e and is then
 * cast. The static create and provideRepo let callers build the factory, or run the same step
 * without an instance.
 */
package app.binding4;

import dv.d_2;
import dv.h_2;

import indexsource.IndexDataSource;

import app.marketdata.MarketProvider;

import mx.a_2;

public final class RepoBindingFactory implements d_2<MarketProvider> {
    private final RepoBindingModule module;

    private final a_2<IndexDataSource> implProvider;

    public RepoBindingFactory(RepoBindingModule module, a_2<IndexDataSource> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public MarketProvider get() {
        return provideRepo(module, implProvider.get());
    }

    public static RepoBindingFactory create(RepoBindingModule module,
                                            a_2<IndexDataSource> implProvider) {
        return new RepoBindingFactory(module, implProvider);
    }

    public static MarketProvider provideRepo(RepoBindingModule instance, IndexDataSource impl) {
        return (MarketProvider) h_2.e(instance.provideRepo(impl));
    }
}
