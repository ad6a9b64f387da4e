/*
 * Turns parsed CSV rows into Transaction objects for one portfolio on the default dispatcher,
 * records a reason for each rejected row, then hands the accepted batch to the HoldingSync
 * dependency. Type and ticker are looked up in the mapping's tables, with caller overrides layered
 * on top. Currency, date and fee are parsed from the row's strings. The parser that last read a
 * date is carried from row to row, so later rows try it first.
 */
package app.importer

import app.core.SuspendingDispatchers as AppDispatchers
import app.csv2.CsvTransaction
import app.csv2.TransactionType
import app.importing.model.ImportingResult
import app.importing.model.Mapping
import app.market.Currency2
import app.model3.Ticker2
import app.storage.IdProvider
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.ui.parseFloatOrNull
import cash.CashPositionFactory
import java.text.SimpleDateFormat
import kotlin.math.abs

class TransactionImporter(private val saveImportedTransactionsService: HoldingSync) {
    /**
     * Pairs a regex that detects a date layout in the text with the SimpleDateFormat that parses
     * it; the regex only decides whether the format is tried.
     */
    private class DateParser(regPattern: String, formatPattern: String) {
        val regex = Regex(regPattern)
        val format = SimpleDateFormat(formatPattern)
    }

    companion object {
        /**
         * Date-time layouts come before date-only ones because a date-only regex also matches
         * inside a date-time string, and DateFormat.parse(String) ignores trailing text, which
         * would drop the time.
         */
        private val dateParsers = lazy {
            listOf(
                DateParser("(\\d\\d-\\d\\d-\\d\\d\\d\\d \\d\\d:\\d\\d:\\d\\d)", "dd-MM-yyyy HH:mm:ss"),
                DateParser("(\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d)", "yyyy-MM-dd HH:mm:ss"),
                DateParser("(\\d\\d\\.\\d\\d\\.\\d\\d\\d\\d \\d\\d:\\d\\d:\\d\\d)", "dd.MM.yyyy HH:mm:ss"),
                DateParser("(\\d\\d/\\d\\d/\\d\\d\\d\\d \\d\\d:\\d\\d:\\d\\d)", "MM/dd/yyyy HH:mm:ss"),

                DateParser("(\\d\\d-\\d\\d-\\d\\d\\d\\d)", "dd-MM-yyyy"),
                DateParser("(\\d\\d\\d\\d-\\d\\d-\\d\\d)", "yyyy-MM-dd"),
                DateParser("(\\d\\d\\.\\d\\d\\.\\d\\d\\d\\d)", "dd.MM.yyyy"),
                DateParser("(\\d\\d/\\d\\d/\\d\\d\\d\\d)", "MM/dd/yyyy")
            )
        }
    }

    /**
     * Returns epoch millis with the parser that produced them, or null to null when no pattern
     * both matches and parses; e.g. date "05.03.2024" with time "10:00:00" becomes "05.03.2024
     * 10:00:00" and succeeds with the third parser.
     */
    private fun resolveTransactionDate(
        transaction: CsvTransaction,
        dateParsers: List<DateParser>,
        lastUsed: DateParser?
    ): Pair<Long?, DateParser?> {
        val stringDate = if (transaction.time.isNotEmpty()) {
            transaction.date + " " + transaction.time
        } else {
            transaction.date
        }

        // Прогоняем через предыдущий формат парсинга
        val openDate = lastUsed
            ?.takeIf { parser ->
                parser.regex.containsMatchIn(stringDate)
            }?.let { format ->
                try {
                    format.format.parse(stringDate)?.time
                } catch (e: Exception) {
                    null
                }
            }

        // A hit on the cached parser skips the scan; a mismatch or parse exception falls through
        // to trying every parser in list order.
        if (openDate != null) return openDate to lastUsed

        // Не вышло, пробуем по порядку начиная с первого
        dateParsers.forEach { parser ->
            val openDate = parser
                .takeIf { parser ->
                    // Проверка, а подходит ли регулярка под строку
                    parser.regex.containsMatchIn(stringDate)
                }?.let { format ->
                    try {
                        format.format.parse(stringDate)?.time
                    } catch (e: Exception) {
                        null
                    }
                }

            if (openDate != null) return openDate to parser
        }

        return null to null
    }

