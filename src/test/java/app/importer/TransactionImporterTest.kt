/*
 * Runs TransactionImporter over five CSV rows against the Robolectric database. Only the row whose
 * type, ticker, currency and date all resolve should be stored as a transaction. Each of the other
 * rows is reported with its reason, in input order.
 */
package app.importer

import account2.PortfolioSection
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.csv2.CsvTransaction
import app.csv2.TransactionType
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.importing.model.Mapping
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import calculations.HoldingRepository
import calculations.TransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 3's import step: mapped CSV rows become stored transactions; unmapped or unreadable rows are skipped with a reason. */
@RunWith(RobolectricTestRunner::class)
class TransactionImporterTest {
    /**
     * The PortfolioStore gets a PortfolioSection whose items flow is empty and whose other methods
     * do nothing.
     */
    private val noSync = object : PortfolioSection {
        override fun close() {}
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }

    /**
     * Every row carries "10" and "3" in fixed columns, and the stored transaction must come back
     * with openPrice 10 and amount 3. Only date, type, ticker and currency vary.
     */
    private fun row(date: String, type: String, ticker: String, currency: String = "USD") =
        CsvTransaction(date, "", type, ticker, "Apple", "10", "3", "", "", currency, "", "")

    @Test
    fun mappedRowsAreStoredAndTheOthersSkippedWithTheirReason() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        val store = PortfolioStore(PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()), noSync)
        val importer = TransactionImporter(HoldingSync(holdings, transactions, store))
        // The mapping resolves only the type Buy and the ticker AAPL. Split and MSFT have no
        // entry, which produces the first two skip reasons.
        val mapping = Mapping(mapOf("Buy" to TransactionType.BUY), mapOf("AAPL" to "USA.AAPL"))

        // After the first row, each row breaks exactly one thing, in this order: type, ticker,
        // currency, date.
        val result = importer.importTransactions("p1", listOf(
            row("2024-01-03", "Buy", "AAPL"),
            row("2024-01-04", "Split", "AAPL"),
            row("2024-01-05", "Buy", "MSFT"),
            row("2024-01-06", "Buy", "AAPL", currency = "XYZ"),
            row("someday", "Buy", "AAPL"),
        ), mapping, emptyMap(), emptyMap(), false)

        // Only the first of the five rows should be imported.
        assertEquals(1, result.importedAmount)
        // Each reason is the second element of a skipped pair, and the reasons are expected in the
        // same order as the rows.
        assertEquals(listOf("Not mapped transaction type 'Split'", "Not mapped ticker 'MSFT'",
            "Cannot parse currency 'XYZ'", "Cannot parse date 'someday'"),
            result.skippedTransactions.map { (it as Pair<*, *>).second })
        val stored = transactions.getPortfolioTransactions("p1", false, false).single()
        assertEquals("USA.AAPL", stored.tickerId)
        assertEquals(3f, stored.amount)
        assertEquals(10f, stored.openPrice)
        // The CSV's BUY is stored as transaction.TransactionType.BOUGHT, which belongs to a
        // different enum from app.csv2.TransactionType.
        assertEquals(transaction.TransactionType.BOUGHT, stored.transactionType)
    }
}
