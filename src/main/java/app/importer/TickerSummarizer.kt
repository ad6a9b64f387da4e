/*
 * Finds the transaction types and tickers in imported CSV rows that the mapping does not yet
 * cover. The scan runs on the default dispatcher and returns the new values in the order they
 * first appear.
 */
package app.importer

import app.core.SuspendingDispatchers as AppDispatchers
import app.csv2.CsvTransaction
import app.importing.model.Mapping
import app.importing.model.MappingLists
import app.importing.model.MissingTicker

class TickerSummarizer {
    suspend fun summarize(
        transactions: List<CsvTransaction>,
        mapping: Mapping
    ): MappingLists = AppDispatchers.withDefault {
        // The seen-sets start from the mapping's keys, so a value already mapped is never reported
        // and an unknown value is reported once.
        val allTransactionTypes = mapping.transactionTypes.keys.toMutableSet()
        val allTickers = mapping.tickers.keys.toMutableSet()
        val newTransactionTypes = ArrayList<String>()
        val newTickers = ArrayList<MissingTicker>()

        for (transaction in transactions) {
            if (!allTransactionTypes.contains(transaction.type)) {
                allTransactionTypes += transaction.type
                // An empty type is marked as seen but not reported. For example, types "BUY", "",
                // "BUY" with an empty mapping give ["BUY"].
                if (transaction.type.isNotEmpty()) {
                    newTransactionTypes += transaction.type
                }
            }

            if (!allTickers.contains(transaction.ticker)) {
                allTickers += transaction.ticker
                if (transaction.ticker.isNotEmpty()) {
                    // The description comes from the first row that carries this ticker.
                    newTickers += MissingTicker(transaction.ticker, transaction.description)
                }
            }
        }

        MappingLists(newTransactionTypes, newTickers)
    }
}
