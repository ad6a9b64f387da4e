/*
 * Given one local result list, produces a flow of merged lists, one for each list that the remote
 * search flow emits.
 */
package app.search2;

import cy.l_2;

import dy.u_2;

import java.util.List;

import app.reactive.h_2;

final class MergeWithDbItems extends u_2 implements l_2 {
  final h_2 searchFlow;
  final TickerRepository repository;

  MergeWithDbItems(h_2 searchFlow, TickerRepository repository) {
    super(1);
    this.searchFlow = searchFlow;
    this.repository = repository;
  }

  /**
   * searchFlow is the remoteSearch built once in TickerRepository.search, so every local result
   * combines with that same flow; each item it emits, after V(jx.a_2.a()), goes through a
   * MergeProviderItems holding these dbItems.
   */
  public final org.reactivestreams.Publisher mergeWithDb(List dbItems) {
    h_2 observed = this.searchFlow.V(jx.a_2.a());
    MergeProviderItems mergeProviderItems = new MergeProviderItems(this.repository, dbItems);

    return observed.T(o -> mergeProviderItems.invoke(o));
  }

  @Override
  public Object invoke(Object o) {
    return this.mergeWithDb((List) o);
  }
}
