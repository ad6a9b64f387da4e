/*
 * Builds pie-chart slices of holding value per market on the default dispatcher. Open holdings are
 * valued at (marketValue + quotedValue) × units and summed per market, with cash under a null key.
 * The slices are then labelled and sorted largest first.
 */
package app.portfolio3

import android.content.Context
import app.core.SuspendingDispatchers as AppDispatchers
import app.market.Exchange2 as MarketRegion
import app.transaction2.HoldingValue
import app.transaction2.isClosed
import app.transaction2.marketValue
import app.transaction2.quotedValue
import com.velleto.investgeros.R
import com.velleto.investgeros.markets.data.type.Market
import com.github.mikephil.charting.data.PieEntry
import kotlin.math.abs

class PieChartDataBuilder(private val context : Context) {

    suspend fun buildPieEntries(holdings : List<HoldingValue>): List<PieEntry> {
        return AppDispatchers.withDefault {
            holdings
                .filterNot { it.holding.isClosed }
                .mapNotNull {
                    // Holdings with no ticker, or whose ticker has no market, are dropped and
                    // appear in no slice.
                    val ticker = it.holding.ticker ?: return@mapNotNull null
                    val market = ticker.market ?: return@mapNotNull null
                    market to it
                }
                .fold(mutableMapOf<Market?, Float>()) { accum, (market, it) ->
                    val total = it.holding.marketValue() + it.holding.quotedValue()
                    val totalValue = total * it.value
                    // Cash positions are reported under a null market
                    val aqtualMarket = if (market == Market.UNKNOWN && it.holding.ticker?.marketRegion == MarketRegion.CASH) {
                        null
                    } else {
                        market
                    }
                    // A key seen for the first time starts from 0, so values for the same market
                    // add up.
                    accum[aqtualMarket] = (accum[aqtualMarket] ?: 0f) + totalValue
                    accum
                }
                .map { (marketOrNull, amount) ->
                    val title = marketOrNull?.let { context.getString(it.titleId) } ?: context.getString(R.string.cash)
                    // Slice size uses the absolute sum, so a net −50 for a market shows as a slice
                    // of 50.
                    PieEntry(abs(amount), title)
                }
                .sortedWith { p0, p1 -> compareValues(-p0.value, -p1.value) }
        }
    }
}
