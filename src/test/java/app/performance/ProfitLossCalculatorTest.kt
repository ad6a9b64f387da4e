/*
 * Checks that ProfitLossCalculator.calculate returns a pair: second is the year's fees in the
 * portfolio currency, first is the profit after deposits and those fees. The helper sets the close
 * price equal to the open price and keeps opening and closing fees in separate BrokerFee objects.
 */
package app.performance

import app.market.Currency2
import app.market.Exchange2
import app.model3.CurrencyPair
import app.summary2.DatedPrice
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.ui.DateRanges
import org.junit.Assert.assertEquals
import org.junit.Test
import transaction.TransactionType

class ProfitLossCalculatorTest {
    private val day = 86_400_000L
    private val midYear = DateRanges.instance.startOfYear(2021).millis + 182 * day

    private fun transaction(type: TransactionType, amount: Float, price: Float, openDate: Long, fee: Float,
                            currency: Currency2? = null, closeDate: Long = 0L, closeFee: Float = 0f) =
        Transaction("t$openDate$fee", "T", "p", Exchange2.USA, "T", amount, price, openDate, price, closeDate, currency, 0f,
            BrokerFee(0f, fee, 0f), BrokerFee(0f, closeFee, 0f), type, 0L)

    @Test
    fun feesInTheYearComeOffTheProfitInThePortfolioCurrency() {
        val transactions = listOf(
            transaction(TransactionType.BUY, 10f, 10f, midYear, 2f, closeDate = midYear + day, closeFee = 1f),
            // A FEE transaction counts its own value as a fee.
            transaction(TransactionType.FEE, 1f, 3f, midYear, 0f),
            // A fee paid before the year does not count.
            transaction(TransactionType.BUY, 1f, 10f, DateRanges.instance.startOfYear(2019).millis, 5f),
            // Euro fees convert at the year-end EUR/USD rate of 2.
            transaction(TransactionType.BUY, 1f, 10f, midYear, 1f, currency = Currency2.EUR),
        )
        // The rate map is keyed by the pair's id. EUR to USD at 2 turns the 1 euro fee into 2
        // dollars.
        val rates = mapOf(CurrencyPair(Currency2.EUR, Currency2.USD).pairId to DatedPrice(midYear, 2f))
        val result = ProfitLossCalculator().calculate(transactions, Currency2.USD, 2021, 2021, emptyMap(), rates,
            100f, 150f, listOf(DatedPrice(midYear, 20f)))
        // 8 = 2 opening + 1 closing + 3 from the FEE row + 2 converted from euros. The 2019 fee of
        // 5 is left out.
        assertEquals(8f, result.second, 0.001f)
        // 150 - 100 - 20 deposited - 8 fees
        assertEquals(22f, result.first, 0.001f)
    }
}
