/*
 * Dagger Factory that produces a new PortfolioSyncTask on each get() by reading the three
 * providers and passing their values to provideSyncTask. The static create wraps the providers,
 * while provideSyncTask builds the task directly from ready instances. The provider fields are
 * typed differently from what their names say: csvConverterProvider supplies a
 * PortfolioTransactionsRepository and taskConfigProvider supplies a NoteRepository, so keep the
 * argument order when editing.
 */
package sync;

import app.notes4.NoteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.aggregate.PortfolioStore;
import app.aggregate.PortfolioTransactionsRepository;

public final class SyncTaskFactory implements Factory<PortfolioSyncTask> {
    private final Provider<PortfolioStore> portfolioRepoProvider;
    private final Provider<PortfolioTransactionsRepository> csvConverterProvider;
    private final Provider<NoteRepository> taskConfigProvider;

    public SyncTaskFactory(Provider<PortfolioStore> portfolioRepoProvider, Provider<PortfolioTransactionsRepository> csvConverterProvider, Provider<NoteRepository> taskConfigProvider) {
        this.portfolioRepoProvider = portfolioRepoProvider;
        this.csvConverterProvider = csvConverterProvider;
        this.taskConfigProvider = taskConfigProvider;
    }

    public static SyncTaskFactory create(Provider<PortfolioStore> portfolioRepoProvider, Provider<PortfolioTransactionsRepository> csvConverterProvider, Provider<NoteRepository> taskConfigProvider) {
        return new SyncTaskFactory(portfolioRepoProvider, csvConverterProvider, taskConfigProvider);
    }

    public static PortfolioSyncTask provideSyncTask(PortfolioStore portfolioStore, PortfolioTransactionsRepository portfolioTransactionsRepository, NoteRepository noteRepository) {
        return new PortfolioSyncTask(portfolioStore, portfolioTransactionsRepository, noteRepository);
    }

    @Override
    public PortfolioSyncTask get() {
        // Calls each provider on every get, so whether the instances are shared depends entirely
        // on the providers.
        return provideSyncTask((PortfolioStore) this.portfolioRepoProvider.get(), (PortfolioTransactionsRepository) this.csvConverterProvider.get(), (NoteRepository) this.taskConfigProvider.get());
    }
}
