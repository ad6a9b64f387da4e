/*
 * Loads and saves a two-section CSV mapping that pairs raw names with tickers and transaction
 * types. load chooses between an empty mapping, a web download and a device file according to the
 * settings' source type. The web and device paths both run on a single-thread dispatcher and pass
 * an InputStream to parseMapping, which walks the rows while tracking the current section.
 * Failures are logged, sent to the crash logger and reported through fail with localized messages.
 * save writes the same layout back: a types section, a blank row, then a tickers section.
 */
package app.importing

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import app.analytics.ErrorLogger
import app.core.SuspendingDispatchers as AppDispatchers
import app.csv2.ChannelKind
import app.csv2.ImportSettings
import app.csv2.TransactionType
import app.importing.model.Mapping
import app.model3.Ticker2
import app.favorites.CanAddFavoriteGroupUseCase as HttpClientProvider
import app.ui.ids.R
import com.velleto.investgeros.importing.data.exceptions.ImportFlowException
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

class MappingImporter(
    httpClient: HttpClientProvider,
    private val context: Context,
    private val resources: Resources,
    private val crashes: ErrorLogger,
) : HttpImporter(httpClient) {

  private suspend fun loadDevice(settings: ImportSettings): Mapping =
      AppDispatchers.withSingleThread {
        val uri = Uri.parse(settings.mappingSourceFile)
        // A null descriptor falls through to the elvis branch and is reported as an unreachable
        // device file; use closes the descriptor once parsing ends.
        context.contentResolver.openFileDescriptor(uri, "r")?.use {
          val stream = FileInputStream(it.fileDescriptor)
          try {
            stream.parseMapping()
          } catch (ex: Exception) {
            Log.e("Importing", "Cannot parse mapping", ex)
            crashes.logException(ex)
            fail(resources.getString(R.string.transaction_mapping),
                 resources.getString(R.string.error_wrong_file_format))
          }
        } ?: fail(resources.getString(R.string.transaction_mapping),
                  resources.getString(R.string.error_cannot_get_device_file))
      }

  private suspend fun loadWeb(settings: ImportSettings): Mapping {
    // A missing URL throws before any dispatcher switch or download happens.
    val url = settings.mappingSourceWeb ?: throw ImportFlowException("URL is empty")

    return AppDispatchers.withSingleThread {
      // Download and parsing are caught separately, so a network error and a malformed file get
      // different messages; the whole response is read into memory first.
      val input = try {
        ByteArrayInputStream(client.get(url).readBytes())
      } catch (ex: Exception) {
        Log.e("Importing", "Cannot load mapping", ex)
        crashes.logException(ex)
        fail(resources.getString(R.string.transaction_mapping),
             resources.getString(R.string.error_cannot_get_web_file))
      }

      try {
        input.parseMapping()
      } catch (ex: Exception) {
        Log.e("Importing", "Cannot parse mapping", ex)
        crashes.logException(ex)
        fail(resources.getString(R.string.transaction_mapping),
             resources.getString(R.string.error_wrong_file_format))
      }
    }

  }

  private fun InputStream.parseMapping(): Mapping {

    val lines = csvReader.readAll(this)

    val tickers = mutableMapOf<String, String>()
    val transactionTypes = mutableMapOf<String, TransactionType>()

    var section: Section? = null

    // Rows starting with '#' are comments; section header rows switch the current section
    lines.forEach { row ->
      val first = row.getOrNull(0)
      // Rows with an empty first cell or a leading '#' are skipped; a first cell equal to a
      // section marker switches the section, and anything else is treated as a key/value pair.
      if (!first.isNullOrEmpty() && !first.startsWith('#')) {
        when (first) {
          Section.TICKERS.value -> section = Section.TICKERS
          Section.TRANSACTION_TYPES.value -> section = Section.TRANSACTION_TYPES
          else -> {
            val second = row.getOrNull(1)
            // Pairs with an empty second cell are ignored, and pairs before any marker are dropped
            // because section is still null; a repeated key overwrites the earlier one. For
            // example, under "!Tickers" the row "aapl,X" stores the key "AAPL".
            if (!second.isNullOrEmpty()) {
              when (section) {
                Section.TICKERS -> tickers[first.uppercase(Locale.ROOT)] = second
                // Transaction type keys keep their case, and an unknown type aborts the whole
                // parse, which the callers report as a wrong file format.
                Section.TRANSACTION_TYPES -> transactionTypes[first] = second.parseTransactionType()
                else -> Unit
              }
            }
          }
        }
      }
    }

    return Mapping(transactionTypes, tickers)
  }

  private fun String.parseTransactionType(): TransactionType {
    try {
      // valueOf needs the exact constant name, so any other spelling or letter case fails here.
      return TransactionType.valueOf(this)
    } catch (ex: Exception) {
      throw ImportFlowException("Cannot parse transaction type '$this'")
    }
  }

  suspend fun load(settings: ImportSettings): Mapping {
    return when (settings.mappingSourceType) {
      // NEW starts from an empty mapping without any I/O.
      ChannelKind.NEW -> Mapping(emptyMap(), emptyMap())
      ChannelKind.WEB -> loadWeb(settings)
      ChannelKind.DEVICE -> loadDevice(settings)
    }
  }

  suspend fun save(
      mapping: Mapping,
      transactionTypes: Map<String, TransactionType>,
      tickers: Map<String, Ticker2>,
      uri: String,
  ) {

    AppDispatchers.withSingleThread {
      // The file is opened in "w" mode; a null descriptor is reported through fail instead.
      context.contentResolver.openFileDescriptor(Uri.parse(uri), "w").use { fd ->
        if (fd != null) {
          val stream = FileOutputStream(fd.fileDescriptor)
          csvWriter().open(stream) {

            // Existing entries are written before the new ones, so a key present in both lists
            // appears twice, and on reload the later row wins.
            writeRow(Section.TRANSACTION_TYPES.value, null)
            mapping.transactionTypes.forEach { (t, u) -> writeRow(t, u) }
            transactionTypes.forEach { (t, u) -> writeRow(t, u) }

            // The separator row is skipped when read back because its first cell is empty.
            writeRow(null, null)
            writeRow(Section.TICKERS.value, null)
            mapping.tickers.forEach { (t, u) -> writeRow(t, u) }
            // New tickers are saved by their Ticker2 id.
            tickers.forEach { (t, u) -> writeRow(t, u.id) }
          }
        } else {
          fail(resources.getString(R.string.transaction_mapping),
               resources.getString(R.string.error_cannot_get_device_file))
        }
      }
    }
  }


  /**
   * Each value is the first-cell marker that starts its section in the file.
   */
  private enum class Section(val value: String) {
    TRANSACTION_TYPES("!Types"),
    TICKERS("!Tickers"),
  }

}
