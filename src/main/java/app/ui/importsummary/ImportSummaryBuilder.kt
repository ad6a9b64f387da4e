/*
 * Turns an import result into the list of rows shown in a sheet, building it on the default
 * dispatcher. The rows run in this order: top anchor, result icon, added count, skipped count, an
 * optional skipped section, then the bottom anchor. The anchors and spacer are shared values from
 * `BaseSheetStyles`. Each row's first argument is a `Transaction` tag: fixed singletons for the
 * summary rows, and a `SkippedTransaction` wrapping the CSV record for each skipped entry.
 */
package app.ui.importsummary

import android.content.res.Resources
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.chips.Generic2LinesTextField
import app.chips.GenericSingleTextField
import app.chips.ImageField
import app.chips.KeyValueFieldItem
import app.chips.SpaceField
import app.core.SuspendingDispatchers as AppDispatchers
import app.csv2.CsvTransaction
import app.importing.model.ImportingResult
import background.BackgroundSource
import app.ui.ids.FieldsPresenter
import app.ui.ids.IconIds
import app.ui.ids.TextStyles
import uimodel.CaptionModel
import uimodel.IconModel
import app.ui.sizing.BaseSheetStyles
import kotlinx.serialization.json.Json

class ImportSummaryBuilder(private val resources: Resources): BaseSheetStyles(resources) {

    suspend fun buildSummary(createResult: ImportingResult): List<DiffableItem> {
        // Work runs on the default dispatcher; it includes JSON-encoding every skipped
        // transaction.
        return AppDispatchers.withDefault {
            val items: MutableList<DiffableItem> = ArrayList()

            val anchor = buildAddedItem()
            items.add(anchor)
            val imageField = ImageField(
                Transaction.NoTransaction.instance,
                IconModel(IconIds.importResult),
                BackgroundSource.Theme.Default
            )
            items.add(imageField)

            val successfulRow = KeyValueFieldItem(
                Transaction.PendingTransaction.instance,
                CaptionModel(resources.getString(FieldsPresenter.importAddedTransactions), TextStyles.label),
                CaptionModel(" ${createResult.importedAmount}", TextStyles.value),
                null,
                null,
                BackgroundSource.Theme.Default
            )
            items.add(successfulRow)

            val skippedRow = KeyValueFieldItem(
                Transaction.FailedTransaction.instance,
                CaptionModel(resources.getString(FieldsPresenter.importSkippedTransactions), TextStyles.label),
                CaptionModel(" ${createResult.skippedTransactions.size}", TextStyles.value),
                null,
                null,
                BackgroundSource.Theme.Default
            )
            items.add(skippedRow)
            // The spacer, the label and the detail rows appear only with at least one skip. Zero
            // skips gives five rows; two skips give 5 + 2 + 2 = 9.
            if (createResult.skippedTransactions.isNotEmpty()) {

                items.add(buildHeaderItem())


                items.add(
                    GenericSingleTextField(
                        Transaction.FailedTransaction.instance,
                        CaptionModel("${resources.getString(FieldsPresenter.importSkippedTransactions)}:", TextStyles.label),
                        null,
                        null,
                        BackgroundSource.Theme.Default
                    )
                )
                items.addAll(createResult.skippedTransactions.toItems())
            }
            items.add(buildFooterItem())
            // The list is the lambda's last expression and becomes the result of `buildSummary`.
            items
        }

    }

    private fun List<Pair<CsvTransaction, String>>.toItems(): List<DiffableItem> {
        // Each pair becomes a two-line row: the error message on top and the transaction's JSON
        // encoding beneath it.
        return map { (transaction,errorMsg) ->
           Generic2LinesTextField(
                Transaction.SkippedTransaction(transaction),
                CaptionModel(errorMsg, TextStyles.label),
                CaptionModel(Json.encodeToString(CsvTransaction.serializer(), transaction), TextStyles.value),
                null,
                null,
                null,
                BackgroundSource.Theme.Default
            )
        }

    }

    private fun buildAddedItem(): ContentEdgeField {
        return topAnchor
    }

    private fun buildFooterItem(): ContentEdgeField {
        return bottomAnchor
    }

    private fun buildHeaderItem(): SpaceField {
        // The section header reuses the sheet's shared spacer item rather than building a new one.
        return bottomSheetConfig
    }
}