    suspend fun importTransactions(
        portfolioId: String,
        transactions: List<CsvTransaction>,
        mapping: Mapping,
        typeOverrides: Map<String,TransactionType>,
        tickerOverrides: Map<String,Ticker2>,
        replaceExisting: Boolean
    ): ImportingResult = AppDispatchers.withDefault {
        // Overrides are put last so they replace the mapping's entry for the same CSV key; ticker
        // overrides contribute only the ticker id.
        val transactionTypes = mapping.transactionTypes.toMutableMap()
        transactionTypes.putAll(typeOverrides)

        val tickers = mapping.tickers.toMutableMap()
        tickers.putAll(tickerOverrides.mapValues { it.value.id })

        val errors = arrayListOf<Pair<CsvTransaction, String>>()
        val imported = arrayListOf<Transaction>()


        var lastUsedDateParser: DateParser? = null
        transactions.forEach { csvTransaction ->

            val itemsAmount = csvTransaction.amount.parseFloatOrNull() ?: 1f
            val totalPrice = csvTransaction.value.parseFloatOrNull()

            // A missing amount counts as 1; without a price, the price is value divided by the
            // absolute amount, e.g. value 100 and amount -4 give 25, a zero amount divides by 1,
            // and with no value the price is 1.
            val openPrice = csvTransaction.securityPrice.parseFloatOrNull()
                ?: (totalPrice?.div(if (itemsAmount == 0f) 1f else abs(itemsAmount)))
                ?: 1f

            // An unmapped non-empty type is an error; an empty type is taken from the amount's
            // sign, so -3 or 0 gives SELL and 2 gives BUY.
            val type = transactionTypes[csvTransaction.type]
                ?: (if (csvTransaction.type.isNotEmpty()) {
                    null
                } else if (itemsAmount > 0f) {
                    TransactionType.BUY
                } else {
                    TransactionType.SELL
                })
                ?: run {
                    errors += csvTransaction to "Not mapped transaction type '${csvTransaction.type}'"
                    return@forEach
                }

            val currency = try {
                Currency2.valueOf(csvTransaction.currency)
            } catch (e: Exception) {
                errors += csvTransaction to "Cannot parse currency '${csvTransaction.currency}'"
                return@forEach
            }

            // An unmapped ticker is an error only for BUY and SELL; cash-like types fall back to
            // the cash position id for the row's currency.
            val tickerString = tickers[csvTransaction.ticker]
                ?: when (type) {
                    TransactionType.SELL,
                    TransactionType.BUY -> null

                    TransactionType.REPLENISH,
                    TransactionType.WITHDRAWAL,
                    TransactionType.DIVIDEND,
                    TransactionType.COUPON,
                    TransactionType.FEE,
                    TransactionType.TAX -> CashPositionFactory.INSTANCE.positionId(currency)
                }

                ?: run {
                    errors += csvTransaction to "Not mapped ticker '${csvTransaction.ticker}'"
                    return@forEach
                }

            val symbol = Ticker2.symbolFromId(tickerString)
            val marketRegion = Ticker2.marketRegionFromId(tickerString)


            val (openDate, lastUsed) = resolveTransactionDate(
                transaction = csvTransaction,
                dateParsers = dateParsers.value,
                lastUsed = lastUsedDateParser
            )

            // Only a successful parse replaces the carried parser, so one bad row does not lose a
            // working format.
            if (openDate != null) {
                lastUsedDateParser = lastUsed
            } else {
                errors += csvTransaction to "Cannot parse date '${csvTransaction.date}'"
                return@forEach
            }

            // A parsable fee fills only the first BrokerFee slot; otherwise a zero fee is used.
            val broker = csvTransaction.fee.parseFloatOrNull()?.let { fee ->
                BrokerFee(fee, 0f, 0f)
            } ?: BrokerFee.getZERO()

            // Created is the time of the import (mask bit 0x8000).
            imported += Transaction(IdProvider.INSTANCE.id, tickerString, portfolioId, marketRegion, symbol,
                abs(itemsAmount), openPrice, openDate, 0f, openDate, currency, 0f, broker, BrokerFee.getZERO(),
                type.match, 0L, 0x8000, null)
        }

        // Rejected rows never reach this batch; replaceExisting is passed through unchanged.
        saveImportedTransactionsService.refresh(portfolioId, imported, replaceExisting)

        return@withDefault ImportingResult(errors, imported.size)
    }
}
