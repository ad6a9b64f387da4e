/*
 * Supplies a new TradingViewDataSource on each get call, built around the TradingViewProvider that
 * the injected provider yields. The static create and createDataSource methods build the provider
 * or the data source directly.
 */
package tradingview;

import app.tradingview.TradingViewProvider;

import dv.d_2;

import mx.a_2;

public final class TradingViewDataSourceProvider implements d_2 {
  private final a_2 sourceProvider;

  public TradingViewDataSourceProvider(a_2 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static TradingViewDataSourceProvider create(a_2 sourceProvider) {
    return new TradingViewDataSourceProvider(sourceProvider);
  }

  public static TradingViewDataSource createDataSource(TradingViewProvider tradingViewProvider) {
    return new TradingViewDataSource(tradingViewProvider);
  }

  @Override
  public TradingViewDataSource get() {
    return createDataSource((TradingViewProvider)this.sourceProvider.get());
  }
}
