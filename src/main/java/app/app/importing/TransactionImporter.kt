/*
 * Loads transaction rows from a device file or a web URL, chosen by the import settings, and maps
 * them to CsvTransaction objects. importTransactions picks a loader by source channel. Each loader
 * runs inside AppDispatchers.withSingleThread, gets an InputStream and hands it to parseStream,
 * which reads the CSV by header names. Each failure to open, download or parse is logged, sent to
 * the error logger and passed to fail with a localized title and message.
 */
package app.importing

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import app.analytics.ErrorLogger
import app.core.SuspendingDispatchers as AppDispatchers
import app.csv2.ClientChannel
import app.csv2.CsvTransaction
import app.csv2.ImportSettings
import app.ui.ids.R
import com.velleto.investgeros.importing.data.exceptions.ImportFlowException
import app.favorites.CanAddFavoriteGroupUseCase
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.InputStream

/**
 * Context is needed for the content resolver and Resources for user-facing error strings; the
 * constructor's client argument goes only to the HttpImporter superclass.
 */
class TransactionImporter(
    httpClient: CanAddFavoriteGroupUseCase,
    private val context: Context,
    private val resources: Resources,
    private val crashes: ErrorLogger,
) : HttpImporter(httpClient) {

    /**
     * Any other channel value, null included, throws ImportFlowException before any I/O or
     * dispatcher switch.
     */
    suspend fun importTransactions(importSettings: ImportSettings): List<CsvTransaction> {
        return when (importSettings.transactionSourceType) {
            ClientChannel.WEB -> importFromWeb(importSettings)
            ClientChannel.DEVICE -> importFromDevice(importSettings)
            else -> throw ImportFlowException("Transaction source is not selected")
        }
    }

    private suspend fun importFromDevice(importSettings: ImportSettings) =
        AppDispatchers.withSingleThread {
            // The parse error is logged and reported before fail is called, so the crash logger
            // sees the original exception rather than the user-facing message.
            val uri = try {
                Uri.parse(importSettings.transactionSourceFile)
            } catch (e: Exception) {
                Log.e("Importing", "Cannot parse file path", e)
                crashes.logException(e)
                fail(resources.getString(R.string.transaction_list_title),
                    resources.getString(R.string.error_cannot_get_device_file))
            }

            // The file is opened read-only, and a null descriptor from the resolver gets the same
            // error message as an unparsable path.
            val pfd: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                ?: fail(resources.getString(R.string.transaction_list_title),
                    resources.getString(R.string.error_cannot_get_device_file))

            // use closes the descriptor whether parsing returns or throws, so the FileInputStream
            // built on it has no separate close.
            pfd.use {
                val inputStream = FileInputStream(it.fileDescriptor)
                try {
                    // return@use makes the parsed list the value of the use block and so of the
                    // whole withSingleThread call.
                    return@use parseStream(inputStream)
                } catch (e: Exception) {
                    Log.e("Importing", "Cannot parse transactions", e)
                    crashes.logException(e)
                    fail(resources.getString(R.string.transaction_list_title),
                        resources.getString(R.string.error_wrong_file_format))
                }
            }
        }

    private suspend fun importFromWeb(importSettings: ImportSettings): List<CsvTransaction> {
        // A missing URL throws ImportFlowException at once, without touching the network.
        val transactionsUrl = importSettings.transactionSourceWeb
            ?: throw ImportFlowException("Transactions URL is not set")

        return AppDispatchers.withSingleThread {
            val inputStream = try {
                val request = HttpRequestBuilder().apply {
                    url(transactionsUrl)
                    method = HttpMethod.Get
                }

                val response = HttpStatement(request, client).execute()
                // The whole body is read into memory, so parsing works on a buffered copy after
                // the request has finished.
                ByteArrayInputStream(response.readBytes())
            } catch (e: Exception) {
                Log.e("Importing", "Cannot load transactions", e)
                crashes.logException(e)
                fail(resources.getString(R.string.transaction_list_title),
                    resources.getString(R.string.error_cannot_get_web_file))
            }

            // Download and parse errors are caught separately so the user sees a web-file message
            // for the first and a wrong-format message for the second.
            try {
                parseStream(inputStream)
            } catch (e: Exception) {
                Log.e("Importing", "Cannot parse transactions", e)
                crashes.logException(e)
                fail(resources.getString(R.string.transaction_list_title),
                    resources.getString(R.string.error_wrong_file_format))
            }
        }
    }

    private suspend fun parseStream(inputStream: InputStream): List<CsvTransaction> =
        csvReader.openAsync(inputStream) {
            // getValue throws for a missing column, which the callers report as the wrong-format
            // error; for example, a row with date 2021-03-01 and ticker aapl yields ticker AAPL.
            readAllWithHeaderAsSequence().mapNotNull { row ->
                // Rows without a date and comment rows starting with '#' are skipped
                val date = row["date"]
                if (date.isNullOrEmpty()) return@mapNotNull null
                else if (date.startsWith('#')) return@mapNotNull null

                // The ticker is upper-cased and the fee currency is left empty for every row.
                CsvTransaction(
                    date = date,
                    time = row.getValue("time"),
                    type = row.getValue("type"),
                    ticker = row.getValue("ticker").uppercase(),
                    description = row.getValue("description"),
                    securityPrice = row.getValue("security_price"),
                    amount = row.getValue("amount"),
                    value = row.getValue("value"),
                    bondAccruedInt = row.getValue("bond_accrued_int"),
                    currency = row.getValue("currency"),
                    fee = row.getValue("fee"),
                    feeCurrency = ""
                )
            }.toList()
        }

    companion object
}
