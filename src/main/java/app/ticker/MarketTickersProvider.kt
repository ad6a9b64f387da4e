/*
 * Turns a list of unresolved tickers, plus a map of matches keyed by ticker text, into display
 * rows for a sheet. loadItems runs on the default dispatcher and wraps the rows from buildItems
 * between a shared header and the topAnchor and bottomAnchor items.
 */
package app.ticker

import android.content.res.Resources
import app.chips.DiffableItem
import app.chips.Generic2LinesTextField
import app.chips.GenericSingleTextField
import app.core.SuspendingDispatchers as AppDispatchers
import app.importing.model.MissingTicker
import app.model3.Ticker2 as Ticker
import app.transactions.ui.ColumnType
import background.BackgroundSource
import app.ui.ids.R
import uimodel.CaptionModel
import uimodel.IconModel
import app.ui.sizing.BaseSheetStyles

class MarketTickersProvider(private val resources: Resources) : BaseSheetStyles(resources) {
    /**
     * Created on first use; the same header instance is then reused by every loadItems call.
     */
    private val header: GenericSingleTextField by lazy {
        GenericSingleTextField(
            ColumnType.UnknownColumnType.INSTANCE,
            CaptionModel(resources.getString(R.string.IDS_TRANSLATION_TICKERS_RESOLVED_MESSAGE), R.style.caption_primary),
            null,
            null,
            BackgroundSource.HeaderSource)
    }

    /**
     * Result order is header, topAnchor, one row per input ticker, bottomAnchor, so an empty list
     * still yields three items.
     */
    suspend fun loadItems(
        list : List<MissingTicker>,
        tickers : Map<String, Ticker> ) : List<DiffableItem> =
        AppDispatchers.withDefault {
            val items = ArrayList<DiffableItem>()
            items.add(header)
            items.add(topAnchor)
            buildItems(list, tickers)
                .run(items::addAll)
            items.add(bottomAnchor)
            items
        }

    private fun buildItems(
        list : List<MissingTicker>,
        tickers : Map<String, Ticker> ) : List<Generic2LinesTextField>
    {
        val items = ArrayList<Generic2LinesTextField>(list.size)
        for (ticker in list) {
            // A ticker without an entry gives null, which drops the second line and changes the
            // top style below.
            val resolvedTicker = tickers[ticker.ticker]
            // For example, company "Acme" with a null exchange and region name "US" gives "Acme |
            // US".
            val additionalInfo = resolvedTicker?.run {
                "$companyName | ${exchange ?: marketRegion.name}"
            }

            // For example, ticker "ABC" with description "Alpha" gives "ABC (Alpha )"; an empty
            // description leaves just "ABC".
            val line1 = StringBuilder(ticker.ticker)
                .also { builder ->
                    if(ticker.description.isNotEmpty())
                    {
                        builder.append(" (")
                        builder.append(ticker.description)
                        builder.append(" )")
                    }
                }
                .toString()

            items.add(
                Generic2LinesTextField(
                    TickerId.MissingTickerId(ticker),
                    CaptionModel(line1, R.style.caption_primary, CaptionModel.Style.style()),
                    additionalInfo?.run { CaptionModel(this, R.style.caption_secondary, CaptionModel.Style.style()) },
                    createTopStyle(resolvedTicker != null),
                    IconModel(R.drawable.ic_list_item),
                    null,
                    BackgroundSource.ItemSource)
            )
        }

        return items
    }
}
