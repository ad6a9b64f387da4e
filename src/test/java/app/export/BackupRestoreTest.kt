/*
 * Restores a sectioned CSV backup through RestoreImporter into the Realm repositories, then writes
 * it back with PortfolioCsvWriter. Each section is a name line (portfolios, transaction, tickers),
 * a header row and data rows, all rows starting with an empty cell before ';', with blank lines
 * between sections. The first test checks the stored values and the written rows. The second
 * checks that a bad backup raises RestoreParseException.
 */
package app.export

import account2.PortfolioSection
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.notes4.NoteRepository
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.HoldingsValuation
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.backup.exception.RestoreParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.StringReader
import java.io.StringWriter

/** Job 2: a CSV backup restores its portfolios, transactions and tickers, and the backup written back holds them. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    /**
     * A PortfolioSection whose methods do nothing and whose items flow is empty.
     */
    private val noSync = object : PortfolioSection {
        override fun close() {}
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }
    private lateinit var store: PortfolioStore
    private lateinit var transactions: TransactionRepository
    private lateinit var importer: RestoreImporter
    private lateinit var writer: PortfolioCsvWriter

    @Before
    fun setUp() {
        // Rebuilds the database and every repository before each test.
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val holdings = HoldingRepository()
        transactions = TransactionRepository()
        store = PortfolioStore(PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()), noSync)
        val notes = NoteRepository(jx.a_2.c(), noSync)
        // The importer and writer share store, holdings, transactions and notes, so the writer
        // reads exactly what the restore stored.
        importer = RestoreImporter(store, holdings, transactions, TickerRepo(), notes)
        writer = PortfolioCsvWriter(store, holdings, transactions, TickerRepo(), notes)
    }

    @Test
    fun restoredBackupIsStoredAndWrittenBack() = runBlocking {
        // trimIndent strips the common leading spaces, so every row begins with ';' and the two
        // blank lines between sections are kept.
        val backup = """
            portfolios
            ;name;portfolioId;created;incomeTax;transactionFeePercent;transactionFeeAbsolute;securityFeeAbsolute;currency
            ;Broker;p1;2024-01-02 10:00;13.0;0.1;1.0;0.0;usd


            transaction
            ;transactionId;prefix;symbol;portfolioId;amount;openPrice;openDate;closePrice;closeDate;created;incomeTax;transactionFeePercent;transactionFeeAbsolute;securityFeeAbsolute;type
            ;t1;yh;aapl;p1;5.0;10.0;2024-01-03 10:00;0;;2024-01-03 10:00;0;0;0;0;buy


            tickers
            ;prefix;symbol;company;exchange;lastPrice;currency;type;date
            ;yh;AAPL;Apple;NASDAQ;190.5;usd;stock;2024-01-03 10:00
        """.trimIndent()

        importer.restore(StringReader(backup))

        val portfolio = store.loadPortfolio("p1")
        assertEquals("Broker", portfolio.title)
        // The 13.0 in the incomeTax column is read as 13f.
        assertEquals(13f, portfolio.incomeTax)
        val restored = transactions.getPortfolioTransactions("p1", false, false)
        // The yh prefix and the lowercase aapl symbol are stored together as the ticker id
        // yh.AAPL.
        assertEquals(listOf("yh.AAPL"), restored.map { it.tickerId })
        assertEquals(5f, restored.single().amount)

        // writeAll writes every stored table into the StringWriter; each assertTrue prints the
        // whole output on failure.
        val out = StringWriter().also { writer.writeAll(it) }.toString()
        // Same portfolio row as read, except that currency usd comes back as USD.
        assertTrue(out, out.contains(";Broker;p1;2024-01-02 10:00;13.0;0.1;1.0;0.0;USD"))
        // Only the row up to openDate is checked; the symbol comes back uppercased as AAPL.
        assertTrue(out, out.contains(";t1;yh;AAPL;p1;5.0;10.0;2024-01-03 10:00;"))
        // The ticker row names its region by the prefix that the restore reads, after an empty first cell.
        assertTrue(out, out.contains("\n;yh;AAPL;Apple;NASDAQ;190.5;USD;STOCK;2024-01-03 10:00"))
    }

    @Test
    fun unreadableBackupsFailWithRestoreParseException() {
        // An unknown table name, and a transaction row without its required amount.
        assertThrows(RestoreParseException::class.java) { importer.restore(StringReader("accounts\n;name\n;x")) }
        // In the data row the amount cell is the empty one right after p1.
        val noAmount = "transaction\n;transactionId;prefix;symbol;portfolioId;amount;openPrice;openDate;closePrice;closeDate;created;" +
            "incomeTax;transactionFeePercent;transactionFeeAbsolute;securityFeeAbsolute;type\n;t2;USA;MSFT;p1;;10;2024-01-03 10:00;0;;;0;0;0;0;buy"
        assertThrows(RestoreParseException::class.java) { importer.restore(StringReader(noAmount)) }
    }
}
