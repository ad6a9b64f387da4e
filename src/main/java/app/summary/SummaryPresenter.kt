/*
 * Builds the rows of a ticker's summary screen: an open-positions section, a block of summary
 * metric rows and a payouts section, framed by top and bottom edge items. loadSummary fetches the
 * price bar and the payout history one after the other on the single-thread dispatcher. A failure
 * in either fetch is logged and replaced by an empty result, so the other sections still appear.
 * The list is then assembled on the default dispatcher in a fixed order: positions, summary,
 * payouts. The divider, spacer, edges and payouts header are created lazily once per presenter and
 * reused in every list it returns.
 */
package app.summary

import android.content.Context
import app.analytics.ErrorLogger
import uimodel.CaptionModel
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import uimodel.IconModel
import app.chips.KeyValueField
import app.chips.SpaceField
import app.core.SuspendingDispatchers as AppDispatchers
import app.marketdata.MarketProvider
import app.model3.PriceBar
import app.model3.Payout
import app.model3.Ticker2
import app.aggregate.PortfolioStore
import app.transaction2.HoldingCalculationsKt.isOpen
import app.ticker.fields.TickerOpenPositionField
import app.ticker.fields.TickerPayoutField
import app.ui.addIfNotEmpty
import app.ui.FloatFormatKt.formatTwoDecimals
import app.adapter2.DividerItem
import calculations.HoldingRepository
import finance.format.ValueFormatter2
import background.BackgroundSource
import resources.R

