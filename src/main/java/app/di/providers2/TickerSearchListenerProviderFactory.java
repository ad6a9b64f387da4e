/*
 * Supplies a FilterListener on each get(). The wrapped provider's object is cast to
 * TransactionFlowFragment, ProviderAccessors.provideTickerSearchListener reads the fragment's
 * ticker search listener, and that result is passed through dv.h_2.e.
 */
package app.di.providers2;

import app.flow.TransactionFlowFragment;
import app.ticker.search.FilterListener;

public final class TickerSearchListenerProviderFactory implements dv.d_2 {
    private final ProviderAccessors accessors;

    private final mx.a_2 provider;

    public TickerSearchListenerProviderFactory(ProviderAccessors accessors, mx.a_2 provider) {
        this.accessors = accessors;
        this.provider = provider;
    }

    @Override
    public FilterListener get() {
        return proxyProvideTickerSearchListener(accessors, (TransactionFlowFragment) provider.get());
    }

    public static TickerSearchListenerProviderFactory create(ProviderAccessors accessors, mx.a_2 provider) {
        return new TickerSearchListenerProviderFactory(accessors, provider);
    }

    /**
     * The result is cast back to FilterListener; a non-fragment provider value fails earlier, at
     * the cast in get().
     */
    public static FilterListener proxyProvideTickerSearchListener(ProviderAccessors instance,
                                                                  TransactionFlowFragment provider) {
        return (FilterListener) dv.h_2.e(instance.provideTickerSearchListener(provider));
    }
}
