/*
 * Supplies the SymbolSource by taking a YahooMarketProvider from the injected provider on each
 * get(). It passes that object to YahooModule.provideSummarySource, which returns it unchanged, so
 * summaries come from the same provider. The result goes through h_2.e before the cast.
 */
package app.yahoo3;

import app.marketdata.SymbolSource;
import app.yahoo.YahooMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class SummarySourceFactory implements d_2<SymbolSource> {
  private final YahooModule module;

  private final a_2<YahooMarketProvider> implProvider;

  public SummarySourceFactory(YahooModule module, a_2<YahooMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SymbolSource get() {
    return provideSummarySource(module, implProvider.get());
  }

  public static SummarySourceFactory create(YahooModule module,
                                            a_2<YahooMarketProvider> implProvider) {
    return new SummarySourceFactory(module, implProvider);
  }

  public static SymbolSource provideSummarySource(YahooModule instance,
                                                  YahooMarketProvider impl) {
    return (SymbolSource) h_2.e(instance.provideSummarySource(impl));
  }
}
