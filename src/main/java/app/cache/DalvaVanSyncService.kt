/*
 * Totals the portfolios from GetAggPortfoliosService into one aggregate in the dashboard's
 * currency and saves it. syncAggPortfolios loads them, sums them inside a Realm transaction whose
 * Realm feeds the rate converter, then saves the result once the transaction returns;
 * observeAggPortfolios wraps that same call.
 */
package app.cache

import app.aggregate.DalvaVanSaver
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.CurrencyRateConverter
import app.portfolio.di.DashboardViewModel
import app.reactive.Flow
import database.RealmTransactor
import app.transaction2.DalvaVanData
import app.transaction2.Portfolio
import app.ui.rxSingle
import io.realm.Realm

class DalvaVanSyncService(
    private val currencyPairsRepo: CurrencyPairRepo,
    private val getAggPortfoliosService: GetAggPortfoliosService,
    private val dalvaVanSettings: DashboardViewModel,
    private val dalvaVanRepo: DalvaVanSaver
) {
    fun observeAggPortfolios(): Flow<DalvaVanData> = rxSingle { syncAggPortfolios() }

    suspend fun syncAggPortfolios(): DalvaVanData {
        // The target currency is read once, so every portfolio in this run converts into the same
        // quote.
        val quote = dalvaVanSettings.currency
        val portfolios = getAggPortfoliosService.loadAggPortfolios()
        val aggData = RealmTransactor.executeInTransaction {
            getDalvaVanData(
                currencyPairsRepo = currencyPairsRepo,
                realm = it,
                targetQuote = quote,
                portfolios = portfolios
            )
        }
        dalvaVanRepo.save(aggData)
        return aggData
    }
}

private fun getDalvaVanData(
    currencyPairsRepo: CurrencyPairRepo,
    realm: Realm,
    targetQuote: Currency2,
    portfolios: List<Portfolio>
): DalvaVanData {
    var marketValue = 0f
    var allTimeChange = 0f
    var dailyChange = 0f
    val converter = CurrencyRateConverter(currencyPairsRepo, realm, targetQuote)
    // Each amount is scaled by its portfolio's rate before adding: marketValue 100 at rate 2 adds
    // 200. An empty list yields all zeros and a count of 0.
    for (portfolio in portfolios) {
        val rate = converter.getRateInQuote(portfolio.currency)
        marketValue += portfolio.marketValue * rate
        dailyChange += portfolio.dailyChange * rate
        allTimeChange += portfolio.marketValueChange * rate
    }
    return DalvaVanData("default_agg_id", marketValue, allTimeChange, dailyChange, targetQuote, portfolios.size)
}
