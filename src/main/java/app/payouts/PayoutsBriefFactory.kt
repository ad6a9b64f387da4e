/*
 * Builds the ordered list of display items for a portfolio payouts summary. loadBriefItems reads
 * the saved year for the portfolio, turns it into a since/until window and asks the yield
 * calculator for a per-currency payout breakdown. On the default dispatcher it then lays out the
 * items in screen order: top edge, header, year chips, period text, dividend, coupon and maturity
 * rows, the yield row and an optional ad. The edge, header and spacer items are created lazily
 * once per factory and reused by every call.
 */
package app.payouts

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.ChipGroupField
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.chips.KeyValueField
import app.chips.SpaceField
import app.core.SuspendingDispatchers as AppDispatchers
import app.datepicker.DateFormatter
import app.market.Currency2
import app.portfolio.dividends.DividendYieldCalculator
import app.report.ReportPeriod
import app.report.ReportSection
import app.transaction2.Transaction
import app.ui.DateRanges
import app.ui.toStartOfDay
import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs
import finance.format.ValueFormatter2
import background.BackgroundSource
import app.ui.field.GroupModel as ChipGroupStyle
import app.ui.field.ChipModel
import org.joda.time.DateTime
import payout.summary.HoldingPayout
import payout.summary.PayoutBreakdown
import resources2.DimenResources
import resources2.Drawables
import resources2.R
import resources2.StyleResources
import uimodel.CaptionModel
import uimodel.IconModel

