/*
 * Adapts errorSubject to a Kotlin Function1 so that the error path of ChartViewModel's refresh
 * chain can pass each Throwable straight to the subject.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/* Bound reference to the error subject's onNext. */
final class ErrorForwarder extends dy.p_2 implements Function1 {

    ErrorForwarder(Object receiver) {
        super(1, receiver, kx.b_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        emit((Throwable) o);
        return Unit.INSTANCE;
    }

    /**
     * A null Throwable is rejected. Any other throwable goes to the receiver given to the
     * constructor.
     */
    public final void emit(Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((kx.b_2) b).d(p0);
    }
}
