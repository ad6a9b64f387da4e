/*
 * Holds one imported CSV transaction row, serializable under an explicit serial name, with every
 * column kept as a raw string, so numeric and date columns still need parsing before use.
 */
package app.csv2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.velleto.investgeros.importing.data.models.CsvTransaction")
data class CsvTransaction(
    val date: String,
    val time: String,
    val type: String,
    val ticker: String,
    val description: String,
    val securityPrice: String,
    val amount: String,
    val value: String,
    val bondAccruedInt: String,
    val currency: String,
    val fee: String,
    val feeCurrency: String
)
