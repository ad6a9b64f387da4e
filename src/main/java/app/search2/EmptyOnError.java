/*
 * Stateless error handler, shared through INSTANCE, that searchRemote passes to onErrorResumeNext.
 */
package app.search2;

import cy.l_2;

import dy.u_2;

import app.reactive.h_2;

import qx.p_2;

import org.reactivestreams.Publisher;

final class EmptyOnError extends u_2 implements l_2 {
  public static final EmptyOnError INSTANCE = new EmptyOnError();

  EmptyOnError() {
    super(1);
  }

  /**
   * The Throwable is discarded without logging, and the flow continues with h_2.R(p_2.k()) instead
   * of failing the whole search.
   */
  public final Publisher emptyListOnError(Throwable e) {
    return h_2.R(p_2.k());
  }

  @Override
  public Object invoke(Object o) {
    return this.emptyListOnError((Throwable) o);
  }
}
