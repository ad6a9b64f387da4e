/*
 * Builds a SummaryPresenter by pulling five dependencies from five injected providers and casting
 * each to the presenter constructor's parameter type. The static create and createPresenter
 * methods build the provider or the presenter directly. Field names do not describe what they
 * yield: dataProvider supplies the MarketProvider, contextProvider the Context, typeProvider the
 * ErrorLogger, dispatcherProvider the HoldingRepository and configProvider the PortfolioStore.
 */
package app.summary;

import android.content.Context;

import app.analytics.ErrorLogger;
import calculations.HoldingRepository;
import app.marketdata.MarketProvider;
import app.aggregate.PortfolioStore;

import dv.d_2;

import mx.a_2;

public final class SummaryPresenterProvider implements d_2 {
  private final a_2 dataProvider;

  private final a_2 contextProvider;

  private final a_2 typeProvider;

  private final a_2 dispatcherProvider;

  private final a_2 configProvider;

  public SummaryPresenterProvider(a_2 dataProvider, a_2 contextProvider, a_2 typeProvider, a_2 dispatcherProvider, a_2 configProvider) {
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
    this.typeProvider = typeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
  }

  public static SummaryPresenterProvider create(a_2 dataProvider, a_2 contextProvider, a_2 typeProvider, a_2 dispatcherProvider, a_2 configProvider) {
    return new SummaryPresenterProvider(dataProvider, contextProvider, typeProvider, dispatcherProvider, configProvider);
  }

  public static SummaryPresenter createPresenter(MarketProvider marketProvider, Context context, ErrorLogger errorLogger, HoldingRepository holdingRepository, PortfolioStore portfolioStore) {
    return new SummaryPresenter(marketProvider, context, errorLogger, holdingRepository, portfolioStore);
  }

  @Override
  public SummaryPresenter get() {
    // A new presenter is made on every call. The casts follow provider position, so wiring the
    // providers in another order fails with a ClassCastException when get runs.
    return createPresenter((MarketProvider)this.dataProvider.get(), (Context)this.contextProvider.get(), (ErrorLogger)this.typeProvider.get(), (HoldingRepository)this.dispatcherProvider.get(), (PortfolioStore)this.configProvider.get());
  }
}
