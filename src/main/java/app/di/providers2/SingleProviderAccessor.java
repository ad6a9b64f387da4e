/*
 * Returns the portfolio select listener of a TransactionFlowFragment after passing the fragment to
 * s_2.g under the label "provider".
 */
package app.di.providers2;

import app.flow.TransactionFlowFragment;

import dy.s_2;

import fragmenthost.TransactionCallback;

public final class SingleProviderAccessor {

    public final TransactionCallback providePortfolioSelectListener(TransactionFlowFragment provider) {
        s_2.g(provider, "provider");
        return provider.getPortfolioSelectListener();
    }
}
