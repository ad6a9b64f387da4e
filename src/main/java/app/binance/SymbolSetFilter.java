/*
 * Filters the full Ticker2 list down to the requested symbols and turns each match into a
 * TickerBrief, keeping input order.
 */
package app.binance;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.model3.Ticker2;
import app.model3.TickerBrief;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SymbolSetFilter extends Lambda implements Function1 {
    /**
     * The set is stored as given, not copied, so it must not change while the filter runs.
     */
    final Set symbols;

    SymbolSetFilter(Set symbols) {
        super(1);
        this.symbols = symbols;
    }

    public final List filterBySymbols(List allTickers) {
        ArrayList briefs = new ArrayList();

        for (Object item : allTickers) {
            Ticker2 ticker = (Ticker2)item;
            TickerBrief tickerBrief = null;
            if (symbols.contains(ticker.getSymbol())) {
                // The brief copies id, last price, last datetime, price change, price hint and
                // sync datetime, with null in the sixth slot. Tickers whose symbol is absent
                // produce nothing.
                tickerBrief = new TickerBrief(ticker.getId(), ticker.getLastPrice(), ticker.getLastDatetime(), ticker.getPriceChange(), ticker.getPriceHint(), null, ticker.getSyncDatetime());
            }

            if (tickerBrief != null) {
                briefs.add(tickerBrief);
            }
        }

        return briefs;
    }

    @Override
    public Object invoke(Object allTickers) {
        return filterBySymbols((List) allTickers);
    }
}
