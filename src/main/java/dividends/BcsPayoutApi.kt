/*
 * Retrofit GET call that fetches one year of the BCS dividend calendar, with fixed order and
 * sorting parameters.
 */
package dividends

import com.velleto.investgeros.markets.providers.moex.data.bean.BcsPayoutResponseBean

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface BcsPayoutApi {
    @f_2("divcalendar/v1/dividends?order=2&sorting=1")
    suspend fun getDividendCalendar(@t_2(value = "year") year: Int): BcsPayoutResponseBean
}
