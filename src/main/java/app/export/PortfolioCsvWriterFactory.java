/*
 * Dagger factory that builds a PortfolioCsvWriter from five providers. The providers are only
 * stored at construction; each call to get resolves all five and passes them to newInstance, so
 * every get yields a new writer holding whatever repositories the providers hand out at that
 * moment. create is equivalent to the constructor, and newInstance lets a caller build the writer
 * directly from repositories it already has.
 */
package app.export;

import app.notes4.NoteRepository;
import app.pairs.TickerRepo;
import calculations.HoldingRepository;
import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.aggregate.PortfolioStore;

public final class PortfolioCsvWriterFactory implements Factory {
    /**
     * Raw providers: get casts each result to its repository type, so a provider of the wrong type
     * fails with ClassCastException when get runs, not when the factory is created.
     */
    private final Provider portfolioRepoProvider;
    private final Provider holdingRepoProvider;
    private final Provider transactionRepoProvider;
    private final Provider tickerListRepoProvider;
    private final Provider notesRepoProvider;

    public PortfolioCsvWriterFactory(
            Provider portfolioRepoProvider,
            Provider holdingRepoProvider,
            Provider transactionRepoProvider,
            Provider tickerListRepoProvider,
            Provider notesRepoProvider) {
        this.portfolioRepoProvider = portfolioRepoProvider;
        this.holdingRepoProvider = holdingRepoProvider;
        this.transactionRepoProvider = transactionRepoProvider;
        this.tickerListRepoProvider = tickerListRepoProvider;
        this.notesRepoProvider = notesRepoProvider;
    }

    public static PortfolioCsvWriterFactory create(
            Provider portfolioRepoProvider,
            Provider holdingRepoProvider,
            Provider transactionRepoProvider,
            Provider tickerListRepoProvider,
            Provider notesRepoProvider) {
        return new PortfolioCsvWriterFactory(portfolioRepoProvider, holdingRepoProvider,
                                              transactionRepoProvider, tickerListRepoProvider, notesRepoProvider);
    }

    public static PortfolioCsvWriter newInstance(PortfolioStore portfolioRepo,
                                          HoldingRepository holdingRepo,
                                          TransactionRepository transactionRepo,
                                          TickerRepo tickerListRepo,
                                          NoteRepository notesRepo) {
        return new PortfolioCsvWriter(portfolioRepo, holdingRepo, transactionRepo, tickerListRepo, notesRepo);
    }

    @Override
    public PortfolioCsvWriter get() {
        return newInstance(
                (PortfolioStore) this.portfolioRepoProvider.get(),
                (HoldingRepository) this.holdingRepoProvider.get(),
                (TransactionRepository) this.transactionRepoProvider.get(),
                (TickerRepo) this.tickerListRepoProvider.get(),
                (NoteRepository) this.notesRepoProvider.get());
    }
}
