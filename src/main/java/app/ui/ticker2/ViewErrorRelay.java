/*
 * Function object bound to a PublishSubject that forwards each Throwable to its onNext.
 * onViewCreated uses it as the error callback of the price-update subscription, so those errors
 * reach the presenter's error subject unwrapped.
 */
package app.ui.ticker2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

final class ViewErrorRelay extends FunctionReferenceImpl implements Function1 {
    ViewErrorRelay(Object receiver) {
        super(1, receiver, PublishSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        accept((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void accept(Throwable p0) {
        ((PublishSubject) this.receiver).onNext(p0);
    }
}
