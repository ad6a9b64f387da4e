/*
 * Expands a map from ticker to years into a flat list of TickerYearItem, one per ticker and year
 * pair. load copies the map and wraps the expansion in a callable flow, so the list is built only
 * when that flow runs, not during the call to load.
 */
package app.history;

import app.adapter.TickerYearItem;

import app.model3.Ticker2;

import dy.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reactive.x_2;

import qx.p_2;

public final class PriceHistoryReader {

    public final x_2 load(Map<Ticker2, ? extends List<Integer>> tickerYearMap) {
        s_2.g(tickerYearMap, "tickerYearMap");
        // The copy snapshots the entries at call time, so later changes to the caller's map do not
        // reach the list built when the flow runs.
        HashMap copy = new HashMap(tickerYearMap);
        x_2 flow = x_2.x(() -> {
                return toTickerYearItems(copy);
            }).J(jx.a_2.a());
        s_2.f(flow, "fromCallable {\n         …Schedulers.computation())");
        return flow;
    }

    private static final List toTickerYearItems(HashMap hashMap) {
        s_2.g(hashMap, "$copy");
        List arrayList = new ArrayList();
        Set<Map.Entry> entries = hashMap.entrySet();
        s_2.f(entries, "copy.entries");
        for (Map.Entry entry : entries) {
            s_2.f(entry, "entry");
            Ticker2 key = (Ticker2) entry.getKey();
            List years = (List) entry.getValue();
            s_2.f(years, "years");
            // A ticker with an empty year list adds no items; one with years 2020 and 2021 adds
            // two. Tickers follow HashMap iteration order, which is not fixed.
            for (Number number : (List<Number>) years) {
                int year = number.intValue();
                s_2.f(key, "ticker");
                arrayList.add(new TickerYearItem(key, year));
            }
        }
        return p_2.Q0(arrayList);
    }
}
