/*
 * Turns a year choice into a span of years and asks GetAnnualReportUseCase to build the summary
 * for that span; year 0 stands for the whole history.
 */
package app.annualreport

import app.summary2.PeriodFlag
import app.summary2.PortfolioSummary
import app.summary2.SummaryColumn
import calculations.TransactionRepository

class AnnualReportLoader(private val transactionRepo: TransactionRepository,
                         private val getAnnualReportUseCase: GetAnnualReportUseCase) {
    /**
     * The span found by loadTransactionYearRange is passed on unchanged as start and end year.
     */
    suspend fun getAnnualReport(id: String, year: Int, carriesWithProfit: SummaryColumn): PortfolioSummary {
        val range = loadTransactionYearRange(id, year)
        return getAnnualReportUseCase.buildAnnualReport(id, range.start, range.end, carriesWithProfit)
    }

    private suspend fun loadTransactionYearRange(id: String, year: Int): YearRange {
        return if (year != 0) {
            YearRange(year, year)
        } else {
            // Year 0 covers the whole history, starting at the first transaction year
            val transactionDates = transactionRepo.getTransactionDates(id)
            // The first entry of the dates list is the start year; with no transactions it falls
            // back to 0.
            val startYear = transactionDates.firstOrNull() ?: 0
            YearRange(startYear, PeriodFlag.ALL_TIME.value)
        }
    }

    private class YearRange(val start: Int, val end: Int)
}
