/*
 * Builds the item list for the payouts details screen. It reads the saved timeframe for the
 * account, groups the holding payouts by month with the cashflow grouper, and treats a demo
 * portfolio like a premium one. The list starts with a spacer, a header and a timeframe chip
 * group, then adds one summary row per month with its holding rows, and ends with a bottom edge.
 * The lazy fixed items are built once and reused across calls and rows.
 */
package app.payouts

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import account2.SubscriptionBilling
import app.adapter2.DividerItem
import app.chips.ChipGroupField
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.chips.SpaceField
import app.chips.KeyValueField as SummaryRow
import app.core.SuspendingDispatchers as AppDispatchers
import app.dateformat.SafeDateFormat
import app.market.Currency2
import app.portfolio.di.TransactionSync
import app.portfolio.dividends.CashflowGrouper
import app.report.ReportSection
import app.subscription.features.UnlimitedFeaturesField
import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs
import finance.format.ValueFormatter2
import uimodel.CaptionModel
import uimodel.IconModel
import java.util.Comparator
import java.util.Locale
import payout.PayoutDetailField
import payout.summary.HoldingPayout
import payout.summary.PayoutCalendar
import payouts.PayoutsTimeframe
import resources2.DimenResources
import resources2.Drawables
import resources2.Strings
import resources2.StyleResources
import background.BackgroundSource
import app.ui.field.ChipModel as Chip
import app.ui.field.GroupModel as ChipGroup

