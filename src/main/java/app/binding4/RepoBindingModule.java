/*
 * Exposes an IndexDataSource as a MarketProvider by returning the same object unchanged.
 */
package app.binding4;

import indexsource.IndexDataSource;

import app.marketdata.MarketProvider;

public final class RepoBindingModule {
    public final MarketProvider provideRepo(IndexDataSource impl) {
        return impl;
    }
}
