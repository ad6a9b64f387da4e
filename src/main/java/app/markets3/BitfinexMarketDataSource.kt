/*
 * Supplies crypto market quotes through the QuoteFetcher interface by reusing the market data base
 * class configured for Bitfinex.
 */
package app.markets3

import app.market.Exchange
import app.market.Exchange2
import app.market.api.CurrencyLabelApi
import app.market.api.FinexMarketData
import app.market.api.MarketDataApi
import app.marketdata.QuoteFetcher
import app.model3.Ticker2
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.rx2.await

class BitfinexMarketDataSource constructor(
  finexPubApi: MarketDataApi,
  finexDefaultApi: CurrencyLabelApi
) : FinexMarketData(finexPubApi, finexDefaultApi, Exchange2.BITFINEX), QuoteFetcher {

  override fun getProviderType(): Exchange = Exchange.BITFINEX
  override suspend fun fetchQuote(): List<Ticker2> {
    // await suspends until the Rx request finishes and rethrows its error; the result is cast
    // unchecked to List<Ticker2>.
    return getTopMarketTickerList(Market.CRYPTO).await() as List<Ticker2>
  }
}
