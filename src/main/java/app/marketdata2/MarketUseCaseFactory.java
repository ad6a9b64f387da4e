/*
 * Dagger factory that builds UpdatePricesService, despite the class name, from five providers: an
 * ErrorLogger, a MarketProvider, a TickerRepo, an UpdatingTickerRepo and an
 * UpdateCurrencyPairsUseCase.
 */
package app.marketdata2;

import app.analytics.ErrorLogger;
import app.marketdata.MarketProvider;
import app.pairs.TickerRepo;
import app.pairs.UpdatingTickerRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketUseCaseFactory implements Factory<UpdatePricesService> {
  /**
   * Supplies the ErrorLogger passed as the service's first argument.
   */
  private final Provider<ErrorLogger> sourceProvider;

  private final Provider<MarketProvider> marketProvider;

  private final Provider<TickerRepo> tickerRepoProvider;

  private final Provider<UpdatingTickerRepo> pairRepoProvider;

  private final Provider<UpdateCurrencyPairsUseCase> pairsUseCaseProvider;

  public MarketUseCaseFactory(Provider<ErrorLogger> sourceProvider,
      Provider<MarketProvider> marketProvider, Provider<TickerRepo> tickerRepoProvider,
      Provider<UpdatingTickerRepo> pairRepoProvider,
      Provider<UpdateCurrencyPairsUseCase> pairsUseCaseProvider) {
    this.sourceProvider = sourceProvider;
    this.marketProvider = marketProvider;
    this.tickerRepoProvider = tickerRepoProvider;
    this.pairRepoProvider = pairRepoProvider;
    this.pairsUseCaseProvider = pairsUseCaseProvider;
  }

  @Override
  public UpdatePricesService get() {
    // Each call asks every provider for a value and builds a new service, so whether dependencies
    // are shared depends only on how the providers are scoped.
    return newInstance(sourceProvider.get(), marketProvider.get(), tickerRepoProvider.get(), pairRepoProvider.get(), pairsUseCaseProvider.get());
  }

  public static MarketUseCaseFactory create(Provider<ErrorLogger> sourceProvider,
      Provider<MarketProvider> marketProvider, Provider<TickerRepo> tickerRepoProvider,
      Provider<UpdatingTickerRepo> pairRepoProvider,
      Provider<UpdateCurrencyPairsUseCase> pairsUseCaseProvider) {
    // Keeps the providers unresolved; nothing is fetched until get is called.
    return new MarketUseCaseFactory(sourceProvider, marketProvider, tickerRepoProvider, pairRepoProvider, pairsUseCaseProvider);
  }

  public static UpdatePricesService newInstance(ErrorLogger source, MarketProvider marketProvider,
      TickerRepo tickerRepo, UpdatingTickerRepo pairRepo, UpdateCurrencyPairsUseCase pairsUseCase) {
    // Passes the values in the constructor's parameter order: logger, market provider, ticker
    // repo, updating ticker repo, pairs use case.
    return new UpdatePricesService(source, marketProvider, tickerRepo, pairRepo, pairsUseCase);
  }
}
