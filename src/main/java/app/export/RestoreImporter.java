/*
 * Restores a CSV backup into the app's repositories, one table section after another. restore
 * scans to each section's name row with readTableType, then hands the same parser to the matching
 * import method. Each import method reads the section's header row through readColumnIndices, then
 * reads data rows until a row ends the section. Every repository call is followed by f(), and
 * restore wraps any failure other than RestoreParseException in a RestoreParseException.
 */
package app.export;

import backupformat.BackupTable;

import calculations.HoldingRepository;
import calculations.TransactionRepository;

import com.velleto.investgeros.backup.exception.RestoreParseException;
import com.velleto.investgeros.markets.data.type.Market;

import app.csv3.CsvConfigProvider;

import app.csvio.NoteCsv;
import app.csvio.PortfolioCsv;
import app.csvio.TransactionCsv;

import app.ui.DateTimeExtensionsKt;
import app.ui.TextUtilsKt;

import fv.a_2;
import fv.c_2;

import app.market.Currency2;
import app.market.Exchange2;

import app.transaction2.BrokerFee;
import app.transaction2.Portfolio;
import app.transaction2.Transaction;

import app.reactive.b_2;
import app.reactive.f_2;
import app.reactive.h_2;

import note.Note;

import app.notes4.NoteRepository;

import app.aggregate.PortfolioStore;

import px.g0_2;

import app.model3.Ticker2;

import app.pairs.TickerRepo;

import app.timeutil.TimestampConverter;

import transaction.TransactionType;

import app.update.PortfolioUpdate;
import app.update.UpdatedHolding;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

/**
 * The importer keeps no state between calls except the five repositories it writes to.
 */
public final class RestoreImporter {
   private final PortfolioStore portfolioRepo;
   private final HoldingRepository holdingRepo;
   private final TransactionRepository transactionRepo;
   private final TickerRepo tickerListRepo;
   private final NoteRepository noteRepo;

   public RestoreImporter(
      PortfolioStore portfolioRepo,
      HoldingRepository holdingRepo,
      TransactionRepository transactionRepo,
      TickerRepo tickerListRepo,
      NoteRepository noteRepo
   ) {
      this.portfolioRepo = portfolioRepo;
      this.holdingRepo = holdingRepo;
      this.transactionRepo = transactionRepo;
      this.tickerListRepo = tickerListRepo;
      this.noteRepo = noteRepo;
   }

   // Maps each column name of the header row to its position.
   private static Map<String, Integer> readColumnIndices(a_2 parser) {
      List<String> columns = parser.b().getFields();
      // If the header repeats a name, put overwrites the earlier entry, so the later position
      // wins.
      Map<String, Integer> indices = new LinkedHashMap<>();
      int index = 0;
      for (String column : columns) {
         indices.put(column, index);
         index++;
      }
      return indices;
   }

   /**
    * Fails with NoSuchElementException when the header lacks a required column; restore turns this
    * into a RestoreParseException, so a missing column aborts the whole restore.
    */
   private static int columnIndex(Map<String, Integer> indices, String column) {
      Integer index = indices.get(column);
      if (index == null) {
         throw new NoSuchElementException("Key " + column + " is missing in the map.");
      }
      return index;
   }

