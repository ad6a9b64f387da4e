/*
 * Dagger Factory that builds a new CloudSyncer on each get() from three providers, passed in the
 * order transactions repository, portfolio repository, notes repository. The static create wraps
 * the providers, and provideCloudSyncer builds the syncer directly from ready instances.
 * syncSettingsProvider is typed as supplying a NotesRepository, so match each argument by type
 * rather than by field name when editing.
 */
package sync;

import app.notes2.NotesRepository;
import app.notes2.PortfolioSync;
import app.notes2.TransactionSync;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncerFactory implements Factory<CloudSyncer> {
    private final Provider<TransactionSync> cloudTransactionsRepoProvider;
    private final Provider<PortfolioSync> cloudPortfolioRepoProvider;
    private final Provider<NotesRepository> syncSettingsProvider;

    public SyncerFactory(Provider<TransactionSync> cloudTransactionsRepoProvider, Provider<PortfolioSync> cloudPortfolioRepoProvider, Provider<NotesRepository> syncSettingsProvider) {
        this.cloudTransactionsRepoProvider = cloudTransactionsRepoProvider;
        this.cloudPortfolioRepoProvider = cloudPortfolioRepoProvider;
        this.syncSettingsProvider = syncSettingsProvider;
    }

    public static SyncerFactory create(Provider<TransactionSync> cloudTransactionsRepoProvider, Provider<PortfolioSync> cloudPortfolioRepoProvider, Provider<NotesRepository> syncSettingsProvider) {
        return new SyncerFactory(cloudTransactionsRepoProvider, cloudPortfolioRepoProvider, syncSettingsProvider);
    }

    public static CloudSyncer provideCloudSyncer(TransactionSync cloudTransactionsRepo, PortfolioSync cloudPortfolioRepo, NotesRepository syncSettings) {
        return new CloudSyncer(cloudTransactionsRepo, cloudPortfolioRepo, syncSettings);
    }

    @Override
    public CloudSyncer get() {
        // Reads every provider on each call, so sharing of the repositories depends on how the
        // providers are bound.
        return provideCloudSyncer((TransactionSync) this.cloudTransactionsRepoProvider.get(), (PortfolioSync) this.cloudPortfolioRepoProvider.get(), (NotesRepository) this.syncSettingsProvider.get());
    }
}
