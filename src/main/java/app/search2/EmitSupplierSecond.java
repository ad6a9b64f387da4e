package app.search2;

import cy.a_2;
import cy.l_2;

import dy.u_2;

import px.g0_2;

final class EmitSupplierSecond extends u_2 implements l_2 {
  final a_2 supplier;

  EmitSupplierSecond(a_2 supplier) {
    super(1);
    this.supplier = supplier;
  }

  /**
   * The update value is ignored. Only its arrival starts another local query and merge.
   */
  public final z20.a_2 apply(g0_2 it) {
    return (z20.a_2) this.supplier.invoke();
  }

  @Override
  public Object invoke(Object o) {
    return this.apply((g0_2) o);
  }
}
