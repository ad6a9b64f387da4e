/*
 * Checks that PortfolioResultsCalculator turns one year's transactions, plus begin and end prices,
 * into one sorted result per ticker that had activity. The helpers build tickers and transactions;
 * each transaction's id joins ticker, type and date, and only the opening fee can be set.
 */
package app.performance

import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.summary2.DatedPrice
import app.summary2.SummaryColumn
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.ui.DateRanges
import com.velleto.investgeros.markets.data.type.Market
import org.junit.Assert.assertEquals
import org.junit.Test
import transaction.TransactionType

class PortfolioResultsCalculatorTest {
    private val day = 86_400_000L
    /**
     * before falls in 2020, so positions bought then are brought into 2021 and valued at the begin
     * price. midYear is 182 days into 2021.
     */
    private val before = DateRanges.instance.startOfYear(2020).millis
    private val midYear = DateRanges.instance.startOfYear(2021).millis + 182 * day

    private fun ticker(id: String) =
        Ticker2(id, id, Exchange2.USA, Currency2.USD, 0f, 0L, 0f, Market.STOCK, null, null, 0L, "", id)

    private fun transaction(tickerId: String, type: TransactionType, amount: Float, price: Float, openDate: Long, fee: Float = 0f) =
        Transaction("$tickerId$type$openDate", tickerId, "p", Exchange2.USA, tickerId, amount, price, openDate, 0f, 0L,
            Currency2.USD, 0f, BrokerFee(0f, fee, 0f), BrokerFee.getZERO(), type, 0L)

    @Test
    fun resultsPerTickerCountHoldingsTradesAndIncomeInTheYear() {
        val transactions = listOf(
            // 10 held from before the year at start price 5; 5 bought in it for 40 with a fee of 1.
            transaction("A", TransactionType.BUY, 10f, 4f, before),
            transaction("A", TransactionType.BUY, 5f, 8f, midYear, fee = 1f),
            // B: a one-sided buy of 2 at 10, and a dividend of 3 in the year.
            transaction("B", TransactionType.BOUGHT, 2f, 10f, midYear),
            transaction("B", TransactionType.DIV, 1f, 3f, midYear),
        )
        val begin = mapOf("A" to DatedPrice(before, 5f), "B" to DatedPrice(before, 9f))
        val end = mapOf("A" to DatedPrice(midYear, 8f), "B" to DatedPrice(midYear, 12f))
        // The tickers are passed as B, A, C, yet A's 29 comes before B's 7, so the rows come back
        // reordered under SummaryColumn.RATE.
        val results = PortfolioResultsCalculator().calculateSortedResults(transactions, 2021, 2021,
            listOf(ticker("B"), ticker("A"), ticker("C")), begin, end, SummaryColumn.RATE)
        // A: 15 * 8 - 10 * 5 - 40 - 1 = 29. B: 2 * 12 - 20 + 3 = 7. C has nothing and gets no row.
        assertEquals(listOf("A" to 29f, "B" to 7f), results.map { it.ticker.id to it.weight })
    }
}
