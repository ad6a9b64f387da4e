/*
 * Runs the local ticker lookup on a given Realm: a substring match of the lowercased query against
 * searchString, minus the excluded market regions, optionally limited to the chosen markets,
 * capped at 50 and mapped to models. findTickers2 hands it to RealmRx.INSTANCE.query.
 */
package app.search2;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.storage.data.entity.TickerEntity;

import cy.l_2;

import dy.u_2;

import app.ui.TextUtilsKt;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qx.p_2;

import app.storage.realm.RealmQueriesKt;

import app.mapping.TickerMapper;

final class TickerRealmQuery extends u_2 implements l_2 {
  final String query;
  final TickerRepository repository;
  final List markets;

  TickerRealmQuery(String query, TickerRepository repository, List markets) {
    super(1);
    this.query = query;
    this.repository = repository;
    this.markets = markets;
  }

  public final List queryTickers(Realm realm) {
    // The query is lowercased with toLowerCaseLocale before contains, so "AP" and "ap" search
    // alike, and "ap" matches any searchString holding that substring.
    RealmQuery realmQuery = RealmQueriesKt.tickers(realm)
            .contains("searchString", TextUtilsKt.toLowerCaseLocale(this.query))
            .and()
            .not()
            .in("marketRegionId", this.repository.getMarketIds());

    // restrict to the selected markets, if any
    if (!this.markets.isEmpty()) {
      // An empty markets list adds no marketId filter, so all markets outside the excluded regions
      // are searched; otherwise the ids go into an Integer[] because in() takes an array.
      Collection marketIds = new ArrayList(p_2.v(this.markets, 10));

      for (Market market : (Iterable<Market>) this.markets) {
        marketIds.add(market.getId());
      }

      realmQuery.in("marketId", (Integer[]) marketIds.toArray(new Integer[0]));
    }

    // At most 50 entities are read; further matches are dropped, not paged.
    Iterable results = realmQuery.limit(50L).findAll();
    TickerMapper mapper = TickerMapper.INSTANCE;

    ArrayList tickers = new ArrayList(p_2.v(results, 10));
    for (TickerEntity entity : (Iterable<TickerEntity>) results) {
      tickers.add(mapper.toModel(entity));
    }

    return tickers;
  }

  @Override
  public Object invoke(Object o) {
    return this.queryTickers((Realm) o);
  }
}
