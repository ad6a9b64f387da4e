/*
 * Retrofit interface with two form-encoded POST requests that return the raw response body. One
 * asks for today's security prices and the other for a given date sent as year, month and day
 * fields. Both send a `submit` field that defaults to "CSV Format".
 */
package app.fenvotix

import retrofit2.Response as d0_2
import app.reactive.x_2
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import okhttp3.ResponseBody as e0_2

interface FenvoTixApi {
    @FormUrlEncoded
    @POST("GA-FI/FenvoTix/todaySecurityPriceDate.htm")
    fun getTodayValues(
        @Field("submit") format: String = "CSV Format"
    ) : x_2<d0_2<e0_2>>

    @FormUrlEncoded
    @POST("GA-FI/FenvoTix/selectSecurityPriceDate.htm")
    fun getValuesForDate(
            @Field("priceDate.year") year: Int,
            @Field("priceDate.month") month: Int,
            @Field("priceDate.day") day: Int,
            @Field("submit") format: String = "CSV Format"
    ) : x_2<d0_2<e0_2>>
}
