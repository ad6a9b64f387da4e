/*
 * Matches freshly fetched currency pairs against a fixed list of tickers and produces a price
 * snapshot for each ticker that has a pair. Pairs are keyed by the ticker id built from their pair
 * name and the provider's region, then each ticker's id is looked up in that map.
 */
package app.market.api;

import app.model3.Ticker2;
import app.model3.TickerBrief;

import currency.CurrencyPair;

import cy.l_2;

import dy.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import px.w_2;

import qx.k0_2;
import qx.p_2;

final class LatestTickerMapper extends u_2 implements l_2 {

    final List<Ticker2> tickers;

    final FinexMarketData marketData;

    LatestTickerMapper(List<Ticker2> tickers, FinexMarketData marketData) {
        super(1);
        this.tickers = tickers;
        this.marketData = marketData;
    }

    /**
     * Transforms a list of [CurrencyPair] into list of [TickerBrief].
     */
    private List<TickerBrief> toLatestTickers(List<CurrencyPair> finex) {
        // One timestamp is shared by every brief built in a call.
        long time = System.currentTimeMillis();
        // Keys use Ticker2.buildTickerId with this provider's region, so they match only tickers built
        // with the same pair and region.
        Collection entries = new ArrayList<>(p_2.v(finex, 10));
        for (CurrencyPair currencyPair : finex) {
            entries.add(w_2.a(
                    Ticker2.Companion.buildTickerId(currencyPair.getPair(), marketData.getMarketRegion()),
                    currencyPair));
        }
        Map<String, CurrencyPair> pairs = k0_2.s(entries);

        List<TickerBrief> briefs = new ArrayList(tickers.size());
        // Tickers with no matching pair are left out, so the result can be shorter than the input
        // list.
        for (Ticker2 ticker : tickers) {
            CurrencyPair pairUsd = pairs.get(ticker.getId());
            if (pairUsd != null) {
                briefs.add(new TickerBrief(ticker.getId(), pairUsd.getBid(), time, pairUsd.getAsk(),
                        null, null, time));
            }
        }
        return p_2.Q0(briefs);
    }

    @Override
    public Object invoke(Object currencyPairs) {
        return toLatestTickers((List<CurrencyPair>) currencyPairs);
    }
}