   /**
    * Inserts one transaction per history row, then recalculates each touched holding once all rows
    * are in.
    */
   private void importHistory(a_2 parser) {
      LinkedHashSet<UpdatedHolding> holdingRefs = new LinkedHashSet<>();
      // Computed once, so every row without a created value gets the same time.
      long currentTime = DateTimeExtensionsKt.toUtc(new org.joda.time.b_2()).N();
      Map<String, Integer> indices = readColumnIndices(parser);
      int indexHistoryId = columnIndex(indices, "historyId");
      int indexPrefix = columnIndex(indices, "prefix");
      int indexSymbol = columnIndex(indices, "symbol");
      int indexPortfolioId = columnIndex(indices, "portfolioId");
      int indexAmount = columnIndex(indices, "amount");
      int indexPurchasePrice = columnIndex(indices, "purchasePrice");
      int indexPurchaseDate = columnIndex(indices, "purchaseDate");
      int indexSellPrice = columnIndex(indices, "sellPrice");
      int indexSellDate = columnIndex(indices, "sellDate");
      int indexCreated = columnIndex(indices, "created");
      int indexIncomeTax = columnIndex(indices, "incomeTax");
      int indexTransactionFeePercent = columnIndex(indices, "transactionFeePercent");
      int indexTransactionFeeAbsolute = columnIndex(indices, "transactionFeeAbsolute");
      int indexSecurityFeeAbsolute = columnIndex(indices, "securityFeeAbsolute");
      c_2 row = parser.b();

      // A null row, a row whose b() is 1 or less, or an empty historyId ends the section; the
      // ending row is consumed, so the next readTableType starts after it.
      while (row != null && row.b() > 1) {
         CharSequence charSequence = row.getField(indexHistoryId);
         if (charSequence == null || charSequence.length() == 0) {
            break;
         }

         String historyId = row.getField(indexHistoryId);
         String prefix = row.getField(indexPrefix);
         String symbol = TextUtilsKt.toUpperCaseLocale(row.getField(indexSymbol));
         String portfolioId = row.getField(indexPortfolioId);
         // amount and purchasePrice use Float.parseFloat, so empty or non-numeric text fails the
         // whole restore. The other numbers go through parseFloatOrZero.
         float amount = Float.parseFloat(row.getField(indexAmount));
         float purchasePrice = Float.parseFloat(row.getField(indexPurchasePrice));
         Long purchaseDate = TimestampConverter.parseTimestamp(row.getField(indexPurchaseDate));
         long purchaseDateMillis = purchaseDate;
         float sellPrice = TextUtilsKt.parseFloatOrZero(row.getField(indexSellPrice));
         Long sellDate = TimestampConverter.parseTimestamp(row.getField(indexSellDate));
         // A missing sell date is stored as 0.
         long sellDateMillis = sellDate != null ? sellDate : 0L;
         Long created = TimestampConverter.parseTimestamp(row.getField(indexCreated));
         long createdTime = created != null ? created : currentTime;
         float incomeTax = TextUtilsKt.parseFloatOrZero(row.getField(indexIncomeTax));
         float transactionFeePercent = TextUtilsKt.parseFloatOrZero(row.getField(indexTransactionFeePercent));
         float transactionFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.getField(indexTransactionFeeAbsolute));
         float securityFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.getField(indexSecurityFeeAbsolute));
         // The ticker id is built from the upper-cased symbol and the exchange derived from
         // prefix, so rows with the same symbol on different prefixes map to different tickers.
         Exchange2 exchange = Exchange2.Companion.fromPrefix(prefix);
         String tickerId = Ticker2.Companion.buildTickerId(symbol, exchange);
         BrokerFee brokerFee = new BrokerFee(transactionFeePercent, transactionFeeAbsolute, securityFeeAbsolute);
         // The backup carries only one set of fee columns; the second fee slot is filled with zero
         // fees.
         BrokerFee emptyFee = new BrokerFee(0.0F, 0.0F, 0.0F, 7, null);
         TransactionType transactionType = TransactionType.Companion.fromAmount(amount);
         Transaction transaction = new Transaction(
            historyId,
            tickerId,
            portfolioId,
            exchange,
            symbol,
            amount,
            purchasePrice,
            purchaseDateMillis,
            sellPrice,
            sellDateMillis,
            null,
            incomeTax,
            brokerFee,
            emptyFee,
            transactionType,
            createdTime
         );
         // Each row is inserted on its own, before the next row is read.
         this.transactionRepo.insertTransactions(transaction).f();
         // The LinkedHashSet keeps first-seen order and drops pairs that UpdatedHolding's equals
         // treats as the same, so a holding with many rows is queued once.
         holdingRefs.add(new UpdatedHolding(transaction.getPortfolioId(), transaction.getTickerId()));