class SummaryPresenter(
    private val marketProvider: MarketProvider,
    private val context: Context,
    private val crashes: ErrorLogger,
    private val holdingRepo: HoldingRepository,
    private val portfolioRepo: PortfolioStore
) {
    /**
     * Only summary is read in this file; both empty and failure leave it null, so buildSummaryRows
     * produces no rows in either case.
     */
    private class SummaryResult(val summary: PriceBar?, private val error: Throwable?) {
        companion object {
            fun empty(): SummaryResult = SummaryResult(null, null)
            fun success(summary: PriceBar): SummaryResult = SummaryResult(summary, null)
            fun failure(error: Throwable): SummaryResult = SummaryResult(null, error)
        }
    }

    /**
     * Added after every payout row, so this one instance can appear many times in a single list.
     */
    private val thinStyle by lazy {
        DividerItem(DividerItem.DividerType.THIN_PADDED)
    }

    /**
     * Resolved from the context's resources on first use and then kept for the presenter's
     * lifetime.
     */
    private val offsetPx: Int by lazy {
        context.resources.getDimensionPixelOffset(R.dimen.space_1)
    }

    private val headerSpacing by lazy {
        SpaceField(offsetPx, BackgroundSource.Default)
    }

    private val topLimit by lazy {
        ContentEdgeField(ContentEdgeField.Edge.TOP)
    }

    private val bottomLimit by lazy {
        ContentEdgeField(ContentEdgeField.Edge.BOTTOM)
    }

    private val payoutsHeader by lazy {
        KeyValueField(
            SummaryMetric.PAYOUTS_HEAD.ordinal,
            CaptionModel(context.getString(R.string.payouts_details_header), R.style.text_subheader),
            null,
            IconModel(R.drawable.ic_payouts_header, isSmall = true),
            null,
            BackgroundSource.Kind.PLAIN
        )
    }

    /**
     * Returns an empty list when there are no positions, no summary fields and no payouts, because
     * the edge items are added only around existing content.
     */
    suspend fun loadSummary(ticker: Ticker2): List<DiffableItem> {
        val summaryResult = try {
            // The cast accepts null, which becomes SummaryResult.empty(); a result of another type
            // throws ClassCastException, which the catch below turns into a failure.
            val s =
                AppDispatchers.withSingleThread { marketProvider.fetchPrice(ticker) as PriceBar? }
                    ?.let(SummaryResult::success)
                    ?: SummaryResult.empty()

            s
        } catch (ex: Exception) {
            crashes.logInfo("failed get summary for '${ticker.id}' with $ex")
            crashes.logException(ex)

            SummaryResult.failure(ex)
        }

        // On failure the payouts become an empty list, which skips the whole payouts section
        // below.
        val payouts = try {
            AppDispatchers.withSingleThread { marketProvider.fetchHistory(ticker) as List<Payout> }
        } catch (ex: Exception) {
            crashes.logInfo("failed get brief payouts for '${ticker.id}' with $ex")
            crashes.logException(ex)

            emptyList()
        }

        return AppDispatchers.withDefault {
            buildList {
                addAll(loadPositions(ticker.id))
                addAll(buildSummaryRows(summaryResult.summary))

                if (payouts.isNotEmpty()) {
                    addIfNotEmpty(headerSpacing)

                    add(payoutsHeader)

                    // Read once so that every payout is compared with the same instant.
                    val now = System.currentTimeMillis()
                    for (payout in payouts) {
                        // A payout with neither date falls back to 0, which is never later than
                        // now, so it gets no yield.
                        val thisTime = payout.dividendDate ?: payout.exDividendDate ?: payout.exDividendDate ?: 0L
                        // yield is shown only for upcoming regular payouts
                        val yieldValue =
                            if (payout.type == Payout.PayoutType.AMORTIZATION || payout.type == Payout.PayoutType.MATURITY) null
                            else if (thisTime > now) (payout.value / ticker.lastPrice * 100f) else null
                        add(
                            TickerPayoutField(
                                payout,
                                yieldValue
                            )
                        )

                        add(thinStyle)
                    }
                }

                // topLimit is inserted at index 0 only after all content is built, so it comes
                // before the positions header.
                if (isNotEmpty()) {
                    add(0, topLimit)
                    add(bottomLimit)
                }
            }
        }
    }

    /**
     * Each row has a key caption and a value caption and no icon; type is the SummaryMetric
     * ordinal used as the row id.
     */
    private fun createRow(type: Int, key: String, value: String): DiffableItem {
        return KeyValueField(type, CaptionModel(key, R.style.text_key), CaptionModel(value, R.style.text_value), null, null, BackgroundSource.Kind.PLAIN)
    }

    /**
     * Holdings for this ticker are filtered to open ones and then matched by portfolioId to the
     * portfolios from loadPendingPortfolios. Holdings without a matching portfolio are dropped.
     */
    private suspend fun loadPositions(ticker: String): List<DiffableItem> {
        val openPositions = holdingRepo.loadHoldingsWithTickers(null, tickerId = ticker)
            .filter { isOpen(it) }
        if (openPositions.isEmpty()) return emptyList()

        val portfolios = portfolioRepo.loadPendingPortfolios()
        // When several portfolios share an id, associateBy keeps the last one.
        val byId = portfolios.associateBy { it.id }
        val positions = openPositions.mapNotNull { hold ->
            val portfolio = byId[hold.portfolioId] ?: return@mapNotNull null
            TickerOpenPositionField(hold, portfolio)
        }
        // The section header is added only when at least one holding was matched to a portfolio.
        if (positions.isEmpty()) return emptyList()

        return buildList {
            val KeyValueField = KeyValueField(SummaryMetric.HOLDINGS.ordinal, CaptionModel(context.getString(R.string.open_positions), R.style.text_subheader), null, null, null, BackgroundSource.Kind.PLAIN)
            add(KeyValueField)
            addAll(positions)
        }
    }

    /**
     * Each non-null field of the PriceBar becomes one row, in the fixed order below. The first
     * value is shown as a compact number after toLong truncates its fraction; the others are
     * formatted with two decimals.
     */
    private fun buildSummaryRows(summary: PriceBar?): List<DiffableItem> {
        if (summary == null) return emptyList()

        return buildList {
            summary.volume?.let { add(createRow(SummaryMetric.MARKET_CAP.ordinal, context.getString(R.string.summary_market_cap), ValueFormatter2.instance.formatCompactNumber(it.toLong()))) }
            summary.adjClose?.let { add(createRow(SummaryMetric.PE.ordinal, context.getString(R.string.summary_pe), formatTwoDecimals(it.toFloat()))) }
            summary.close?.let { add(createRow(SummaryMetric.PS.ordinal, context.getString(R.string.summary_ps), formatTwoDecimals(it.toFloat()))) }
            summary.change?.let { add(createRow(SummaryMetric.EPS.ordinal, context.getString(R.string.summary_eps), formatTwoDecimals(it.toFloat()))) }
            summary.open?.let { add(createRow(SummaryMetric.ENTERPRISE_TO_REVENUE.ordinal, context.getString(R.string.summary_enterprise_to_revenue), formatTwoDecimals(it.toFloat()))) }
            summary.high?.let { add(createRow(SummaryMetric.ENTERPRISE_TO_EBITDA.ordinal, context.getString(R.string.summary_enterprise_to_ebitda), formatTwoDecimals(it.toFloat()))) }
            summary.low?.let { add(createRow(SummaryMetric.EBITDA.ordinal, context.getString(R.string.summary_ebitda), formatTwoDecimals(it.toFloat()))) }
            summary.changePercent?.let { add(createRow(SummaryMetric.BETA.ordinal, context.getString(R.string.summary_beta), formatTwoDecimals(it.toFloat()))) }

            // The summary header is inserted at index 0 only when at least one field produced a
            // row.
            if (isNotEmpty()) {
                val field = KeyValueField(SummaryMetric.SUMMARY.ordinal, CaptionModel(context.getString(R.string.summary), R.style.text_subheader), null, null, null, BackgroundSource.Kind.PLAIN)
                add(0, field)
            }
        }
    }
}
