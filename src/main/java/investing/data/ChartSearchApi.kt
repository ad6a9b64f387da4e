/*
 * Declares Retrofit endpoints for fetching candlestick chart data of a pair and for searching
 * pairs by text, each taking request headers supplied by the caller.
 */
package investing.data

import com.velleto.investgeros.markets.providers.investingcom.bean.CandlesResponseBean
import com.velleto.investgeros.markets.providers.investingcom.bean.SearchResponseBean

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

import app.reactive.x_2

interface ChartSearchApi {

    /**
     * The relative path carries fixed query options for candlestick type, 500 candles, no events
     * and a volume series, and Retrofit appends pair_id and pair_interval to it.
     */
    @f_2("common/modules/js_instrument_chart/api/data.php?chart_type=candlestick&candle_count=500&events=no&volume_series=yes")
    fun fetchCandles(
        @j_2 headers: Map<String, String>,
        @t_2("pair_id") pairId: Int,
        @t_2("pair_interval") interval: String
    ): x_2<CandlesResponseBean>

    /**
     * Form-encoded POST, so the search text is sent in the request body as the search_text field.
     */
    @e_2
    @o_2("search/service/searchTopBar")
    fun searchPairs(
        @j_2 headers: Map<String, String>,
        @c_2("search_text") text: String
    ): x_2<SearchResponseBean>
}
