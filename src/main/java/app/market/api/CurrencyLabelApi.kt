package app.market.api

import app.reactive.x_2
import retrofit2.http.GET

/** Bitfinex's v2 configuration API (api.bitfinex.com): the display name of each currency code. */
interface CurrencyLabelApi {
    /** One list that holds a [code, name] pair per currency. */
    @GET("v2/conf/pub:map:currency:label")
    fun names(): x_2<List<List<List<String>>>>
}