class PayoutsDetailsBuilder(
    private val context: Context,
    private val getPayoutsDetailsService: CashflowGrouper,
    private val payoutsPrefs: PayoutsPrefs,
    private val subscriptionsController: SubscriptionBilling,
    private val checkPortfolioIsDemoService: TransactionSync
) {

    /**
     * Pattern gives the year followed by the full month name, using the locale current when the
     * builder is created.
     */
    private val dateFormatter = SafeDateFormat("yyyy, MMMM", Locale.getDefault(), null)

    private val thinPaddedItem by lazy {
        DividerItem(DividerItem.DividerType.THIN_PADDED)
    }

    private val dimensionOffset by lazy {
        context.resources.getDimensionPixelOffset(DimenResources.dimenId)
    }

    /**
     * The same instance goes before every month row and before the premium offer, so one list can
     * hold it several times.
     */
    private val spacerItem by lazy {
        SpaceField(dimensionOffset, BackgroundSource.Default)
    }

    private val bottomItem by lazy {
        ContentEdgeField(ContentEdgeField.Edge.BOTTOM)
    }

    private val premiumItem by lazy {
        UnlimitedFeaturesField(context.getString(Strings.annualReportPremium), BackgroundSource.Default)
    }

    private val headerItem by lazy {
        SummaryRow(
            ReportSection.DETAILS_HEADER.id,
            CaptionModel(context.getString(Strings.payoutsDetailsHeader), StyleResources.styleBodyId),
            null,
            IconModel(resId = Drawables.headerIcon, isTinted = true),
            null,
            BackgroundSource.Surface
        )
    }

    private fun createPayoutItem(payout: PayoutCalendar.MonthlyPayouts, showPeriods: Boolean): DiffableItem {
        // The month id is formatted as a millisecond timestamp on the next line; dividing by 1000
        // gives seconds, so 1_700_000_000_000 becomes the row id 1_700_000_000.
        val id = (payout.id / 1000).toInt()
        val date = dateFormatter.format.format(payout.id)
        // With showPeriods on, the title is the date plus the month's per-currency sums; otherwise
        // it is the date plus the premium label and icon, hiding the amounts.
        val title: CharSequence = if (showPeriods) {
            val periods = formatPeriods(payout.sumByCurrency as Map<Currency2, Float>)
            // An empty sum map leaves just the date, with no trailing colon.
            when (periods.isNotEmpty()) {
                true -> "$date: $periods"
                false -> date
            }
        } else {
            appendIcon(date)
        }
        return SummaryRow(
            id,
            CaptionModel(title, StyleResources.styleBodyId),
            null,
            null,
            null,
            BackgroundSource.Surface
        )
    }

    private fun formatPeriods(map: Map<Currency2, Float>): String {
        // Sorting by currency keeps the order stable between rebuilds; two currencies come out as
        // "first; second", each with its currency prefix.
        return map.entries.sortedWith(EntryKeyComparator()).joinToString("; ") {
            ValueFormatter2.instance.formatValueWithPrefix(it.value, it.key, null)
        }
    }

    private class EntryKeyComparator : Comparator<Map.Entry<Currency2, Float>> {

        override fun compare(o1: Map.Entry<Currency2, Float>, o2: Map.Entry<Currency2, Float>) =
            o1.key.compareTo(o2.key)
    }

    private fun appendIcon(str: String): CharSequence {
        // The text ends with two spaces, and the last one is the character the image span
        // replaces, leaving one space before the icon.
        val stringBuilder = SpannableStringBuilder("$str: ${context.getString(Strings.premiumLabel)}  ")
        val icon = ImageSpan(context, Drawables.inlineIcon)
        // The span covers only the final character, the range from length - 1 to length.
        stringBuilder.setSpan(
            icon,
            stringBuilder.length - 1,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }

    /**
     * Chip ids are the timeframe ordinals, and a chip is marked selected only when it matches the
     * given timeframe.
     */
    private fun createPeriodOptions(timeframe: PayoutsTimeframe): List<Chip> {
        return listOf(
            Chip(
                id = PayoutsTimeframe.FUTURE.ordinal,
                title = context.getString(Strings.periodFuture),
                isSelected = timeframe == PayoutsTimeframe.FUTURE
            ),
            Chip(
                id = PayoutsTimeframe.PAST.ordinal,
                title = context.getString(Strings.periodPast),
                isSelected = timeframe == PayoutsTimeframe.PAST
            )
        )
    }

    suspend fun buildItems(accountId: String, transactions: List<HoldingPayout>): List<DiffableItem> {
        // An account with no saved mode falls back to future payouts.
        val periodMode = payoutsPrefs.periodMode[accountId] ?: PayoutsTimeframe.FUTURE
        val payouts = getPayoutsDetailsService.groupCashflows(transactions, periodMode)
        val isDemo = checkPortfolioIsDemoService.syncAccount(accountId)

        // A demo portfolio counts as premium, so it sees every amount and never gets the offer.
        val isPremium = subscriptionsController.isPremium() || isDemo
        // Building the list runs on the default dispatcher. Without premium, only the first month
        // shows its per-currency sums, and only that month's first two holdings (index 0 and 1)
        // get full detail. Since && binds tighter than ||, the flag is isPremium || (isFirst &&
        // index <= 1).
        return AppDispatchers.withDefault {
            listOf(
                spacerItem,
                headerItem,
                ChipGroupField(
                    ReportSection.DETAILS_MODE.id,
                    createPeriodOptions(periodMode),
                    ChipGroup(true, true, StyleResources.styleTitleId),
                    BackgroundSource.Default
                )
            ) + (payouts.payoutsByMonth as List<PayoutCalendar.MonthlyPayouts>).flatMapIndexed { payoutIndex, payoutMonth ->
                val isFirst = payoutIndex == 0
                // Without premium, only the first month is shown in full and the premium offer follows it
                (if (!isPremium && payoutIndex == 1){
                    // Adding the offer at index 1 places it between the first and second months,
                    // so with zero or one month it never appears.
                    listOf(
                        spacerItem,
                        premiumItem
                    )
                } else {
                    listOf()
                }) + listOf(
                    spacerItem,
                    createPayoutItem(payoutMonth, isPremium || isFirst)
                ) + (payoutMonth.holdingPayouts as List<HoldingPayout>).flatMapIndexed { index, it ->
                    listOf(
                        PayoutDetailField(it, isPremium || isFirst && index <= 1),
                        thinPaddedItem
                    )
                }
            } + listOf(bottomItem)
        }
    }
}
