/*
 * Retrofit GET declarations for MOEX ISS: search, security info, coupons, candle borders, candles,
 * market data and dividend history. Path segments build the URL, and most query parameters choose
 * which columns come back. iss.meta=off is sent on every call. getCoupons and getDividendHistory
 * are suspend and return the bean directly, while the rest return x_2.
 */
package dividends

import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseCandleBordersBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseCandlesBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseCouponsBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseDividendsBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseSearchBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseSecurityBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseTickersBean

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

import app.reactive.x_2

/**
 * API биржи MOEX ISS
 */
interface MoexApi {
    @f_2("iss/securities.json?iss.meta=off")
    fun searchSecurities(@t_2("q") query: String): x_2<MoexResponseSearchBean>

    /**
     * Only the listed board columns are returned, including each board's primary flag and history
     * range.
     */
    @f_2("iss/securities/{symbol}.json?iss.meta=off&boards.columns=secid,boardid,currencyid,market,engine,is_primary,history_from,history_till&description.columns=")
    fun getSecurity(@s_2("symbol") symbol: String): x_2<MoexResponseSecurityBean>

    /**
     * Both coupons and amortizations come back with no row limit, but only the coupon columns are
     * narrowed.
     */
    @f_2(
        "iss/securities/{symbol}/bondization.json?iss.meta=off&iss.only=coupons,amortizations&limit=unlimited&" +
                "coupons.columns=value,faceunit,coupondate,recorddate"
    )
    /**
     * As a suspend Retrofit call, it throws an HTTP error instead of wrapping it.
     */
    suspend fun getCoupons(@s_2("symbol") symbol: String): MoexResponseCouponsBean

    /**
     * Enum path values go into the URL in their string form.
     */
    @f_2("iss/engines/{engine}/markets/{markets}/boards/{board}/securities/{symbol}/candleborders.json?iss.meta=off&borders.columns=end,interval&iss.only=borders")
    fun getCandleBorders(
        @s_2("engine") engine: MarketType,
        @s_2("markets") markets: SecurityType,
        @s_2("board") board: TradingBoard,
        @s_2("symbol") secId: String
    ): x_2<MoexResponseCandleBordersBean>

    /**
     * Unlike the other methods, engine is a plain String here; interval and from are sent as query
     * values along with the column list.
     */
    @f_2("iss/engines/{engine}/markets/{markets}/boards/{board}/securities/{symbol}/candles.json?iss.meta=off")
    fun getCandles(
        @s_2("engine") engine: String,
        @s_2("markets") markets: SecurityType,
        @s_2("board") board: TradingBoard,
        @s_2("symbol") secId: String,
        @t_2("candles.columns") columns: String,
        @t_2("interval") interval: Int,
        @t_2("from") from: String
    ): x_2<MoexResponseCandlesBean>

    /**
     * The market segment is fixed to shares, so only the engine, board and symbol vary.
     */
    @f_2("iss/engines/{engine}/markets/shares/boards/{board}/securities/{symbol}.json?iss.meta=off")
    fun getSecurityDetails(
        @s_2("engine") engine: MarketType,
        @s_2("board") board: TradingBoard,
        @s_2("symbol") symbol: String,
        @t_2("securities.columns") securitiesColumns: String,
        @t_2("marketdata.columns") marketDataColumns: String,
    ): x_2<MoexResponseTickersBean>

    /**
     * Sort column and order are sent as query values alongside the two column lists.
     */
    @f_2("iss/engines/{engine}/markets/{markets}/boards/{board}/securities.json?iss.meta=off")
    fun getSecurities(
        @s_2("engine") engine: MarketType,
        @s_2("markets") markets: SecurityType,
        @s_2("board") board: TradingBoard,
        @t_2("securities.columns") securitiesColumns: String,
        @t_2("marketdata.columns") marketDataColumns: String,
        @t_2("sort_column") sortColumn: SecurityField,
        @t_2("sort_order") sortOrder: SortOrder
    ): x_2<MoexResponseTickersBean>

    /**
     * Returns only the registry close date, value and currency of each dividend.
     */
    @f_2("iss/securities/{symbol}/dividends.json?iss.meta=off&dividends.columns=registryclosedate,value,currencyid")
    suspend fun getDividendHistory(@s_2("symbol") symbol: String): MoexResponseDividendsBean
}
