/*
 * Function object bound to a TickerListPresenter that routes auto-update timer errors through
 * accessOnTimerProcedureError to the private onTimerProcedureError. That method wraps each error
 * in a SilentException before putting it on the error subject.
 */
package app.ui.ticker2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class TimerErrorHandler extends FunctionReferenceImpl implements Function1 {
    TimerErrorHandler(Object receiver) {
        super(1, receiver, TickerListPresenter.class, "onTimerProcedureError", "onTimerProcedureError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        accept((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void accept(Throwable p0) {
        TickerListPresenter.accessOnTimerProcedureError((TickerListPresenter) this.receiver, p0);
    }
}
