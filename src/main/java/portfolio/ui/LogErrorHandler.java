/*
 * One-argument Kotlin function that logs a Throwable at error level under the tag "Portfolios" and
 * returns Unit; PortfolioFieldsViewModel uses INSTANCE for load failures.
 */
package portfolio.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogErrorHandler extends Lambda implements Function1 {
  public static final LogErrorHandler INSTANCE = new LogErrorHandler();

  LogErrorHandler() {
    super(1);
  }

  public final void logError(Throwable t) {
    Log.e("Portfolios", "cannot get portfolios", t);
  }

  @Override
  public Object invoke(Object p1) {
    logError((Throwable) p1);
    return Unit.INSTANCE;
  }
}
