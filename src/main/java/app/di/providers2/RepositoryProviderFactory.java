/*
 * Supplies FlowCallbacks on each get(). The wrapped provider's object is cast to
 * TransactionFlowFragment, ProviderAccessors.provideRepository reads the fragment's transaction
 * listener, and that result passes through dv.h_2.e.
 */
package app.di.providers2;

import app.flow.FlowCallbacks;
import app.flow.TransactionFlowFragment;

public final class RepositoryProviderFactory implements dv.d_2 {
    private final ProviderAccessors accessors;

    private final mx.a_2 provider;

    public RepositoryProviderFactory(ProviderAccessors accessors, mx.a_2 provider) {
        this.accessors = accessors;
        this.provider = provider;
    }

    @Override
    public FlowCallbacks get() {
        return proxyProvideRepository(accessors, (TransactionFlowFragment) provider.get());
    }

    public static RepositoryProviderFactory create(ProviderAccessors accessors, mx.a_2 provider) {
        return new RepositoryProviderFactory(accessors, provider);
    }

    /**
     * Static form of the lookup: runs provideRepository on the given accessors, passes the result
     * to dv.h_2.e and casts it back to FlowCallbacks.
     */
    public static FlowCallbacks proxyProvideRepository(ProviderAccessors instance, TransactionFlowFragment provider) {
        return (FlowCallbacks) dv.h_2.e(instance.provideRepository(provider));
    }
}
