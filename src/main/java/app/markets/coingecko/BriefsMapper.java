/*
 * Turns a fetched CoinGecko coin list into search items for only the coins a caller asked about.
 * The constructor fixes a map from coin id to lower-case base symbol, and a quote currency. invoke
 * keeps, in list order, each coin whose id is a key of that map and whose symbol matches the
 * mapped value. It then converts each kept coin with toSearchItem in the fixed currency.
 */
package app.markets.coingecko;

import app.market.Currency2;

import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoListItemBean;
import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoListItemBeanKt;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import qx.p_2;

final class BriefsMapper extends u_2 implements l_2
{
    final Map symbolsById;

    final Currency2 currency;

    BriefsMapper(final Map symbolsById, final Currency2 currency)
    {
        super(1);
        this.symbolsById = symbolsById;
        this.currency = currency;
    }

    public final List invoke(final List items)
    {
        s_2.g(items, "items");
        final Iterable allItems = items;
        final Map idsToSymbols = symbolsById;
        // Keep only coins whose id and symbol both match a requested ticker
        final Collection matching = new ArrayList();
        for (final Object element : allItems) {
            final CoingeckoListItemBean it = (CoingeckoListItemBean)element;
            // An id absent from the map gives null, and the coin is skipped, so only requested ids
            // can pass.
            final String value = (String)idsToSymbols.get(it.getId());
            if (value == null || !s_2.b(it.getSymbol(), value)) {
                continue;
            }
            matching.add(element);
        }
        final Iterable matchingItems = (Iterable)matching;
        final Currency2 quoteCurrency = currency;
        final Collection searchItems = new ArrayList(p_2.v(matchingItems, 10));
        for (final Object element : matchingItems) {
            final CoingeckoListItemBean it2 = (CoingeckoListItemBean)element;
            searchItems.add(CoingeckoListItemBeanKt.toSearchItem(it2, quoteCurrency));
        }
        return (List)searchItems;
    }

    /**
     * Untyped entry point. It casts its argument to List, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(final Object p1)
    {
        return this.invoke((List)p1);
    }
}
