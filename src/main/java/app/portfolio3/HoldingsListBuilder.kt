/*
 * Turns a portfolio's positions into the flat, ordered list of items the holdings screen shows.
 * loadHoldings collects the inputs: whether the portfolio is among the forbidden top portfolios,
 * demo status, the positions sorted and optionally filtered, the portfolio's currencies and the
 * price mode. It then passes them to buildItems. buildItems sorts the holdings into cash,
 * per-market, unmatched-open and closed groups. It emits, in a fixed order, any notices, section
 * headers, rows followed by dividers, ads and an import offer. Demo status is cached in demoState,
 * so the first answer is kept for every later call, whatever portfolio id is passed.
 */
package app.portfolio3

import android.content.Context
import app.ads2.AdController
import app.ads2.AdStyle
import app.adapter2.DividerItem
import app.adapter2.DividerItem.DividerType
import background.BackgroundSource
import app.cache.TopPortfoliosService
import calculations.PortfolioFilter
import calculations.SortField
import calculations.TimePeriod
import calculations.TransactionRepository
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.chips.GenericSingleTextField
import app.chips.RateFieldItem
import app.chips.SectionField
import app.core.SuspendingDispatchers as AppDispatchers
import app.factory2.PortfolioValuation
import app.holdings.adapter.CashField
import app.holdings.adapter.HoldingField
import app.market.Currency2
import app.model3.isCash
import app.portfolio.di.TransactionSync
import app.portfolio3.HoldingsListKey.CASH_SECTION
import app.portfolio3.HoldingsListKey.CLOSED_HOLDINGS_SECTION
import app.portfolio3.HoldingsListKey.Companion.idOffset
import app.portfolio3.HoldingsListKey.OFFER_IMPORT
import app.portfolio3.HoldingsListKey.OPENED_HOLDINGS_BY_MARKET_SECTION
import app.portfolio3.HoldingsListKey.OPENED_HOLDINGS_SECTION
import app.products.RemoteConfigManager
import app.transaction2.Holding
import app.transaction2.Portfolio
import app.transaction2.filterRelevant
import app.transaction2.isClosed
import app.transaction2.marketValue
import app.ui.addIfEmpty
import app.ui.addIfNotEmpty
import uimodel.CaptionModel
import uimodel.IconModel
import account2.FeedbackController
import com.velleto.investgeros.R
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs
import holdings.MissingHoldingField
import kotlin.math.abs
import portfolio.fields.ButtonRowField
import portfolio.fields.MissedCashField

/**
 * All collaborators are injected, and only demoState changes after construction, so calls on one
 * instance share that cached demo flag.
 */
