/*
 * Turns one validated MOEX tickers response into a list of security quotes for one market and
 * board. The repository creates one instance per board, so both values are fixed for the life of
 * the mapper. invoke takes the securities and marketdata blocks from the response and hands them,
 * together with the market and board, to MoexSecurityMapper.instance.
 */
package moex.search;

import dividends.TradingBoard;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexDataBean;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseTickersBean;

import kotlin.jvm.functions.Function1;

import moex.MoexSecurityMapper;

import kotlin.jvm.internal.Lambda;
import dy.Intrinsics;

import java.util.List;

final class TickerListMapper extends Lambda<List> implements Function1<MoexResponseTickersBean, List> {
    /**
     * Captured from the repository's request loop: the market passed to getTickers and the board
     * this response was requested for.
     */
    final Market $market;
    final TradingBoard $tradingBoard;

    TickerListMapper(Market market, TradingBoard tradingBoard) {
        super(1);
        this.$market = market;
        this.$tradingBoard = tradingBoard;
    }

    @Override
    public final List invoke(MoexResponseTickersBean it) {
        Intrinsics.g(it, "it");
        MoexSecurityMapper moexSecurityMapper = MoexSecurityMapper.instance;
        Market market = this.$market;
        TradingBoard tradingBoard = this.$tradingBoard;
        MoexDataBean securities = it.getSecurities();
        // In the repository chain TickersValidator runs before this mapper, so both blocks are
        // already non-null when they arrive here.
        Intrinsics.d(securities);
        MoexDataBean marketdata = it.getMarketdata();
        Intrinsics.d(marketdata);
        return moexSecurityMapper.toSecurityQuotes(market, tradingBoard, securities, marketdata);
    }
}
