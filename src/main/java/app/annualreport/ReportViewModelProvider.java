/*
 * Assembles a GetAnnualReportUseCase from fourteen stored sources. The constructor and newInstance
 * only store the sources. get() calls get() on each one, casts each result to the type in its
 * position and passes them in the same order to the static provideInstance, which forwards them
 * unchanged to the use case constructor. A new use case is built on every get(), and every source
 * is read again on each call.
 */
package app.annualreport;

import app.performance.AnnualizedReturnCalculator;
import app.performance.CurrencyPairCollector;
import app.performance.CurrencyPairHistoryCache;
import app.performance.CurrencyValueCalculator;
import app.performance.PortfolioResultsCalculator;
import app.performance.PortfolioValueCalculator;
import app.performance.ProfitLossCalculator;
import app.performance.RateCalculator;
import app.performance.TickerHistoryCache;
import app.performance.TickerHistoryFetcher;
import app.performance.TransactionChecker;
import app.performance.XirrCalculator;

import calculations.TransactionRepository;

import app.aggregate.PortfolioStore;

public final class ReportViewModelProvider implements dv.d_2 {
  /**
   * The cast in get(), not the field name, decides what each source must return: profileProvider
   * gives a PortfolioStore, tradesProvider a TransactionRepository, tickerProvider a
   * TickerHistoryFetcher and pairsProvider a CurrencyPairCollector.
   */
  private final mx.a_2 profileProvider;

  private final mx.a_2 tradesProvider;

  private final mx.a_2 tickerProvider;

  private final mx.a_2 pairsProvider;

  /**
   * dividendsProvider must yield a TickerHistoryCache and feesProvider a CurrencyPairHistoryCache.
   */
  private final mx.a_2 dividendsProvider;

  private final mx.a_2 feesProvider;

  /**
   * balanceProvider yields a PortfolioValueCalculator, ratesProvider a RateCalculator and
   * taxProvider a TransactionChecker.
   */
  private final mx.a_2 balanceProvider;

  private final mx.a_2 ratesProvider;

  private final mx.a_2 taxProvider;

  /**
   * cashProvider yields an XirrCalculator, periodProvider an AnnualizedReturnCalculator,
   * summaryProvider a ProfitLossCalculator, reportProvider a CurrencyValueCalculator and
   * settingsProvider a PortfolioResultsCalculator.
   */
  private final mx.a_2 cashProvider;

  private final mx.a_2 periodProvider;

  private final mx.a_2 summaryProvider;

  private final mx.a_2 reportProvider;

  private final mx.a_2 settingsProvider;

  public ReportViewModelProvider(mx.a_2  profileProvider,
      mx.a_2  tradesProvider, mx.a_2  tickerProvider,
      mx.a_2  pairsProvider, mx.a_2  dividendsProvider,
      mx.a_2  feesProvider, mx.a_2  balanceProvider,
      mx.a_2  ratesProvider, mx.a_2  taxProvider,
      mx.a_2  cashProvider, mx.a_2  periodProvider,
      mx.a_2  summaryProvider, mx.a_2  reportProvider,
      mx.a_2  settingsProvider) {
    this.profileProvider = profileProvider;
    this.tradesProvider = tradesProvider;
    this.tickerProvider = tickerProvider;
    this.pairsProvider = pairsProvider;
    this.dividendsProvider = dividendsProvider;
    this.feesProvider = feesProvider;
    this.balanceProvider = balanceProvider;
    this.ratesProvider = ratesProvider;
    this.taxProvider = taxProvider;
    this.cashProvider = cashProvider;
    this.periodProvider = periodProvider;
    this.summaryProvider = summaryProvider;
    this.reportProvider = reportProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Only stores the sources; nothing is read from them until get() runs.
   */
  public static ReportViewModelProvider newInstance(
      mx.a_2  profileProvider,
      mx.a_2  tradesProvider,
      mx.a_2  tickerProvider,
      mx.a_2  pairsProvider,
      mx.a_2  dividendsProvider,
      mx.a_2  feesProvider,
      mx.a_2  balanceProvider,
      mx.a_2  ratesProvider,
      mx.a_2  taxProvider,
      mx.a_2  cashProvider,
      mx.a_2  periodProvider,
      mx.a_2  summaryProvider,
      mx.a_2  reportProvider,
      mx.a_2  settingsProvider) {
    return new ReportViewModelProvider(
        profileProvider,
        tradesProvider,
        tickerProvider,
        pairsProvider,
        dividendsProvider,
        feesProvider,
        balanceProvider,
        ratesProvider,
        taxProvider, cashProvider,
        periodProvider,
        summaryProvider,
        reportProvider,
        settingsProvider
    );
  }

  /**
   * Passes its fourteen arguments to the GetAnnualReportUseCase constructor in the order received.
   * Parameter names such as settings or isTaxDeductible do not name the roles; the types do.
   */
  public static GetAnnualReportUseCase provideInstance(PortfolioStore  profile,
      TransactionRepository trades, TickerHistoryFetcher tickerHistoryFetcher,
      CurrencyPairCollector currencyPairCollector,
      TickerHistoryCache dividendHistoryCache,
      CurrencyPairHistoryCache feeHistoryCache,
      PortfolioValueCalculator transactionValueCalculator, RateCalculator rateCalculator,
      TransactionChecker isTaxDeductible, XirrCalculator xirrCalculator,
      AnnualizedReturnCalculator cagrCalculator,
      ProfitLossCalculator profitLossCalculator, CurrencyValueCalculator settings,
      PortfolioResultsCalculator positionsCalculator) {
    return new GetAnnualReportUseCase(
        profile,
        trades,
        tickerHistoryFetcher,
        currencyPairCollector,
        dividendHistoryCache,
        feeHistoryCache,
        transactionValueCalculator,
        rateCalculator,
        isTaxDeductible,
        xirrCalculator,
        cagrCalculator,
        profitLossCalculator, settings,
        positionsCalculator
    );
  }

  @Override
  public GetAnnualReportUseCase get() {
    // Arguments are evaluated left to right, so a source whose value is not of the cast type
    // throws ClassCastException here and the sources after it are never called.
    return provideInstance(
        (PortfolioStore) this.profileProvider.get(),
        (TransactionRepository) this.tradesProvider.get(),
        (TickerHistoryFetcher) this.tickerProvider.get(),
        (CurrencyPairCollector) this.pairsProvider.get(),
        (TickerHistoryCache) this.dividendsProvider.get(),
        (CurrencyPairHistoryCache) this.feesProvider.get(),
        (PortfolioValueCalculator) this.balanceProvider.get(),
        (RateCalculator) this.ratesProvider.get(),
        (TransactionChecker) this.taxProvider.get(),
        (XirrCalculator) this.cashProvider.get(),
        (AnnualizedReturnCalculator) this.periodProvider.get(),
        (ProfitLossCalculator) this.summaryProvider.get(),
        (CurrencyValueCalculator) this.reportProvider.get(),
        (PortfolioResultsCalculator) this.settingsProvider.get()
    );
  }
}
