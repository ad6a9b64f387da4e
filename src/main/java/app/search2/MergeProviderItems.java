/*
 * Binds one list of local database tickers so each remote result list can be merged with it.
 */
package app.search2;

import cy.l_2;

import dy.u_2;

import java.util.List;

final class MergeProviderItems extends u_2 implements l_2 {
  final TickerRepository repository;
  final List dbItems;

  MergeProviderItems(TickerRepository repository, List dbItems) {
    super(1);
    this.repository = repository;
    this.dbItems = dbItems;
  }

  /**
   * Delegates to mergeSearchResults with the bound local list first, so kept local tickers come
   * before remote items in the output.
   */
  public final List apply(List searchProviderItems) {
    return this.repository.mergeSearchResults(this.dbItems, searchProviderItems);
  }

  @Override
  public Object invoke(Object o) {
    return this.apply((List) o);
  }
}
