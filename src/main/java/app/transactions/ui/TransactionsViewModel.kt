/*
 * Builds the rows of a sheet that maps CSV columns to transaction types. loadSections puts
 * together a fixed header, the anchors from BaseSheetStyles and one two-line row per column, and
 * it does this on the default dispatcher.
 */
package app.transactions.ui

import android.content.res.Resources
import app.chips.Generic2LinesTextField
import app.chips.GenericSingleTextField
import app.csv2.TransactionType
import background.BackgroundSource as ItemBackground
import app.ui.ids.R
import uimodel.CaptionModel
import uimodel.IconModel as Icon
import app.ui.sizing.BaseSheetStyles
import app.core.SuspendingDispatchers as AppDispatchers

class TransactionsViewModel(

    resources: Resources
) : BaseSheetStyles(resources) {

    private val res = resources

    /**
     * The subtitle shows the type's name only when a type is assigned, and createTopStyle receives
     * whether it is.
     */
    private fun createCsvColumn(
        column: String,
        type: TransactionType?
    ) = Generic2LinesTextField(
        ColumnType.CsvColumnType(column),
        CaptionModel(column, R.style.TitleText),
        type?.let { CaptionModel(it.name, R.style.SubtitleText) },
        createTopStyle(type != null),
        Icon(R.drawable.ic_column_item),
        null,
        ItemBackground.Row
    )

    /**
     * Created on first access and then reused, so each call to loadSections adds the same header
     * instance.
     */
    private val lazyHeader by lazy {
        GenericSingleTextField(
            ColumnType.UnknownColumnType.INSTANCE,
            CaptionModel(res.getString(R.string.transactions_map_types_hint), R.style.TitleText),
            null,
            null,
            ItemBackground.Header
        )
    }


    /**
     * A column that is missing from columnTypeSelect, or mapped to null, becomes a row without a
     * subtitle.
     */
    private fun buildItemsFor(
        columns: List<String>,
        columnTypeSelect: Map<String, TransactionType?>
    ) = columns.map { column ->
        val type = columnTypeSelect[column]
        createCsvColumn(column, type)
    }


    private fun getHeader(): GenericSingleTextField {
        return lazyHeader
    }

    // Header, top anchor, one row per CSV column, bottom anchor.
    suspend fun loadSections(
        columns: List<String>,
        columnTypeSelect: Map<String, TransactionType?>
    ) = AppDispatchers.withDefault {
        // Each call builds a new list from the current columns, so rows follow the order of the
        // columns argument.
        buildList {
            add(getHeader())
            add(getTopAnchor())
            addAll(buildItemsFor(columns, columnTypeSelect))
            add(getBottomAnchor())
        }
    }
}
