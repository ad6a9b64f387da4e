/*
 * Builds an AnnualReportLoader from two stored sources. get() casts the value of portfolioProvider
 * to TransactionRepository and the value of periodsProvider to GetAnnualReportUseCase, then hands
 * both to the static provideInstance, which calls the constructor, so each get() yields a new
 * loader.
 */
package app.annualreport;

import calculations.TransactionRepository;

public final class DetailViewModelProvider implements dv.d_2 {
  private final mx.a_2 portfolioProvider;

  private final mx.a_2 periodsProvider;

  public DetailViewModelProvider(mx.a_2 portfolioProvider, mx.a_2 periodsProvider) {
    this.portfolioProvider = portfolioProvider;
    this.periodsProvider = periodsProvider;
  }

  public static DetailViewModelProvider newInstance(mx.a_2 journal, mx.a_2 periods) {
    return new DetailViewModelProvider(journal, periods);
  }

  public static AnnualReportLoader provideInstance(TransactionRepository journal,
      GetAnnualReportUseCase periods) {
    return new AnnualReportLoader(journal, periods);
  }

  @Override
  public AnnualReportLoader get() {
      // A source that returns another type throws ClassCastException here, before the loader is
      // created.
      return provideInstance(
              (TransactionRepository) this.portfolioProvider.get(),
              (GetAnnualReportUseCase) this.periodsProvider.get());
  }
}
