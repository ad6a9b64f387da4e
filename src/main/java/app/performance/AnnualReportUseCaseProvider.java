/*
 * Dagger factory that builds an AnnualReportService from a TransactionRepository and
 * AnnualReportPrefs, either through an instance holding the two Providers or directly through the
 * static newInstance.
 */
package app.performance;

import calculations.TransactionRepository;
import com.velleto.investgeros.portfolio.revenue.data.AnnualReportPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnualReportUseCaseProvider implements Factory<AnnualReportService> {
  private final Provider<TransactionRepository> transactionRepoProvider;

  private final Provider<AnnualReportPrefs> prefsProvider;

  public AnnualReportUseCaseProvider(Provider<TransactionRepository> transactionRepoProvider,
      Provider<AnnualReportPrefs> prefsProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AnnualReportService get() {
    // Both dependencies are fetched from their Providers on every call and a new service is
    // returned each time, so any sharing depends on how those Providers are scoped.
    return newInstance(transactionRepoProvider.get(), prefsProvider.get());
  }

  public static AnnualReportUseCaseProvider create(
      Provider<TransactionRepository> transactionRepoProvider,
      Provider<AnnualReportPrefs> prefsProvider) {
    return new AnnualReportUseCaseProvider(transactionRepoProvider, prefsProvider);
  }

  public static AnnualReportService newInstance(TransactionRepository transactionRepo,
      AnnualReportPrefs prefs) {
    return new AnnualReportService(transactionRepo, prefs);
  }
}
