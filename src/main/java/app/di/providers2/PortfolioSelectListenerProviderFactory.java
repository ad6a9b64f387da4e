/*
 * Supplies a TransactionCallback on each get(). The object from the wrapped mx.a_2 provider is
 * cast to TransactionFlowFragment and handed to
 * SingleProviderAccessor.providePortfolioSelectListener, and that result is passed through
 * dv.h_2.e. The static create and proxy methods let callers build the factory or run the same
 * lookup without holding an instance.
 */
package app.di.providers2;

import app.flow.TransactionFlowFragment;

import fragmenthost.TransactionCallback;

public final class PortfolioSelectListenerProviderFactory implements dv.d_2 {
    private final SingleProviderAccessor accessor;

    private final mx.a_2 provider;

    public PortfolioSelectListenerProviderFactory(SingleProviderAccessor accessor, mx.a_2 provider) {
        this.accessor = accessor;
        this.provider = provider;
    }

    /**
     * Asks the provider again on every call, so each result reflects the fragment returned at that
     * moment; a provider value that is not a TransactionFlowFragment throws ClassCastException
     * here.
     */
    @Override
    public TransactionCallback get() {
        return proxyProvidePortfolioSelectListener(accessor, (TransactionFlowFragment) provider.get());
    }

    public static PortfolioSelectListenerProviderFactory create(SingleProviderAccessor accessor, mx.a_2 provider) {
        return new PortfolioSelectListenerProviderFactory(accessor, provider);
    }

    /**
     * The accessor's result is passed to dv.h_2.e and cast back to TransactionCallback before it
     * is returned.
     */
    public static TransactionCallback proxyProvidePortfolioSelectListener(SingleProviderAccessor instance,
                                                                          TransactionFlowFragment provider) {
        return (TransactionCallback) dv.h_2.e(instance.providePortfolioSelectListener(provider));
    }
}
