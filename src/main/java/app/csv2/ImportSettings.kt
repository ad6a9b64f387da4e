/*
 * Holds the choices for one import: the transaction source type, the mapping source type, an
 * optional file path and web address for each, whether old transactions are deleted, and whether
 * and where the mapping is saved.
 */
package app.csv2

import kotlinx.serialization.Serializable

@Serializable
data class ImportSettings(
    val transactionSourceType: ClientChannel?,
    val transactionSourceFile: String?,
    val transactionSourceWeb: String?,
    val mappingSourceType: ChannelKind,
    val mappingSourceFile: String?,
    val mappingSourceWeb: String?,
    val deleteOldTransactions: Boolean,
    val saveMapping: Boolean,
    val saveMappingFile: String?
) {
    companion object {
        /**
         * Starting values: no transaction source is chosen, the mapping type is NEW, and nothing
         * is deleted or saved.
         */
        val default = ImportSettings(
            transactionSourceType = null,
            transactionSourceFile = null,
            transactionSourceWeb = null,
            mappingSourceType = ChannelKind.NEW,
            mappingSourceFile = null,
            mappingSourceWeb = null,
            deleteOldTransactions = false,
            saveMapping = false,
            saveMappingFile = null
        )
    }
}
