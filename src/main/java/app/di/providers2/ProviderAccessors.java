/*
 * Reads three objects held by a TransactionFlowFragment: its transaction listener, its transaction
 * model and its ticker search listener. Each method first hands the fragment to s_2.g under the
 * label "provider", then returns the matching getter's value.
 */
package app.di.providers2;

import app.flow.FlowCallbacks;
import app.flow.TransactionFlowFragment;
import app.ticker.search.FilterListener;
import app.transaction.TransactionModel;

import dy.s_2;

public final class ProviderAccessors {

    /**
     * Returns the fragment's transaction listener typed as FlowCallbacks;
     * RepositoryProviderFactory calls this method.
     */
    public final FlowCallbacks provideRepository(TransactionFlowFragment provider) {
        s_2.g(provider, "provider");
        return provider.getTransactionListener();
    }

    public final TransactionModel provideStore(TransactionFlowFragment provider) {
        s_2.g(provider, "provider");
        return provider.getTransactionModel();
    }

    public final FilterListener provideTickerSearchListener(TransactionFlowFragment provider) {
        s_2.g(provider, "provider");
        return provider.getTickerSearchListener();
    }

}
