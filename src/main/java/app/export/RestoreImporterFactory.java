/*
 * Builds RestoreImporter instances from five stored providers, one per repository. get() calls
 * get() on each provider, casts the results to the repository types in constructor order and
 * passes them to newInstance, so each call creates a new importer. create and newInstance are
 * static shortcuts for the two constructors.
 */
package app.export;

import calculations.HoldingRepository;
import calculations.TransactionRepository;

import dv.d_2;

import mx.a_2;

import app.notes4.NoteRepository;

import app.aggregate.PortfolioStore;

import app.pairs.TickerRepo;

public final class RestoreImporterFactory implements d_2 {
   private final a_2 portfolioRepoProvider;
   private final a_2 holdingRepoProvider;
   private final a_2 transactionRepoProvider;
   private final a_2 tickerListRepoProvider;
   private final a_2 noteRepoProvider;

   public RestoreImporterFactory(
      a_2 portfolioRepoProvider,
      a_2 holdingRepoProvider,
      a_2 transactionRepoProvider,
      a_2 tickerListRepoProvider,
      a_2 noteRepoProvider
   ) {
      this.portfolioRepoProvider = portfolioRepoProvider;
      this.holdingRepoProvider = holdingRepoProvider;
      this.transactionRepoProvider = transactionRepoProvider;
      this.tickerListRepoProvider = tickerListRepoProvider;
      this.noteRepoProvider = noteRepoProvider;
   }

   /**
    * A provider that returns an object of another type makes this cast throw ClassCastException.
    */
   @Override
   public RestoreImporter get() {
      return newInstance(
         (PortfolioStore) this.portfolioRepoProvider.get(),
         (HoldingRepository) this.holdingRepoProvider.get(),
         (TransactionRepository) this.transactionRepoProvider.get(),
         (TickerRepo) this.tickerListRepoProvider.get(),
         (NoteRepository) this.noteRepoProvider.get()
      );
   }

   /**
    * Stores the providers without calling them; no repository is obtained until get() runs.
    */
   public static RestoreImporterFactory create(
      a_2 portfolioRepoProvider,
      a_2 holdingRepoProvider,
      a_2 transactionRepoProvider,
      a_2 tickerListRepoProvider,
      a_2 noteRepoProvider
   ) {
      return new RestoreImporterFactory(portfolioRepoProvider, holdingRepoProvider, transactionRepoProvider, tickerListRepoProvider, noteRepoProvider);
   }

   /**
    * Passes the repositories straight to the RestoreImporter constructor, in the same order.
    */
   public static RestoreImporter newInstance(
      PortfolioStore portfolioRepo,
      HoldingRepository holdingRepo,
      TransactionRepository transactionRepo,
      TickerRepo tickerListRepo,
      NoteRepository noteRepo
   ) {
      return new RestoreImporter(portfolioRepo, holdingRepo, transactionRepo, tickerListRepo, noteRepo);
   }
}
