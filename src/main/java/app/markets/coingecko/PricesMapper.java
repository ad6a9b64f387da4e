/*
 * Turns a CoinGecko price response, keyed by coin id, into TickerBrief objects for the tickers
 * that asked for them. The constructor fixes the id-to-ticker map and the lower-case currency code
 * of the request. invoke parses each entry's JSON for that currency and builds a brief for the
 * matching ticker.
 */
package app.markets.coingecko;

import com.google.gson.JsonElement;

import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoPriceBean;

import app.model3.Ticker2;
import app.model3.TickerBrief;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PricesMapper extends u_2 implements l_2
{
    final Map tickersById;

    final String currencyCode;

    PricesMapper(final Map tickersById, final String currencyCode)
    {
        super(1);
        this.tickersById = tickersById;
        this.currencyCode = currencyCode;
    }

    public final List invoke(final Map map)
    {
        s_2.g(map, "map");
        // Read once, so every brief from one response shares the same fetch time.
        final long currentTimeMillis = System.currentTimeMillis();
        final Map idsToTickers = tickersById;
        final String code = currencyCode;
        final Collection briefs = new ArrayList();
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            final String key = (String)entry.getKey();
            final JsonElement json = (JsonElement)entry.getValue();
            final Ticker2 ticker = (Ticker2)idsToTickers.get(key);
            final TickerBrief brief;
            // Ids that the response has but the map lacks are skipped.
            if (ticker == null) {
                brief = null;
            } else {
                final CoingeckoPriceBean bean = CoingeckoPriceBean.Companion.fromJsonElement(json, code);
                // updated is scaled by 1000, e.g. 5 → 5000. The two nulls leave the brief's fifth
                // and sixth arguments empty.
                brief = new TickerBrief(ticker.getId(), bean.getPrice(), bean.getUpdated() * 1000L, bean.getChange(), null, null,
                        currentTimeMillis);
            }
            if (brief != null) {
                briefs.add(brief);
            }
        }
        return (List)briefs;
    }

    @Override
    public Object invoke(final Object p1)
    {
        return this.invoke((Map)p1);
    }
}
