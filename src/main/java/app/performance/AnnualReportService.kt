/*
 * Builds a portfolio's list of year choices: the repository's transaction values plus the current
 * period and zero, with duplicates removed and sorted ascending by the TreeSet, each wrapped in a
 * PeriodFlag.
 */
package app.performance

import app.core.SuspendingDispatchers as AppDispatchers
import app.summary2.PeriodFlag
import calculations.TransactionRepository
import com.velleto.investgeros.portfolio.revenue.data.AnnualReportPrefs
import java.util.TreeSet

class AnnualReportService(
    private val transactionRepo: TransactionRepository,
    private val annualReportPrefs: AnnualReportPrefs,
) {
    suspend fun loadAvailableYears(portfolioId: String): List<PeriodFlag> {
        val transactionDates = transactionRepo.getTransactionDates(portfolioId)

        return AppDispatchers.withDefault {
            val yearsSet = TreeSet<Int>(transactionDates)
            yearsSet.add(PeriodFlag.FACTORY.currentPeriod)
            yearsSet.add(0)

            val savedYear = annualReportPrefs.selectedYear[portfolioId]
            // A saved year that is not in the set falls back to the current period, which is
            // always present, so exactly one flag is true.
            val selectedYear = savedYear?.takeIf { yearsSet.contains(it) } ?: PeriodFlag.FACTORY.currentPeriod

            yearsSet.map { year -> PeriodFlag(year, year == selectedYear) }
        }
    }
}
