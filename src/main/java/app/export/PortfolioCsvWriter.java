/*
 * Exports the app's data as CSV through one appender: writeAll emits portfolios, then their
 * transactions, then the tickers those portfolios hold, then notes, while writeTickers emits only
 * every ticker from the ticker repository. Each section starts with its BackupTable header line
 * and a column-name row. Each repository query is awaited with blockingGet, so the whole export
 * runs synchronously on the calling thread. The portfolio list returned by writePortfolios is the
 * same list that drives the transaction and held-ticker sections, so those sections cover only the
 * portfolios written first.
 */
package app.export;

import app.csv3.CsvConfigProvider;
import app.csvio.NoteCsv;
import app.csvio.PortfolioCsv;
import app.csvio.TransactionCsv;
import app.notes4.NoteRepository;
import app.pairs.TickerRepo;
import app.timeutil.TimestampConverter;
import app.transaction2.Holding;
import app.transaction2.Portfolio;
import app.model3.Ticker2;
import backupformat.BackupTable;
import calculations.HoldingRepository;
import calculations.TransactionRepository;
import kotlin.Unit;
import gv.a_2;
import kotlin.io.CloseableKt;
import jvm.Intrinsics;
import app.aggregate.PortfolioStore;
import text.NumberParser;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class PortfolioCsvWriter {
    private final PortfolioStore portfolioRepo;

    private final HoldingRepository holdingRepo;

    private final TransactionRepository transactionRepo;

    private final TickerRepo tickerListRepo;

    private final NoteRepository notesRepo;

    /**
     * Shared by writeTickerRows and writeHoldingTickers; it has nine semicolon-separated fields,
     * the first empty, against the nine cells writeTickerRow writes per ticker, so a column added
     * here needs a matching cell there.
     */
    private final String tickerHeader;

    public PortfolioCsvWriter(PortfolioStore portfolioRepo,
                              HoldingRepository holdingRepo,
                              TransactionRepository transactionRepo,
                              TickerRepo tickerListRepo,
                              NoteRepository notesRepo) {
        Intrinsics.g(portfolioRepo, "portfolioRepo");
        Intrinsics.g(holdingRepo, "holdingRepo");
        Intrinsics.g(transactionRepo, "transactionRepo");
        Intrinsics.g(tickerListRepo, "tickerListRepo");
        Intrinsics.g(notesRepo, "notesRepo");
        this.portfolioRepo = portfolioRepo;
        this.holdingRepo = holdingRepo;
        this.transactionRepo = transactionRepo;
        this.tickerListRepo = tickerListRepo;
        this.notesRepo = notesRepo;
        this.tickerHeader =
                ";prefix;symbol;company;exchange;lastPrice;currency;type;date";
    }

    private void writeTickerRows(a_2 appender) {
        // Every ticker known to tickerListRepo is exported here, not only the ones held in a
        // portfolio as in writeHoldingTickers.
        List tickers = (List) this.tickerListRepo.observeAllTickers().blockingGet();
        appender.appendLine(BackupTable.TICKER.getHeader());
        String[] header = (String[]) ((Collection) NumberParser.split(this.tickerHeader,
                new String[]{";"}, false, 0, 6, null)).toArray(new String[0]);
        appender.appendLine(Arrays.copyOf(header, header.length));
        Intrinsics.f(tickers, "tickers");
        Iterator iterator = ((Iterable) tickers).iterator();

        while (iterator.hasNext()) {
            Ticker2 ticker = (Ticker2) iterator.next();
            this.writeTickerRow(appender, ticker);
        }

    }

    private void writeNotes(a_2 appender) {
        appender.appendLine(BackupTable.NOTE.getHeader());
        String[] header = (String[]) ((Collection) NumberParser.split(";noteId;text;created;portfolios;tickers;transactions", new char[]{';'}, false, 0, 6, null)).toArray(new String[0]);
        appender.appendLine(Arrays.copyOf(header, header.length));
        List notes = (List) this.notesRepo.searchNotes(null, null, null).blockingGet();
        NoteCsv noteCsv = NoteCsv.instance;
        Intrinsics.f(notes, "notes");
        // Row layout for notes is decided by NoteCsv.writeNotes, so the column row above has to
        // stay aligned with it.
        noteCsv.writeNotes(appender, notes);
    }

    private List writePortfolios(a_2 csvAppender) {
        csvAppender.appendLine(BackupTable.PORTFOLIO.getHeader());
        final String[] header = (String[]) ((Collection) NumberParser.split(";name;portfolioId;created;incomeTax;transactionFeePercent;transactionFeeAbsolute;securityFeeAbsolute;currency", new String[]{";"}, false, 0, 6, null)).toArray(new String[0]);
        csvAppender.appendLine(Arrays.copyOf(header, header.length));
        // This list is returned and reused by writeTransactions and writeHoldingTickers, so all
        // three sections reflect one fetch of portfolios.
        final List portfolios = (List) this.portfolioRepo.observePendingPortfolios().blockingGet();
        Intrinsics.f(portfolios, "portfolios");
        for (Portfolio portfolio : (Iterable<Portfolio>) portfolios) {
            PortfolioCsv.instance.writePortfolio(csvAppender, portfolio);
        }
        return portfolios;
    }

    private void writeHoldingTickers(a_2 appender, List<Portfolio> portfolios) {
        // Each ticker is written once, in the order it first appears in the holdings
        final LinkedHashSet tickerSet = new LinkedHashSet<>();
        for (Portfolio portfolio : portfolios) {
            // Holdings are queried per portfolio and a holding without a ticker is skipped; for
            // example, portfolio A holding X and Y and portfolio B holding Y and Z give the set X,
            // Y, Z, with duplicates decided by Ticker2's equals and hashCode.
            List holdings = (List) this.holdingRepo.observeHoldingDetails(portfolio.getId(), true).blockingGet();
            Intrinsics.f(holdings, "holdings");
            Collection tickers = new ArrayList<>();
            Iterator holdingIterator = holdings.iterator();

            while (holdingIterator.hasNext()) {
                Ticker2 ticker = ((Holding) holdingIterator.next()).getTicker();
                if (ticker != null) {
                    tickers.add(ticker);
                }
            }

            tickerSet.addAll(tickers);
        }

        // The section header is written only after every holdings query has returned, so a failing
        // query leaves no partial ticker section behind.
        appender.appendLine(BackupTable.TICKER.getHeader());
        String[] header = (String[]) ((Collection) NumberParser.split(this.tickerHeader, new String[]{";"}, false, 0, 6, null)).toArray(new String[0]);
        appender.appendLine(Arrays.copyOf(header, header.length));
        Iterator iterator = tickerSet.iterator();

        while (iterator.hasNext()) {
            Ticker2 ticker = (Ticker2) iterator.next();
            this.writeTickerRow(appender, ticker);
        }

    }

    /**
     * Cell order follows tickerHeader: an empty first cell, the region's prefix (read back through
     * Exchange2.fromPrefix), then symbol, company, exchange and
     * price, then currency name, market name as type, and the formatted timestamp last.
     */
    private void writeTickerRow(a_2 csvAppender, Ticker2 ticker2) {
        csvAppender.a("");
        csvAppender.a(ticker2.getMarketRegion().getPrefix());
        csvAppender.a(ticker2.getSymbol());
        csvAppender.a(ticker2.getCompanyName());
        csvAppender.a(ticker2.getExchange());
        csvAppender.a(String.valueOf(ticker2.getLastPrice()));
        csvAppender.a(ticker2.getCurrency().name());
        csvAppender.a(ticker2.getMarket().name());
        csvAppender.a(TimestampConverter.formatTimestamp(ticker2.getLastDatetime()));
        csvAppender.c();
    }

    private void writeTransactions(a_2 appender, List<Portfolio> portfolios) {
        appender.appendLine(BackupTable.TRANSACTION.getHeader());

        String[] header = (String[]) ((Collection) NumberParser.split(";transactionId;prefix;symbol;portfolioId;amount;openPrice;openDate;closePrice;closeDate;created;incomeTax;transactionFeePercent;transactionFeeAbsolute;securityFeeAbsolute;type;closedFeePercent;closedFeeAbsolute;closedSecurityFeeAbsolute;currency", new String[]{";"}, false, 0, 6, null)).toArray(new String[0]);
        appender.appendLine(Arrays.copyOf(header, header.length));
        Iterator iterator = portfolios.iterator();

        while (iterator.hasNext()) {
            // Transactions are appended portfolio by portfolio, in the order of the list from
            // writePortfolios, under the single column row written above.
            List transactions = (List) this.transactionRepo.observePortfolioTransactions(((Portfolio) iterator.next()).getId(), false, false).blockingGet();
            TransactionCsv transactionCsv = TransactionCsv.instance;
            Intrinsics.f(transactions, "transactions");
            transactionCsv.writeTransactions(appender, transactions);
        }

    }

    public final void writeAll(Writer writer) {
        Intrinsics.g(writer, "writer");
        // The appender comes from CsvConfigProvider's shared config, whereas writeTickers builds
        // its own from gv.b_2 with ';' passed to the builder.
        a_2 appender = CsvConfigProvider.instance.createCsvReaderConfig().a(writer);
        Throwable error = null;

        try {
            Intrinsics.f(appender, "appender");
            // Section order is fixed: portfolios, transactions, held tickers, notes.
            List portfolios = this.writePortfolios(appender);
            // Two empty rows separate the sections
            appender.appendLine("");
            appender.appendLine("");
            this.writeTransactions(appender, portfolios);
            appender.appendLine("");
            appender.appendLine("");
            this.writeHoldingTickers(appender, portfolios);
            appender.appendLine("");
            appender.appendLine("");
            this.writeNotes(appender);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            // The failure is kept before rethrowing so closeFinally can still close the appender
            // and attach any close failure as suppressed instead of hiding the original error.
            error = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(appender, error);
        }

    }

    public final void writeTickers(Writer writer) {
        Intrinsics.g(writer, "writer");
        // Built here rather than taken from CsvConfigProvider, so this output's format does not
        // follow changes to that shared config.
        gv.b_2 builder = new gv.b_2();
        builder.b(';');
        a_2 appender = builder.a(writer);
        Throwable error = null;

        try {
            Intrinsics.f(appender, "appender");
            this.writeTickerRows(appender);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            error = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(appender, error);
        }

    }
}
