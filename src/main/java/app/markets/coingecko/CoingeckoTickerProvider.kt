/*
 * Serves crypto search and pricing from a cached coin list and the CoinGecko price endpoint.
 * search2 filters the cached list by the query's symbol part and turns the matches into search
 * items in the currency the query names. lookupItem and getTickers group items by currency, send
 * one price request per group, and build tickers from each response. In the shown code, only
 * getTickers calls the API; search reads only the cache.
 */
package app.markets.coingecko

import app.market.Currency2 as Currency
import app.market.Exchange
import app.marketdata.SearchProvider
import app.ui.toLowerCaseLocale
import app.ui.toUpperCaseLocale
import app.model3.SearchItem
import app.market.Exchange2
import app.model3.Ticker2 as Ticker
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoListItemBean
import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoPriceBean
import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.toSearchItem
import app.reactive.h_2
import app.reactive.x_2

class CoingeckoTickerProvider(
    private val api: CoingeckoApi,
    private val coingeckoTickers: CoingeckoTickersCache
) : SearchProvider {

    override fun getStage(): SearchProvider.Stage = SearchProvider.Stage.SECONDARY

    override fun getPriority(): Int = -1

    override fun search2(
        query: String,
        set: MutableSet<Any?>?
    ): h_2<List<SearchItem>> {
        // When the defaults check returns true for CRYPTO with this set, the search returns
        // h_2.A() at once and the cache is never read.
        if (SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, set, Market.CRYPTO)) return h_2.A()

        return (coingeckoTickers.tickers as x_2<List<CoingeckoListItemBean>>).z { tickers ->
            val (symbol, currency) = parseQuery(query)
            val symbolLowerCase = symbol.toLowerCaseLocale()

            tickers.mapNotNull {
                // The name is lowercased before matching, but the stored symbol is not, so a
                // symbol matches only if its stored form contains the lowercased query text.
                val isInName = it.name.toLowerCaseLocale().contains(symbolLowerCase)
                val isInSymbol = it.symbol.contains(symbolLowerCase)

                if (isInName or isInSymbol) {
                    // Every match gets the currency taken from the query, for example EUR for
                    // "eth/eur".
                    it.toSearchItem(currency)
                } else null
            }
        }.O()
    }

    /**
     * Splits "symbol/currency" or "symbol currency" queries; falls back to USD
     */
    private fun parseQuery(query: String): Pair<String, Currency> {
        // Splits on a slash or a space, so "btc/eur" and "btc eur" both become ["btc", "eur"];
        // only the first and last parts are used.
        val parts = query.split("/", " ")

        return if (parts.size > 1) {
            val symbol = parts.first()
            val currencyString = parts.last().toUpperCaseLocale()

            // A currency name that is not defined falls back to USD, so "btc xyz" searches for
            // "btc" priced in USD.
            val currency = Currency.Companion.fromName(currencyString).definedOrNull()
                ?: Currency.USD

            symbol to currency
        } else {
            // With no separator, the whole query is the symbol.
            query to Currency.USD
        }
    }
    override fun lookupItem(
        searchItem: SearchItem
    ): x_2<Ticker> {
        // If the response has no entry for the item's symbol, the list is empty and first() throws
        // NoSuchElementException.
        return getTickers(listOf(searchItem)).z { it.first() }
    }

    fun getTickers(searchItems: List<SearchItem>): x_2<List<Ticker>> {
        // mutableMapOf keeps insertion order, so groups follow the order in which each currency
        // first appears. A null currency forms its own group, separate from USD, even though both
        // are priced in USD.
        val destinationMap = mutableMapOf<Currency?, MutableList<SearchItem>>()

        searchItems.forEach { searchItem ->
            val currency = searchItem.currency

            val items = destinationMap.getOrPut(currency) {
                mutableListOf()
            }

            items += searchItem
        }

        val flows = destinationMap.entries.map { (nullableCurrency, searchItems) ->
            val currency = nullableCurrency ?: Currency.USD

            // The vs_currency parameter is the lowercased enum name, for example USD becomes
            // "usd".
            val currencyId = currency.name.toLowerCaseLocale()

            // All ids in the group go in one request, for example "bitcoin,ethereum".
            val joinedIds = searchItems.joinToString(",") {
                it.symbol.toLowerCaseLocale()
            }

            api.fetchPrices(joinedIds, currencyId).z {
                searchItems.mapNotNull { searchItem ->
                    val priceJson = it[searchItem.symbol]

                    priceJson?.let {
                        val price = CoingeckoPriceBean.fromJsonElement(
                            priceJson, currencyId
                        )

                        val symbol = searchItem.symbol.toUpperCaseLocale()

                        val displayText = searchItem.displayText

                        val ticker = Ticker(
                            displayText,
                            searchItem.name,
                            Exchange2.COINGECKO,
                            currency,
                            price.price,
                            price.updated * 1000L,
                            price.getChange(),
                            Market.CRYPTO,
                            null,
                            null,
                            System.currentTimeMillis(),
                            "CoinGecko",
                            TickerMapper.INSTANCE.buildTickerId(symbol, displayText)
                        )

                        ticker
                    }
                }
            }
        }

        // Merges every per-currency request into one flat list. The result is ordered by currency
        // group, with input order kept inside each group.
        return x_2.R(flows) { result ->
            (result.toList() as List<List<Ticker>>).flatten()
        }
    }

}
