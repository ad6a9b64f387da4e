/*
 * Adapts a supplier to a one-argument function: apply ignores its kotlin.Unit value and returns
 * the supplier's result cast to a Publisher.
 */
package app.search2;

import cy.a_2;
import cy.l_2;

import dy.u_2;

import px.g0_2;

final class EmitSupplier extends u_2 implements l_2 {
  final a_2 supplier;

  EmitSupplier(a_2 supplier) {
    super(1);
    this.supplier = supplier;
  }

  /**
   * In TickerRepository.search the supplier is a SearchAndMergeSupplier, and this adapter builds
   * the first of the two sources.
   */
  public final org.reactivestreams.Publisher apply(kotlin.Unit it) {
    return (org.reactivestreams.Publisher) this.supplier.invoke();
  }

  @Override
  public Object invoke(Object o) {
    return this.apply((kotlin.Unit) o);
  }
}
