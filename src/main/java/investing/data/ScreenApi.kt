/*
 * Declares Retrofit endpoints for loading screen data, one for a single pair as a suspend call and
 * one for several pairs at once.
 */
package investing.data

import com.velleto.investgeros.markets.providers.investingcom.bean.ScreenResponseBean

import retrofit2.http.GET as f_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.Query as t_2

import app.reactive.x_2

interface ScreenApi {

    /**
     * An absolute URL makes Retrofit ignore the base URL for this call, and the suspend form
     * returns the parsed body directly instead of a wrapper.
     */
    @f_2("https://aappapi.investing.com/get_screen.php?v2=1&include_pair_attr=false&screen_ID=87&additionalTimeframes=Yes&time_utc_offset=0&skinID=2&lang_ID=1")
    suspend fun fetchScreen(
        @j_2 headers: Map<String, String>,
        @t_2("pair_ID") pairId: Int
    ): ScreenResponseBean

    /**
     * Resolved against the base URL; the pair ids go in as one pairs_IDs string, and the Boolean
     * is sent as true or false.
     */
    @f_2("get_screen.php?time_utc_offset=0&skinID=2&lang_ID=1&screen_ID=22")
    fun fetchScreens(
        @j_2 headers: Map<String, String>,
        @t_2("pairs_IDs") pairs: String,
        @t_2("include_pair_attr") includePairAttr: Boolean
    ): x_2<ScreenResponseBean>

}