class HoldingsListBuilder(
    private val adController: AdController,
    private val checkPortfolioIsDemoService: TransactionSync,
    private val context: Context,
    private val forbiddenPortfoliosService: TopPortfoliosService,
    private val holdingsService: PortfolioValuation,
    private val portfolioPrefs: PortfolioPrefs,
    private val rateController: FeedbackController,
    private val remoteConfig: RemoteConfigManager,
    private val transactionRepo: TransactionRepository
) {

    companion object {
        // Only the market at index 0 may carry an ad, and never for demo portfolios.
        private suspend fun addAdItem(
            isDemo: Boolean,
            builder: HoldingsListBuilder,
            adSlot: Int,
            items: ArrayList<Any>,
            pos: Int
        ) {
            // pos is a market's index in the full market map, empty markets included, so only the
            // first market in the set, STOCK, can ever receive an ad.
            if (pos > 0 || isDemo) return
            val ad = builder.adController.requestAd(adSlot, AdStyle.ITEM)
            // A null ad adds nothing, so the list simply has no ad slot.
            if (ad != null) items.add(ad)
        }
    }

    /**
     * These are single shared instances; the trailing-divider check near the end of buildItems
     * compares against this same thinPadding object.
     */
    private val thinPadding by lazy { DividerItem(DividerType.THIN_PADDED) }
    private val topPadding by lazy { ContentEdgeField(ContentEdgeField.Edge.TOP) }
    private val bottomPadding by lazy { ContentEdgeField(ContentEdgeField.Edge.BOTTOM) }
    private val cashTitle by lazy { context.getString(R.string.cash) }
    private val instrumentsTitle by lazy { context.getString(R.string.instruments) }
    private val closedInstrumentsTitle by lazy { context.getString(R.string.closed_instruments) }
    /**
     * When the placement setting equals "end", each market's ad follows its rows; for any other
     * value it precedes the market's header.
     */
    private val remoteConfigEnded by lazy { remoteConfig.placementsForHoldings == "end" }

    /**
     * setOf keeps insertion order, so this order fixes both the order of the market sections and
     * the index each market gets in buildItems.
     */
    private val markets: Set<Market> by lazy {
        setOf(
            Market.STOCK,
            Market.BOND,
            Market.ETF,
            Market.FUND,
            Market.FUTURE,
            Market.CRYPTO,
            Market.CURRENCY
        )
    }

    /**
     * A fresh map is made per build, with every market present up front and mapped to an empty
     * list, so lookups in buildItems find a bucket for each listed market.
     */
    private fun createMarketMap(): LinkedHashMap<Market, ArrayList<Holding>> {
        return markets.associateTo(LinkedHashMap()) {
            it to ArrayList()
        }
    }

    /**
     * Holdings without a ticker fall back to MissingHoldingField, which ignores the price mode.
     */
    private fun createHoldingItem(
        holding: Holding,
        clickable: Boolean,
        mode: TimePeriod
    ): DiffableItem = if (holding.ticker != null) {
        HoldingField(holding, clickable, mode)
    } else {
        MissingHoldingField(holding, clickable)
    }

    /**
     * A header gets the Empty background when nothing precedes it in the list and Filled
     * otherwise.
     */
    private fun List<Any>.sectionStyle() =
        if (isEmpty()) BackgroundSource.Empty else BackgroundSource.Filled

    private fun Map<Market, ArrayList<Holding>>.hasAnyHoldings() = any { it.value.isNotEmpty() }

    /**
     * 0 means not yet checked, 1 means demo and 2 means not demo.
     */
    private var demoState = 0

    /**
     * Only the first call asks the sync service; later calls return the cached result even for a
     * different portfolioId.
     */
    private suspend fun checkIsDemo(portfolioId: String): Boolean {
        if (demoState == 0) {
            demoState = if (checkPortfolioIsDemoService.syncAccount(portfolioId)) 1 else 2
        }
        return demoState == 1
    }

    private suspend fun buildItems(
        isForbidden: Boolean,
        isDemo: Boolean,
        holdings: List<Holding>,
        excludedCurrencies: Set<Currency2>,
        currencies: List<Currency2>,
        mode: TimePeriod,
        adSlot: Int
    ): ArrayList<Any> {
        val clickable = !isForbidden
        // The capacity is sized at two entries per holding because each row is followed by a
        // divider.
        val items = ArrayList<Any>(holdings.size * 2)

        val cash = ArrayList<Holding>()
        val closedHoldings = ArrayList<Holding>()
        val openedHoldings = ArrayList<Holding>()
        val holdingsByMarket = createMarketMap()
        val cashCurrencies = LinkedHashSet<Currency2>()
        // The set starts with the portfolio's currencies, gains the currency of each non-cash
        // ticker (its subvision when set), and is then reduced to currencies that have no cash
        // holding.
        val missingCashCurrencies = LinkedHashSet<Currency2>().apply { addAll(currencies) }
        for (holding in holdings) {
            val ticker = holding.ticker
            if (ticker != null) {
                if (ticker.isCash) {
                    cashCurrencies.add(ticker.currency)
                } else {
                    missingCashCurrencies.add(ticker.currency.subvision ?: ticker.currency)
                }
            }
            // Cash is checked first, then closed status. A holding with a null ticker or a market
            // outside the map gets a null lookup, so it lands in openedHoldings unless it is
            // closed.
            if (ticker?.isCash == true) {
                cash.add(holding)
            } else if (holding.isClosed) {
                closedHoldings.add(holding)
            } else if (holdingsByMarket[ticker?.market]?.add(holding) != true) {
                openedHoldings.add(holding)
            }
        }
        // For example, currencies [USD, EUR] plus a GBP stock and USD cash leave {EUR, GBP}, minus
        // any excluded currencies.
        missingCashCurrencies.apply {
            remove(Currency2.UNDEFINED)
            removeAll(cashCurrencies)
            removeAll(excludedCurrencies)
        }

        // A forbidden portfolio shows the button row instead of any rating prompt. The rating
        // prompt appears only when no cash warnings follow, and isReacted takes precedence over
        // isLocked.
        if (isForbidden) {
            items.add(topPadding)
            items.add(ButtonRowField.instance)
            items.add(thinPadding)
        } else if (missingCashCurrencies.isEmpty()) {
            if (rateController.isReacted) {
                items.addIfEmpty(topPadding)
                items.add(RateFieldItem(false))
                items.add(thinPadding)
            } else if (rateController.isLocked) {
                items.addIfEmpty(topPadding)
                items.add(RateFieldItem(true))
                items.add(thinPadding)
            }
        }
        // Top padding is requested only before the first missing-cash notice.
        for ((i, currency) in missingCashCurrencies.withIndex()) {
            if (i == 0) items.addIfEmpty(topPadding)
            items.add(MissedCashField(currency))
            items.add(thinPadding)
        }

        // The help icon on the cash header stays clickable even when rows are not.
        if (cash.isNotEmpty()) {
            items.add(
                SectionField(
                    CASH_SECTION.id,
                    cashTitle,
                    IconModel(R.drawable.ic_help_16dp, clickable = true),
                    items.sectionStyle()
                )
            )
        }
        for (i in cash) {
            items.add(CashField(i, clickable))
            items.add(thinPadding)
        }

        // withIndex runs before the filter, so the indices stay positions in the full map. If
        // STOCK is empty, BOND keeps index 1 and gets no ad.
        var holdingsByMarketState = holdingsByMarket.entries.iterator()
            .withIndex()
            .asSequence()
            .filter { it.value.value.isNotEmpty() }

        for ((i, item) in holdingsByMarketState) {
            val market = item.key
            val holdings = item.value

            if (!remoteConfigEnded) addAdItem(isDemo, this, adSlot, items, i)

            // Each market gets its own header id. For example, ordinal 2 gives the base id times 3
            // plus idOffset().
            val id = OPENED_HOLDINGS_BY_MARKET_SECTION.id * (market.ordinal + 1) + idOffset()
            items.add(SectionField(id, context.getString(market.titleId), background = items.sectionStyle()))
            for (holding in holdings) {
                items.add(createHoldingItem(holding, clickable, mode))
                items.add(thinPadding)
            }
            if (remoteConfigEnded) addAdItem(isDemo, this, adSlot, items, i)
        }

        val hasAnyHoldings = holdingsByMarket.hasAnyHoldings()
        // This counts the non-empty groups. The "instruments" header for unmatched open holdings
        // is shown only if another group also exists; if they are the only group, their rows
        // appear with no header.
        val displaySections = (if (cash.isNotEmpty()) 1 else 0) +
                (if (closedHoldings.isNotEmpty()) 1 else 0) +
                (if (openedHoldings.isNotEmpty()) 1 else 0) +
                (if (hasAnyHoldings) 1 else 0)
        if (displaySections > 1 && openedHoldings.isNotEmpty()) {
            items.add(SectionField(OPENED_HOLDINGS_SECTION.id, instrumentsTitle, background = items.sectionStyle()))
        }
        for (i in openedHoldings) {
            items.add(createHoldingItem(i, clickable, mode))
            items.add(thinPadding)
        }
        if (closedHoldings.isNotEmpty()) {
            items.add(SectionField(CLOSED_HOLDINGS_SECTION.id, closedInstrumentsTitle, background = items.sectionStyle()))
        }
        for (i in closedHoldings) {
            items.add(createHoldingItem(i, clickable, mode))
            items.add(thinPadding)
        }
        // The import offer appears whenever there are no non-cash holdings, so a cash-only
        // portfolio still shows it.
        if (closedHoldings.isEmpty() and openedHoldings.isEmpty() and !hasAnyHoldings) {
            val text = context.getString(R.string.import_transactions_title)
            items.add(
                GenericSingleTextField(
                    OFFER_IMPORT,
                    CaptionModel(text, R.style.LabelMedium),
                    IconModel(R.drawable.ic_import_24),
                    IconModel(R.drawable.ic_arraw_right_grey_24dp),
                    BackgroundSource.Bordered
                )
            )
        }
        // The divider after the last row is dropped, so the bottom padding follows content
        // directly.
        if (items.lastOrNull() == thinPadding) items.removeLast()

        items.addIfNotEmpty(bottomPadding)
        return items
    }

    /**
     * Dispatcher switches wrap the list work; buildItems itself runs on the caller's dispatcher.
     */
    suspend fun loadHoldings(
        portfolio: Portfolio,
        sortField: SortField,
        portfolioFilter: PortfolioFilter,
        excludedCurrencies: Set<Currency2>,
        adSlot: Int
    ): ArrayList<Any> {
        val showAll = when (portfolioFilter) {
            PortfolioFilter.ALL -> true
            PortfolioFilter.OPENED -> false
        }

        // The portfolio counts as forbidden when its id matches any fetched top portfolio.
        val forbiddenIds = forbiddenPortfoliosService.fetchTopPortfolios()
        val isForbidden = AppDispatchers.withDefault {
            forbiddenIds.firstOrNull { it.id == portfolio.id } != null
        }

        val isDemo = checkIsDemo(portfolio.id)

        val holdings = AppDispatchers.withDefault {
            val list = holdingsService.loadPositions(portfolio.id)
            // TICKER sorts by symbol, and compareValues puts null symbols first. VALUE negates
            // absolute market values so larger magnitudes come first, for example -500 before 200.
            // ADDED keeps the service's order.
            return@withDefault when (sortField) {
                SortField.TICKER -> list.sortedWith { o1, o2 ->
                    compareValues(o1.ticker?.symbol, o2.ticker?.symbol)
                }
                SortField.VALUE -> list.sortedWith { o1, o2 ->
                    compareValues(-abs(o1.marketValue), -abs(o2.marketValue))
                }
                SortField.ADDED -> list
            }
        }

        // Filtering runs after sorting, so the chosen order survives filterRelevant.
        val filteredHoldings = AppDispatchers.withDefault {
            if (showAll) holdings else holdings.filterRelevant()
        }
        // These currencies seed the missing-cash check in buildItems.
        val currencies = transactionRepo.getCurrencies(portfolio.id)
        val mode = portfolioPrefs.holdingPriceMode
        return buildItems(
            isForbidden,
            isDemo,
            filteredHoldings,
            excludedCurrencies,
            currencies,
            mode,
            adSlot
        )
    }
}
