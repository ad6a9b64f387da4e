/*
 * Function object for download errors: an InterruptedIOException, which includes a socket timeout,
 * becomes a source holding an empty list, and any other throwable goes to x_2.r.
 */
package app.fenvotix;

import java.io.InterruptedIOException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.reactive.b0_2;
import app.reactive.x_2;

final class ErrorRecovery extends Lambda implements Function1 {
  public static final ErrorRecovery INSTANCE;

  ErrorRecovery() {
    super(1);
  }

  static {
    // The class holds no state, so one shared instance serves every caller.
    INSTANCE = new ErrorRecovery();
  }

  // An interrupted download yields an empty list instead of an error
  public final b0_2 recoverEmpty(Throwable e) {
    return e instanceof InterruptedIOException ? x_2.y(CollectionsKt.emptyList()) : x_2.r(e);
  }
  @Override
  public Object  invoke(Object dsl) {
    return this.recoverEmpty((Throwable)dsl);
  }

}