         row = parser.b();
      }

      // Recalculation runs after all inserts, so each holding is computed from its full set of
      // imported transactions.
      for (UpdatedHolding holding : holdingRefs) {
         this.holdingRepo.observeHoldingRecalculation(holding.getPortfolioId(), holding.getTickerId()).f();
      }
   }

   /**
    * NoteCsv does the row parsing; the lambda passed to H receives each parsed batch, copies it
    * into an array and passes it to saveNotes.
    */
   private void importNotes(a_2 parser) {
      Map<String, Integer> indices = readColumnIndices(parser);
      h_2 notes = NoteCsv.instance.parseNotes(parser, indices);
      notes.H(batch -> this.noteRepo.saveNotes(((Collection<Note>) batch).toArray(new Note[0]))).f();
   }

   /**
    * PortfolioCsv calls the callback for each parsed portfolio, which is saved before parsing goes
    * on.
    */
   private void importPortfolios(a_2 parser) {
      Map<String, Integer> indices = readColumnIndices(parser);
      PortfolioCsv.instance.parsePortfolios(parser, indices, portfolio -> {
         this.portfolioRepo.savePortfolioAsync((Portfolio) portfolio).f();
         return g0_2.a;
      });
   }

   /**
    * Skips rows that are null-free but have no fields or an empty first field, and takes the first
    * non-empty first field as the table name.
    */
   private BackupTable readTableType(a_2 parser) {
      c_2 row = parser.b();
      // If the input runs out before a name is found, END is returned, which stops the loop in
      // restore.
      BackupTable tableType = BackupTable.END;

      while (row != null) {
         if (row.b() > 0) {
            String tableName = row.getField(0);
            if (tableName != null && tableName.length() != 0) {
               tableType = BackupTable.Companion.fromHeader(tableName);
               break;
            }
         }

         row = parser.b();
      }

      // A name that fromHeader does not map gives null and aborts the restore.
      if (tableType == null) {
         throw new RestoreParseException("Cannot parse table");
      } else {
         return tableType;
      }
   }

   /**
    * Builds all tickers of the section in a list and writes them in one call at the end; timestamp
    * is stored in each ticker.
    */
   private void importTickers(a_2 parser, long timestamp) {
      Map<String, Integer> indices = readColumnIndices(parser);
      int indexPrefix = columnIndex(indices, "prefix");
      int indexSymbol = columnIndex(indices, "symbol");
      int indexCompany = columnIndex(indices, "company");
      int indexLastPrice = columnIndex(indices, "lastPrice");
      int indexDate = columnIndex(indices, "date");
      int indexCurrency = columnIndex(indices, "currency");
      int indexMarketType = columnIndex(indices, "type");
      // The exchange column is optional in older backups.
      Integer indexExchange = indices.get("exchange");
      c_2 line = parser.b();
      List<Ticker2> tickerList = new ArrayList<>();

      while (line != null && line.b() > 1) {
         CharSequence charSequence = line.getField(indexSymbol);
         if (charSequence == null || charSequence.length() == 0) {
            break;
         }

         String prefix = line.getField(indexPrefix);
         String normalizedSymbol = TextUtilsKt.toUpperCaseLocale(line.getField(indexSymbol));
         String company = line.getField(indexCompany);
         Long date = TimestampConverter.parseTimestamp(line.getField(indexDate));
         // A missing date falls back to the current time, read separately for each row.
         long lastDate = date != null ? date : System.currentTimeMillis();
         float lastPrice = TextUtilsKt.parseFloatOrZero(line.getField(indexLastPrice));
         String currencyId = TextUtilsKt.toUpperCaseLocale(line.getField(indexCurrency));
         String marketType = TextUtilsKt.toUpperCaseLocale(line.getField(indexMarketType));
         Exchange2 exchange = Exchange2.Companion.fromPrefix(prefix);
         Currency2 currency = Currency2.Companion.getById(currencyId);
         // An unknown market type makes valueOf throw IllegalArgumentException, which restore
         // wraps in a RestoreParseException.
         Market market = Market.valueOf(marketType);
         String exchangeName = null;
         // Without an exchange column, or with an empty cell, the ticker gets no exchange name.
         if (indexExchange != null) {
            String field = line.getField(indexExchange);
            if (field.length() > 0) {
               exchangeName = field;
            }
         }

         tickerList.add(
            new Ticker2(
               normalizedSymbol,
               company,
               exchange,
               currency,
               lastPrice,
               lastDate,
               0.0F,
               market,
               null,
               null,
               timestamp,
               exchangeName,
               null,
               4096,
               null
            )
         );
         line = parser.b();
      }

      this.tickerListRepo.observeTickersByIds(tickerList).f();
   }

   /**
    * TransactionCsv groups the parsed rows into PortfolioUpdate buckets; for each bucket the
    * insert, the holding recalculation and the portfolio reset are joined with c in that order.
    */
   private void importTransactions(a_2 parser) {
      Map<String, Integer> indices = readColumnIndices(parser);
      h_2 updates = TransactionCsv.instance.parseTransactions(parser, indices);
      updates.H(item -> {
         PortfolioUpdate bucket = (PortfolioUpdate) item;
         Transaction[] transactions = ((Collection<Transaction>) bucket.getTransactions()).toArray(new Transaction[0]);
         b_2 insert = this.transactionRepo.insertTransactions(transactions);
         // Both lambdas get the same bucket, so only holdings and portfolios touched by this
         // bucket's transactions are recalculated or reset.
         b_2 withHoldings = insert.c(b_2.j(() -> recalculateHoldings(bucket)));
         return withHoldings.c(b_2.j(() -> resetPortfolios(bucket)));
      }).f();
   }

   /**
    * One recalculation per updated holding of the bucket, combined with b_2.h; an empty list is
    * passed when no holding changed.
    */
   private f_2 recalculateHoldings(PortfolioUpdate bucket) {
      List<f_2> sources = new ArrayList<>();
      for (UpdatedHolding holding : (Iterable<UpdatedHolding>) bucket.getUpdatedHoldings()) {
         sources.add(this.holdingRepo.observeHoldingRecalculation(holding.getPortfolioId(), holding.getTickerId()));
      }
      return b_2.h(sources);
   }

   /**
    * Same pattern as recalculateHoldings, with one reset per portfolio id listed as updated in the
    * bucket.
    */
   private f_2 resetPortfolios(PortfolioUpdate bucket) {
      List<f_2> sources = new ArrayList<>();
      for (String portfolioId : (Iterable<String>) bucket.getUpdatedPortfolios()) {
         sources.add(this.portfolioRepo.resetPortfolioAsync(portfolioId));
      }
      return b_2.h(sources);
   }

   // Without an explicit time stamp the backup counts as made 15 seconds ago.
   public static void restore$default(RestoreImporter importer, Reader reader, long backupTimeStamp, int mask, Object marker) {
      // Bit 2 of mask replaces the passed time stamp; for example at 1,000,000 ms now,
      // backupTimeStamp becomes 985,000.
      if ((mask & 2) != 0) {
         backupTimeStamp = System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(15L);
      }

      importer.restore(reader, backupTimeStamp);
   }

   public final void restore(Reader reader) {
      // The 0L is ignored because mask 2 makes restore$default compute the time stamp.
      restore$default(this, reader, 0L, 2, null);
   }

   /**
    * backupTimeStamp is used only by the ticker section, where it is stored in every imported
    * ticker.
    */
   public final void restore(Reader reader, long backupTimeStamp) {
      try {
         a_2 parser = CsvConfigProvider.instance.createCsvWriterConfig().a(reader);

         BackupTable tableType;
         // Sections can come in any order and repeat; each is imported as soon as its name row is
         // reached, and the loop ends when readTableType returns END.
         do {
            tableType = this.readTableType(parser);
            switch (tableType) {
               case PORTFOLIO:
                  this.importPortfolios(parser);
                  break;
               case TRANSACTION:
                  this.importTransactions(parser);
                  break;
               case TICKER:
                  this.importTickers(parser, backupTimeStamp);
                  break;
               case NOTE:
                  this.importNotes(parser);
                  break;
               case HISTORY:
                  this.importHistory(parser);
                  break;
               // END and any other table type import nothing here.
               default:
                  break;
            }
         } while (tableType != BackupTable.END);

      } catch (RestoreParseException e) {
         // Rethrown as is so it is not wrapped a second time by the catch below.
         throw e;
      } catch (Exception e) {
         // Parse errors such as a NumberFormatException from an empty amount in the history
         // section reach the caller as RestoreParseException.
         throw new RestoreParseException(e);
      }
   }
}
