/*
 * Runs one local search and combines it with remote results; TickerRepository.search calls it for
 * the initial source and again for each ticker list update.
 */
package app.search2;

import cy.a_2;

import dy.u_2;

import java.util.List;

import app.reactive.h_2;

final class SearchAndMergeSupplier extends u_2 implements a_2 {
  final TickerRepository repository;
  final String query;
  final List markets;
  final h_2 remoteSearch;

  SearchAndMergeSupplier(TickerRepository repository, String query, List markets, h_2 remoteSearch) {
    super(0);
    this.repository = repository;
    this.query = query;
    this.markets = markets;
    this.remoteSearch = remoteSearch;
  }

  /**
   * Each call starts a fresh Realm query through findTickers2, so changed tickers are picked up,
   * then hands each local list to a new MergeWithDbItems sharing remoteSearch.
   */
  @Override
  public final h_2 invoke() {
    h_2 dbTickers = this.repository.findTickers2(this.query, this.markets).O();
    MergeWithDbItems mergeWithDbItems = new MergeWithDbItems(this.remoteSearch, this.repository);
    return dbTickers.E(o -> mergeWithDbItems.invoke(o));
  }
}
