/*
 * Combines local Realm tickers with SearchProvider results into one list of search fields. search
 * builds the remote flow once, then runs a local search through SearchAndMergeSupplier at start
 * and on each TickerListCache update, and mergeSearchResults merges each local list with every
 * remote list. The output of all these merges piles up in a per-call set via DistinctAccumulator.
 * findTickers2 runs TickerRealmQuery on storageScheduler, and remote failures go through
 * EmptyOnError.
 */
package app.search2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.reactive.h_2;
import app.reactive.w_2;
import app.reactive.x_2;

import px.g0_2;

import qx.p_2;

import search.ui.SearchTickerField;
import search.ui.TickerSearchItemField;

import database.RealmRx;

import app.model3.SearchItem;
import app.model3.Ticker2;

import app.marketdata.SearchProvider;

import app.marketdata2.TickerListCache;

import app.ui.TextUtilsKt;

public final class TickerRepository {
  public static final Companion Companion = new Companion(null);

  private final w_2 storageScheduler;
  private final SearchProvider searchProvider;
  private final TickerListCache updateTickersService;
  /**
   * Built from MarketIdsSupplier by px.l_2.a; getMarketIds reads it, and TickerRealmQuery uses
   * those ids as the excluded marketRegionId values.
   */
  private final px.k_2 marketIds = px.l_2.a(MarketIdsSupplier.INSTANCE);

  public TickerRepository(w_2 storageScheduler, TickerListCache updateTickersService, SearchProvider searchProvider) {
    this.storageScheduler = storageScheduler;
    this.updateTickersService = updateTickersService;
    this.searchProvider = searchProvider;
  }

  final Integer[] getMarketIds() {
    return (Integer[]) marketIds.getValue();
  }

  // Local tickers already found by the remote search are dropped; remote items are deduplicated by symbol, exchange and currency
  final List mergeSearchResults(List dbItems, List searchProviderItems) {
    // Two keys per remote item: searchSymbols uses lowercase symbol plus exchange, the map also
    // adds currency. Two remote items "abc"/"ex"/USD leave one map entry, the later item at the
    // first one's position, while "abc"/"ex"/EUR stays separate.
    LinkedHashMap searchSymbolMap = new LinkedHashMap();
    Set searchSymbols = new LinkedHashSet();

    for (SearchItem item : (List<SearchItem>) searchProviderItems) {
      String symbol = TextUtilsKt.toLowerCaseLocale(item.getSymbol() + item.getExchange());
      // A null currency becomes the text "null", so all currency-less items with the same symbol
      // and exchange share one key.
      String key = symbol + TextUtilsKt.toLowerCaseLocale(String.valueOf(item.getCurrency()));
      searchSymbols.add(symbol);
      searchSymbolMap.put(key, item);
    }

    List result = new ArrayList();

    for (Ticker2 ticker : (List<Ticker2>) dbItems) {
      String exchange = ticker.getExchange();
      // Without an exchange, the market region's enum name stands in, so such a local ticker is
      // dropped only if that name equals a remote exchange, ignoring case.
      if (exchange == null) {
        exchange = ticker.getMarketRegion().name();
      }

      // Matching ignores currency: local "abc" on "ex" is dropped when any remote item has symbol
      // "abc" and exchange "ex", whatever its currency.
      if (!searchSymbols.contains(TextUtilsKt.toLowerCaseLocale(ticker.getSymbol() + exchange))) {
        result.add(new SearchTickerField(ticker));
      }
    }

    Collection values = searchSymbolMap.values();
    Collection searchItemFields = new ArrayList(p_2.v(values, 10));

    for (SearchItem item : (Iterable<SearchItem>) values) {
      searchItemFields.add(new TickerSearchItemField(item));
    }

    // Kept local tickers come first, then remote items in the order their keys were first seen.
    result.addAll(searchItemFields);
    return result;
  }

  private final h_2 searchRemote(String query, Set markets) {
    return h_2.wrap(this.searchProvider
            .search2(query, markets)
            .onErrorResumeNext(error -> (org.reactivestreams.Publisher) EmptyOnError.INSTANCE.invoke(error)));
  }

  public final h_2 search(String query, List markets) {
    // An empty query returns at once without touching the database or SearchProvider.
    if (query.length() == 0) {
      return h_2.R(p_2.k());
    } else {
      // A new set per call keeps accumulated results from carrying over into another search.
      CopyOnWriteArraySet buffer = new CopyOnWriteArraySet();

      // An empty markets list is passed to search2 as null rather than as an empty set.
      Set marketSet = !markets.isEmpty() ? p_2.V0((Iterable) markets) : null;
      // Built once here and shared by every SearchAndMergeSupplier run, so each new local result
      // combines with this same remote flow.
      h_2 remoteSearch = searchRemote(query, marketSet).j0(jx.a_2.c()).f();

      SearchAndMergeSupplier searchAndMergeSupplier = new SearchAndMergeSupplier(this, query, markets, remoteSearch);

      // local results are merged once right away and again on every ticker list update
      h_2[] sources = new h_2[2];

      EmitSupplier emitSupplier = new EmitSupplier(searchAndMergeSupplier);
      sources[0] = h_2.R(g0_2.a).E(o -> (org.reactivestreams.Publisher) emitSupplier.invoke(o));

      h_2 tickerUpdates = h_2.wrap(this.updateTickersService.getTickers());
      EmitSupplierSecond emitSupplierSecond = new EmitSupplierSecond(searchAndMergeSupplier);
      sources[1] = tickerUpdates.E(o -> (org.reactivestreams.Publisher) emitSupplierSecond.invoke(o));

      // Both sources go into one flow via h_2.l, and every merged list then passes through
      // DistinctAccumulator.
      h_2 merged = h_2.l((Iterable) p_2.n(sources));

      DistinctAccumulator distinctAccumulator = new DistinctAccumulator(buffer);
      return merged.T(o -> distinctAccumulator.invoke(o));
    }
  }

  /**
   * The markets list goes unchanged to TickerRealmQuery, where empty means no market filter; the
   * query runs through RealmRx with storageScheduler.
   */
  public final x_2 findTickers2(String query, List markets) {
    return RealmRx.INSTANCE.query(new TickerRealmQuery(query, this, markets)).J(this.storageScheduler);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(dy.k_2 $constructor_marker) {
      this();
    }
  }
}
