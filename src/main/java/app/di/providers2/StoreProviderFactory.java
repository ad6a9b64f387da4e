/*
 * Supplies a TransactionModel on each get(). The wrapped provider's object is cast to
 * TransactionFlowFragment, ProviderAccessors.provideStore reads its transaction model, and that
 * result passes through dv.h_2.e.
 */
package app.di.providers2;

import app.flow.TransactionFlowFragment;
import app.transaction.TransactionModel;

public final class StoreProviderFactory implements dv.d_2 {
    private final ProviderAccessors accessors;

    private final mx.a_2 provider;

    public StoreProviderFactory(ProviderAccessors accessors, mx.a_2 provider) {
        this.accessors = accessors;
        this.provider = provider;
    }

    @Override
    public TransactionModel get() {
        return proxyProvideStore(accessors, (TransactionFlowFragment) provider.get());
    }

    public static StoreProviderFactory create(ProviderAccessors accessors, mx.a_2 provider) {
        return new StoreProviderFactory(accessors, provider);
    }

    /**
     * Same path as get(), taking the fragment directly rather than through the provider.
     */
    public static TransactionModel proxyProvideStore(ProviderAccessors instance, TransactionFlowFragment provider) {
        return (TransactionModel) dv.h_2.e(instance.provideStore(provider));
    }
}
