/*
 * Declares a Retrofit POST call sending a raw string body to the location's scan path, returning
 * the response bean.
 */
package app.tradingview

import app.reactive.x_2 as Flow
import com.velleto.investgeros.markets.providers.tradingview.data.bean.TradingViewScanResponseBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TradingViewScanApi {
    @POST("{location}/scan")
    fun scan(@Path("location") location: Location, @Body body: String): Flow<TradingViewScanResponseBean>
}
