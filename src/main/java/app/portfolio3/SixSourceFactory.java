/*
 * Builds MissingTickersRestorer instances from six dependencies: ErrorLogger, PortfolioStore,
 * TickerRepo, HoldingRepository, MergedMarketProvider and PortfolioValuation, held as the first to
 * sixth providers in that order. The constructor and create only store the providers. get reads
 * all six on each call and passes them to newInstance, so every get builds a new restorer.
 */
package app.portfolio3;

import app.aggregate.PortfolioStore;
import app.analytics.ErrorLogger;
import app.factory2.PortfolioValuation;
import app.marketdata.MergedMarketProvider;
import app.pairs.TickerRepo;
import calculations.HoldingRepository;
import dv.d_2;
import mx.a_2;

public final class SixSourceFactory implements d_2<MissingTickersRestorer> {
  private final a_2<ErrorLogger> firstProvider;
  private final a_2<PortfolioStore> secondProvider;
  private final a_2<TickerRepo> thirdProvider;
  private final a_2<HoldingRepository> fourthProvider;
  private final a_2<MergedMarketProvider> fifthProvider;
  private final a_2<PortfolioValuation> sixthProvider;
  /**
   * Providers are stored unread, so constructing the factory does not create any of the six
   * dependencies.
   */
  public SixSourceFactory(a_2<ErrorLogger> firstProvider,
      a_2<PortfolioStore> secondProvider, a_2<TickerRepo> thirdProvider,
      a_2<HoldingRepository> fourthProvider, a_2<MergedMarketProvider> fifthProvider,
      a_2<PortfolioValuation> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }
  public static SixSourceFactory create(a_2<ErrorLogger> firstProvider,
      a_2<PortfolioStore> secondProvider, a_2<TickerRepo> thirdProvider,
      a_2<HoldingRepository> fourthProvider, a_2<MergedMarketProvider> fifthProvider,
      a_2<PortfolioValuation> sixthProvider) {
    return new SixSourceFactory(firstProvider,secondProvider,thirdProvider,fourthProvider,fifthProvider,sixthProvider);
  }
  /**
   * Argument order matches the MissingTickersRestorer constructor. All six types are distinct, so
   * a misordered call fails to compile.
   */
  public static MissingTickersRestorer newInstance(ErrorLogger errorLogger,
      PortfolioStore portfolioStore, TickerRepo tickerRepo, HoldingRepository holdingRepository,
      MergedMarketProvider mergedMarketProvider, PortfolioValuation portfolioValuation) {
    return new MissingTickersRestorer(errorLogger,portfolioStore,tickerRepo,holdingRepository,mergedMarketProvider,portfolioValuation);
  }
  public MissingTickersRestorer get() {
    // Each provider is read once per call, in field order, and the results go straight to
    // newInstance.
    return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get(),fourthProvider.get(),fifthProvider.get(),sixthProvider.get());
  }
}