class PayoutsBriefFactory(
    private val context: Context,
    private val getPayoutsBriefService: DividendYieldCalculator,
    private val payoutsPrefs: PayoutsPrefs,
    private val adController: AdController
) {
    /**
     * Resolved on first access only, because the spacer is the sole consumer and is itself lazy.
     */
    private val pixelOffsetLazy = lazy {
        context.resources.getDimensionPixelOffset(DimenResources.dimenLargeId)
    }

    private val topItemLazy = lazy {
        ContentEdgeField(ContentEdgeField.Edge.TOP)
    }

    /**
     * Built the first time an ad is returned; later calls reuse the same spacer instance.
     */
    private val spacerLazy = lazy {
        SpaceField(pixelOffset, BackgroundSource.Default)
    }

    /**
     * Joins the localized section label and the currency name in every per-currency row title.
     */
    private val separator = ", "

    private val pixelOffset: Int
        get() = pixelOffsetLazy.value

    private val topItem: ContentEdgeField
        get() = topItemLazy.value

    private val spacerItem: SpaceField
        get() = spacerLazy.value

    /**
     * Offers exactly two chips, the current year Y and Y + 1. The chip whose year equals
     * anotherYear is marked selected, so choosing Y + 1 selects the second chip.
     */
    private fun createPeriodSelectors(currentYear: Int, anotherYear: Int) =
        mutableListOf(
            ChipModel(
                id = ReportPeriod.CURRENT.id,
                title = currentYear.toString(),
                isSelected = anotherYear == currentYear
            ),
            ChipModel(
                id = ReportPeriod.NEXT.id,
                title = currentYear.inc().toString(),
                isSelected = anotherYear == currentYear.inc()
            )
        )

    /**
     * Produces one row per currency in the dividends map, all sharing the same section id. An
     * empty map contributes no rows.
     */
    private fun createDividendItems(
        summarized: Boolean,
        breakdown: PayoutBreakdown
    ): List<DiffableItem> {
        return if (breakdown.dividends.isEmpty()) {
            emptyList()
        } else {
            (breakdown.dividends as Map<Currency2, Float>).map { (currency, sum) ->
                createBriefItem(
                    id = ReportSection.BRIEF_DIVIDENDS.id,
                    title = getDividendsTitle(currency),
                    detailsText = buildValueText(summarized, sum, currency)
                )
            }
        }
    }

    private fun getDividendsTitle(currency: Currency2): String {
        return context.getString(R.string.dividends) + separator + currency.name
    }

    /**
     * Mirrors the dividend rows for maturity and amortization sums, with one row per currency.
     */
    private fun createMaturityItems(
        summarized: Boolean,
        breakdown: PayoutBreakdown
    ): List<DiffableItem> {
        return if (breakdown.maturityAndAmortization.isEmpty()) {
            emptyList()
        } else {
            (breakdown.maturityAndAmortization as Map<Currency2, Float>).map { (currency, sum) ->
                createBriefItem(
                    id = ReportSection.BRIEF_MATURITY_AMORTIZATION.id,
                    title = getMaturityAmortizationTitle(currency),
                    detailsText = buildValueText(summarized, sum, currency)
                )
            }
        }
    }

    private fun getMaturityAmortizationTitle(currency: Currency2): String {
        return context.getString(R.string.maturityAmortization) + separator + currency.name
    }

    /**
     * Mirrors the dividend rows for coupon sums, with one row per currency.
     */
    private fun createCouponItems(
        summarized: Boolean,
        breakdown: PayoutBreakdown
    ): List<DiffableItem> {
        return if (breakdown.coupons.isEmpty()) {
            emptyList()
        } else {
            (breakdown.coupons as Map<Currency2, Float>).map { (currency, sum) ->
                createBriefItem(
                    id = ReportSection.BRIEF_COUPONS.id,
                    title = getCouponTitle(currency),
                    detailsText = buildValueText(summarized, sum, currency)
                )
            }
        }
    }

    private fun getCouponTitle(currency: Currency2): String {
        return context.getString(R.string.coupons) + separator + currency.name
    }

    /**
     * When summarized is true the sum is formatted with its currency; otherwise a placeholder icon
     * is shown in place of the amount.
     */
    private fun buildValueText(
        summarized: Boolean,
        sum: Float,
        currency: Currency2
    ): CharSequence {
        return if (summarized) {
            ValueFormatter2.instance.formatValueWithPrefix(sum, currency, null)
        } else {
            createIconSpan()
        }
    }

    /**
     * Formats the ratio as a signed percent, or falls back to the same placeholder icon as the
     * value rows.
     */
    private fun buildYieldValueText(
        summarized: Boolean,
        ratio: Float
    ): CharSequence {
        return if (summarized) {
            ValueFormatter2.instance.formatSignedPercent(ratio)
        } else {
            createIconSpan()
        }
    }

    /**
     * The span covers the single space character from index 0 to 1, so the drawable is drawn in
     * place of that space.
     */
    private fun createIconSpan(): CharSequence {
        val placeHolder = " "

        return SpannableStringBuilder(placeHolder)
            .apply {
                val display = ImageSpan(context, Drawables.placeholderIcon)
                setSpan(display, 0, placeHolder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }

    private val headerItem
        get() = headerItemLazy.value

    /**
     * Built once per factory, with no value, icon or separator, since the header carries only its
     * caption.
     */
    private val headerItemLazy = lazy {
        KeyValueField(
            ReportSection.BRIEF_HEADER.id,
            CaptionModel(
                context.getString(R.string.portfolio_payouts_brief_header),
                StyleResources.styleBodyId
            ),
            null,
            null,
            null,
            BackgroundSource.Default
        )
    }

    /**
     * Both the period and the breakdown depend on the year stored for this portfolio in
     * payoutsPrefs. Callers therefore must update that preference before reloading to switch
     * between the two chips.
     */
    suspend fun loadBriefItems(
        portfolioId: String,
        allTransactions: List<HoldingPayout>,
        paddingId: Int
    ): ArrayList<DiffableItem> {
        val today = DateTime.now()
        val startOfToday = today.toStartOfDay()
        val currentYear = startOfToday.year
        // A stored year earlier than the current year is discarded, as is a missing entry, and
        // both fall back to the current year.
        val anotherYear = payoutsPrefs.selectedYear[portfolioId]?.takeUnless {
            it < currentYear
        } ?: currentYear
        // For the current year the window runs from the start of today to the end of the year. For
        // a later year it covers that whole year, from its first day to its last.
        val since =
            if (anotherYear != currentYear) DateRanges.instance.startOfYear(anotherYear).millis
            else startOfToday.millis
        val until = anotherYear.toMillis()
        val summarized = true

        val yearToBreakdowns =
            getPayoutsBriefService.calculateYield(portfolioId, since, until, allTransactions)

        // The order of the add calls below is the order the items appear on screen.
        return AppDispatchers.withDefault {
            mutableListOf<DiffableItem>().apply {
                add(topItem)

                add(headerItem)

                add(
                    ChipGroupField(
                        ReportSection.BRIEF_PERIOD.id,
                        createPeriodSelectors(currentYear, anotherYear),
                        ChipGroupStyle(
                            singleSelection = true,
                            selectionRequired = true,
                            styleId = StyleResources.styleTitleId
                        ),
                        BackgroundSource.Default
                    )
                )

                add(
                    createBriefItem(
                        id = ReportSection.BRIEF_PERIOD_DETAILS.id,
                        title = context.getString(R.string.period),
                        detailsText = buildPeriodText(currentYear, anotherYear)
                    )
                )

                // Dividends, then coupons, then maturity/amortization. A category with no sums
                // adds nothing, so the yield row can follow the period row directly.
                addAll(createDividendItems(summarized, yearToBreakdowns))
                addAll(createCouponItems(summarized, yearToBreakdowns))
                addAll(createMaturityItems(summarized, yearToBreakdowns))

                add(
                    createBriefItem(
                        id = ReportSection.BRIEF_YIELD.id,
                        title = context.getString(R.string.dividend_coupon_yield),
                        detailsText = buildYieldValueText(summarized, yearToBreakdowns.ratio)
                    )
                )

                // When the controller returns no ad, neither the spacer nor the ad is added.
                adController.loadAd(paddingId, adStyle = AdStyle.ITEM)?.run {
                    add(spacerItem)
                    add(this)
                }

            }.let { ArrayList(it) }
        }
    }

    /**
     * Matches the window used in loadBriefItems: "now — end of year" for the current year,
     * otherwise "start — end" of the chosen year.
     */
    private fun buildPeriodText(currentYear: Int, anotherYear: Int) = run {
        if (currentYear == anotherYear) {
            val now = DateFormatter.formatDate(DateTime.now().millis)
            val yearBound = DateFormatter.formatDate(currentYear.toMillis())
            "$now \u2014 $yearBound"
        } else {
            val yearBound = DateFormatter.formatDate(anotherYear.toMillis())
            val startOfYear =
                DateFormatter.formatDate(DateRanges.instance.startOfYear(anotherYear).millis)
            "$startOfYear \u2014 $yearBound"
        }
    }

    /**
     * Every brief row uses the caption style for both title and value, and the same selected item
     * icon. separatorId defaults to no separator.
     */
    private fun createBriefItem(
        id: Int, title: String, detailsText: CharSequence, separatorId: IconModel? = null
    ): DiffableItem = KeyValueField(
        id,
        CaptionModel(title, StyleResources.styleCaptionId),
        CaptionModel(detailsText, StyleResources.styleCaptionId),
        IconModel(resId = Drawables.itemIcon, selected = true),
        separatorId,
        BackgroundSource.Default
    )

    /**
     * Maps a year to the millisecond value DateRanges gives for its end, and is used both as the
     * query bound and in the period text.
     */
    private fun Int.toMillis() = DateRanges.instance.endOfYear(this).millis
}
