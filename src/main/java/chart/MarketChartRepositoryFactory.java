/*
 * Dagger factory for MarketChartRepository: get resolves the MarketProvider from its Provider and
 * builds a new repository on every call, while newInstance takes the provider directly.
 */
package chart;

import app.marketdata.MarketProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketChartRepositoryFactory implements Factory<MarketChartRepository> {
  private final Provider marketProvider;

  public MarketChartRepositoryFactory(Provider marketProvider) {
    this.marketProvider = marketProvider;
  }

  public static MarketChartRepositoryFactory create(Provider marketProvider) {
    return new MarketChartRepositoryFactory(marketProvider);
  }

  public static MarketChartRepository newInstance(MarketProvider marketProvider) {
    return new MarketChartRepository(marketProvider);
  }

  @Override
  public MarketChartRepository get() {
    // The Provider is raw, so a wrongly bound type shows up only as a ClassCastException here.
    return newInstance((MarketProvider) marketProvider.get());
  }
}
