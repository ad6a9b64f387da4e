/*
 * Dagger factory for TransactionChartProvider. It keeps one Provider per constructor dependency,
 * and get resolves all four anew on each call. They are passed in the constructor's order: storage
 * scheduler, transaction repository, chart preferences, context. newInstance builds the provider
 * from ready values without using the Providers.
 */
package chart;

import android.content.Context;

import calculations.TransactionRepository;

import chart.settings.ChartPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.reactive.w_2;

public final class TransactionChartProviderFactory implements Factory<TransactionChartProvider> {
  private final Provider chartPrefsProvider;
  private final Provider contextProvider;
  private final Provider storageSchedulerProvider;
  private final Provider transactionRepoProvider;

  public TransactionChartProviderFactory(Provider storageSchedulerProvider, Provider transactionRepoProvider,
      Provider chartPrefsProvider, Provider contextProvider) {
    this.storageSchedulerProvider = storageSchedulerProvider;
    this.transactionRepoProvider = transactionRepoProvider;
    this.chartPrefsProvider = chartPrefsProvider;
    this.contextProvider = contextProvider;
  }

  public static TransactionChartProviderFactory create(Provider storageSchedulerProvider,
      Provider transactionRepoProvider, Provider chartPrefsProvider, Provider contextProvider) {
    return new TransactionChartProviderFactory(storageSchedulerProvider, transactionRepoProvider,
        chartPrefsProvider, contextProvider);
  }

  public static TransactionChartProvider newInstance(w_2 storageScheduler,
      TransactionRepository transactionRepo, ChartPrefs chartPrefs, Context context) {
    return new TransactionChartProvider(storageScheduler, transactionRepo, chartPrefs, context);
  }

  @Override
  public TransactionChartProvider get() {
    // The Providers are raw, so a wrongly bound dependency fails here with a ClassCastException.
    // The argument order must match the TransactionChartProvider constructor, and nothing but
    // these casts checks it.
    return newInstance((w_2) storageSchedulerProvider.get(),
        (TransactionRepository) transactionRepoProvider.get(),
        (ChartPrefs) chartPrefsProvider.get(), (Context) contextProvider.get());
  }
}
