/*
 * Turns a PortfolioSummary into the ordered list of rows for an annual report screen.
 * buildSummaryRows first works out whether the user has full access, which an active subscription
 * or a demo account grants. It then builds, inside AppDispatchers.withDefault, the premium banner,
 * warning rows for missing prices or pairs, key/value rows for returns, balances and fees,
 * dividend rows per currency, and per-security rows. Without full access most values become an
 * image placeholder, but the replenish and cash-out values are always formatted. The lazily
 * created spacers are single instances, so the same spacer object can appear several times in one
 * list.
 */
package app.annualreport

import account2.SubscriptionBilling
import app.ads2.AdController
import app.ads2.AdStyle
import app.analytics.ErrorLogger
import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import background.BackgroundSource
import app.chips.DiffableItem
import app.chips.KeyValueField
import app.chips.SingleTextField
import app.chips.SpaceField
import com.velleto.investgeros.portfolio.revenue.domain.exception.AnnualException
import app.core.SuspendingDispatchers as AppDispatchers
import app.adapter2.DividerItem
import app.subscription.features.UnlimitedFeaturesField
import finance.format.ValueFormatter2 as ValueFormatter
import portfolio.fields.SimpleHoldingField
import uimodel.CaptionModel
import uimodel.IconModel
import app.portfolio.di.TransactionSync
import resources2.DimenResources
import resources2.Drawables
import resources2.Strings
import resources2.StyleResources
import app.summary2.CurrencyAmount
import app.summary2.PortfolioSummary
import app.summary2.ReturnsSummary
import app.summary2.TickerWeight
import app.model3.Ticker2

class PortfolioSummaryBuilder(private val resources: Resources,
                              private val context: Context,
                              private val crashes: ErrorLogger,
                              private val subscriptionsController: SubscriptionBilling,
                              private val checkPortfolioIsDemoService: TransactionSync,
                              private val adController: AdController) {
    /**
     * Row order is fixed: premium rows, a large spacer, any warnings, then IRR, optional CAGR,
     * profit/loss, fees, balances, replenish, cash out, dividends, ad rows and securities.
     */
    suspend fun buildSummaryRows(userId: String, summary: PortfolioSummary, width: Int): List<DiffableItem> {
        // Both access checks run before the dispatcher block; a demo account counts as full access
        // even when no subscription is active.
        val isDemo = checkPortfolioIsDemoService.syncAccount(userId)
        val hasFullAccess = subscriptionsController.isActive() || isDemo
        return AppDispatchers.withDefault {
            val data = summary.xirr
            val spacedItems = ArrayList<DiffableItem>()
            spacedItems.addAll(buildMissingTickersRows(summary))
            spacedItems.addAll(buildMissingPairsRows(summary))
            // The spacer after warnings is added only when at least one warning row exists. If
            // both missedPrices and missedPairs are empty, the list goes straight from the premium
            // section to the IRR row.
            if (spacedItems.isNotEmpty()) {
                spacedItems.add(largeSpacer)
            }
            // The badge is set only when the history is complete, and only the IRR, CAGR and
            // profit/loss rows receive it.
            val badgeIcon = if (summary.isHistoryComplete) (IconModel(Drawables.box, isTinted = true)) else null
            val items = ArrayList<DiffableItem>()
            // Without access this adds spacer, banner, spacer; the next line adds one more, so two
            // large spacers follow the banner. With access only the single spacer from the next
            // line remains.
            items.addAll(buildPremiumRows(hasFullAccess))
            items.add(largeSpacer)
            items.addAll(spacedItems)
            items.add(createRowItem(
                    id = ReportSection.INTERNAL_RATE_OF_RETURN.id,
                    caption = resources.getString(Strings.portfolio_irr),
                    value = formatTotalPercent(data, hasFullAccess),
                    badgeIcon = badgeIcon))
            items.addAll(buildCagrRows(hasFullAccess, summary, badgeIcon))
            items.add(createRowItem(
                    id = ReportSection.PROFIT_LOSS.id,
                    caption = resources.getString(Strings.portfolio_profit_loss),
                    value = formatAnnualValue(summary, hasFullAccess),
                    badgeIcon = badgeIcon))
            items.add(createRowItem(
                    id = ReportSection.FEES.id,
                    caption = resources.getString(Strings.portfolio_fees),
                    value = formatReportAmount(summary, hasFullAccess)))
            items.add(createRowItem(
                    id = ReportSection.BEGINNING_BALANCE.id,
                    caption = resources.getString(Strings.portfolio_beginning_balance),
                    value = formatBalanceAmount(data, hasFullAccess)))
            items.add(createRowItem(
                    id = ReportSection.ENDING_BALANCE.id,
                    caption = resources.getString(Strings.portfolio_ending_balance),
                    value = formatTotalAmount(data, hasFullAccess)))
            // Replenish and cash out do not check hasFullAccess and pass null as the last
            // formatter argument, unlike the two-argument-precision balance rows.
            items.add(createRowItem(
                    id = ReportSection.REPLENISH.id,
                    caption = resources.getString(Strings.replenish),
                    value = ValueFormatter.instance.formatValueWithPrefix(data.maxReturn, data.currency, null)))
            items.add(createRowItem(
                    id = ReportSection.CASH_OUT.id,
                    caption = resources.getString(Strings.cash_out),
                    value = ValueFormatter.instance.formatValueWithPrefix(data.yearlyReturn, data.currency, null)))
            items.addAll(buildDividendRows(hasFullAccess, summary))
            items.addAll(fetchAdRows(false, width))
            items.addAll(buildSecuritiesRows(hasFullAccess, summary))
            items
        }
    }

    /**
     * Builds one row per entry in dividends, all sharing the DIVIDENDS id. The caption is the
     * dividends string, ", " and the currency name, so two currencies give two rows that differ
     * only in that suffix.
     */
    private fun buildDividendRows(hasFullAccess: Boolean, summary: PortfolioSummary): List<DiffableItem> {
        return if (summary.dividends.isNotEmpty()) {
            (summary.dividends as List<CurrencyAmount>).map { amount ->
                val value = formatDividendAmount(amount, hasFullAccess)
                createRowItem(
                        id = ReportSection.DIVIDENDS.id,
                        caption = resources.getString(Strings.dividends) + separator + amount.currency.name,
                        value = value)
            }
        } else emptyList()
    }

    private fun buildCagrRows(hasFullAccess: Boolean, summary: PortfolioSummary, badgeIcon: IconModel?): List<DiffableItem> {
        // A null rate produces no CAGR row at all rather than a placeholder.
        return if (summary.rate != null) {
            listOf(createRowItem(
                    id = ReportSection.CAGR.id,
                    caption = resources.getString(Strings.portfolio_cagr),
                    value = formatCagrPercent(hasFullAccess, summary.rate),
                    badgeIcon = badgeIcon))
        } else emptyList()
    }

    /**
     * An empty list with premium access; otherwise the banner sits between two large spacers.
     */
    private fun buildPremiumRows(isPremium: Boolean): List<DiffableItem> {
        return if (isPremium) emptyList() else listOf(largeSpacer,
                UnlimitedFeaturesField(resources.getString(Strings.portfolio_annual_report_premium), BackgroundSource.Default),
                largeSpacer)
    }

    private fun buildMissingPairsRows(summary: PortfolioSummary): List<DiffableItem> {
        return if (summary.missedPairs.isEmpty()) emptyList() else {
            // Logs an exception built from the missed pairs each time this row is built, before
            // returning the warning row.
            crashes.logException(AnnualException.fromPairs(summary.missedPairs))
            // Unlike the missing-tickers row, this row also carries the tinted box icon as its
            // second icon.
            listOf(SingleTextField(
                    ReportSection.MISSING_PAIRS.id,
                    CaptionModel(resources.getText(Strings.portfolio_missing_pairs_hint), styleResourceId = StyleResources.styleCaptionId),
                    IconModel(Drawables.info),
                    IconModel(Drawables.box, isTinted = true),
                    BackgroundSource.MissingPairs))
        }
    }

    /**
     * Logs an exception built from missedPrices whenever it is non-empty, then returns one warning
     * row with an info icon and no second icon.
     */
    private fun buildMissingTickersRows(summary: PortfolioSummary): List<DiffableItem> {
        return if (summary.missedPrices.isEmpty()) emptyList() else {
            crashes.logException(AnnualException.fromPrices(summary.missedPrices as Map<Ticker2, *>))
            listOf(SingleTextField(
                    ReportSection.MISSING_TICKERS.id,
                    CaptionModel(resources.getText(Strings.portfolio_missing_tickers_hint), styleResourceId = StyleResources.styleCaptionId),
                    IconModel(Drawables.info),
                    null,
                    BackgroundSource.MissingTickers))
        }
    }

    /**
     * Loads an ad only when isLandscape is true; if the controller returns null, no row is added.
     */
    private suspend fun fetchAdRows(isLandscape: Boolean, width: Int): Array<DiffableItem> {
        return if (!isLandscape) emptyArray() else {
            val viewAd = adController.loadAd(width, AdStyle.ITEM)
            if (viewAd == null) emptyArray() else arrayOf(viewAd)
        }
    }

    /**
     * An empty annualReturnOnStocks yields no header either. Otherwise the list holds a small
     * spacer, a header row, then each security followed by a thin divider; three securities give 2
     * + 3 × 2 = 8 items.
     */
    private fun buildSecuritiesRows(status: Boolean, summary: PortfolioSummary): List<DiffableItem> {
        return if (summary.annualReturnOnStocks.isEmpty()) emptyList() else {
            val data = ArrayList<DiffableItem>()
            data.add(smallSpacer)
            data.add(KeyValueField(
                    ReportSection.ANNUAL_ON_SECURITIES.id,
                    CaptionModel(resources.getString(Strings.profit_loss_on_securities),
                            styleResourceId = StyleResources.styleBodyId),
                    null,
                    null,
                    IconModel(Drawables.bars, isTinted = true),
                    BackgroundSource.Plain))
            (summary.annualReturnOnStocks as List<TickerWeight>).forEachIndexed { index, stock ->
                val security = stock.ticker
                // The first security's value is always shown, the rest only with full access.
                val valueAmount = formatSecurityValue(stock, status || index == 0)
                // The holding field gets the plain access flag, while the value passed with it was
                // formatted with the first-item exception applied.
                data.add(SimpleHoldingField(security, valueAmount, status))
                data.add(thinPadding)
            }
            data
        }
    }

    /**
     * Created on first use, so the dimension is read once and the same SpaceField is reused in
     * every list this builder returns.
     */
    private val largeSpacer by lazy { SpaceField(resources.getDimensionPixelOffset(DimenResources.dimenLargeId), BackgroundSource.Default) }

    /**
     * Same lazy reuse as largeSpacer but with the smaller dimension; only the securities section
     * uses it.
     */
    private val smallSpacer by lazy { SpaceField(resources.getDimensionPixelOffset(DimenResources.dimenId), BackgroundSource.Default) }
    private val thinPadding by lazy { DividerItem(DividerItem.DividerType.THIN_PADDED) }

    // Image shown in place of a value that is hidden without full access.
    private val blankPlaceholder: CharSequence
        get() = SpannableStringBuilder(" ").apply {
            // The single space character is covered by the image span over range 0 to 1, so only
            // the drawable is shown. The getter builds a new builder on every access, so each
            // hidden value gets its own object.
            setSpan(ImageSpan(context, Drawables.line), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

    /**
     * Feeds the Ending balance row with minReturn from the returns summary, passing 2 as the last
     * argument.
     */
    private fun formatTotalAmount(data: ReturnsSummary, status: Boolean): CharSequence {
        return if (status) ValueFormatter.instance.formatValueWithPrefix(
                data.minReturn, data.currency, 2) else blankPlaceholder
    }

    /**
     * Feeds the Fees row with the summary's weeklyChange in the summary currency.
     */
    private fun formatReportAmount(summary: PortfolioSummary, status: Boolean): CharSequence {
        return if (status) ValueFormatter.instance.formatValueWithPrefix(
                summary.weeklyChange, summary.currency, 2) else blankPlaceholder
    }

    /**
     * xirr is scaled by 100 before formatting, so 0.125 is passed as 12.5.
     */
    private fun formatTotalPercent(data: ReturnsSummary, status: Boolean): CharSequence {
        return if (status) ValueFormatter.instance.formatSignedPercent(data.xirr * 100)
        else blankPlaceholder
    }

    /**
     * Feeds the Beginning balance row with totalReturn from the returns summary.
     */
    private fun formatBalanceAmount(data: ReturnsSummary, status: Boolean): CharSequence {
        return if (status) ValueFormatter.instance.formatValueWithPrefix(
                data.totalReturn, data.currency, 2) else blankPlaceholder
    }

    /**
     * The rate is scaled the same way as xirr, so 0.07 is passed as 7.0.
     */
    private fun formatCagrPercent(status: Boolean, value: Float): CharSequence {
        return if (status) ValueFormatter.instance.formatSignedPercent(value * 100)
        else blankPlaceholder
    }

    /**
     * Uses the currency stored with each amount, so every dividend row is formatted in its own
     * currency.
     */
    private fun formatDividendAmount(amount: CurrencyAmount, status: Boolean):
            CharSequence {
        return if (status) ValueFormatter.instance.formatValueWithPrefix(
                amount.amount, amount.currency, null) else blankPlaceholder
    }

    /**
     * Feeds the Profit/loss row with dailyChange in the summary currency, with null as the last
     * argument.
     */
    private fun formatAnnualValue(summary: PortfolioSummary, status: Boolean): CharSequence {
        return if (status) ValueFormatter.instance.formatValueWithPrefix(
                summary.dailyChange, summary.currency, null) else blankPlaceholder
    }

    /**
     * Formats the weight with a sign in the ticker's own currency, not the summary currency.
     */
    private fun formatSecurityValue(data: TickerWeight, status: Boolean): CharSequence {
        return if (status) ValueFormatter.instance.formatSignedValue(
                data.weight, data.ticker.currency, 2)
        else blankPlaceholder
    }

    /**
     * Every key/value row gets the tinted box icon, caption style for the label and a separate
     * style for the value; badgeIcon is the only optional part.
     */
    private fun createRowItem(id: Int, caption: String, value: CharSequence, badgeIcon: IconModel? = null): DiffableItem =
            KeyValueField(id,
                    CaptionModel(caption, styleResourceId = StyleResources.styleCaptionId),
                    CaptionModel(value, styleResourceId = StyleResources.styleId),
                    IconModel(Drawables.box, isTinted = true),
                    badgeIcon,
                    BackgroundSource.Plain)

    /**
     * Joins the dividends caption and the currency name.
     */
    private val separator = ", "
}
