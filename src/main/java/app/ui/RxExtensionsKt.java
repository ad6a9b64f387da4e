/*
 * Extension helpers for the app's reactive types. They include builders that run a block on a
 * shared coroutine context, and registration of subscriptions with holders. Other operators attach
 * side-effect actions to subscription, success, error or an event, or turn errors of one type into
 * normal completion. Each side-effect helper wraps its action in a small local cy.l_2 class whose
 * invoke calls a typed method and returns px.g0_2.a. A private static forward method then adapts
 * that object to the lambda the underlying operator accepts.
 */
package app.ui;

import cy.p_2;

import dy.s_2;
import dy.u_2;

import app.reactive.w_2;
import app.reactive.x_2;

public abstract class RxExtensionsKt {
    /**
     * Read on every rxCompletable and rxSingle call; being volatile, a value written by one thread
     * is seen by the next call on another thread.
     */
    private static volatile kotlin.coroutines.CoroutineContext dispatcher = tx.h_2.a;

    public static final app.reactive.b_2 rxCompletable(p_2 block) {
        s_2.g(block, "block");
        // Passes the current dispatcher and the block to f10.f_2.b; rxSingle does the same through
        // f10.j_2.b.
        return f10.f_2.b(dispatcher, block);
    }

    public static final x_2 rxSingle(p_2 block) {
        s_2.g(block, "block");
        return f10.j_2.b(dispatcher, block);
    }

    public static final pw.b_2 addToHolder(pw.b_2 $this$addToHolder, DisposableHolder disposableHolder) {
        s_2.g($this$addToHolder, "<this>");
        s_2.g(disposableHolder, "disposableHolder");
        // Returns the same object, so registration can sit at the end of a call chain;
        // addToDisposable below follows the same pattern.
        disposableHolder.add($this$addToHolder);
        return $this$addToHolder;
    }

    public static final pw.b_2 addToDisposable(pw.b_2 $this$addToDisposable, pw.a_2 disposable) {
        s_2.g($this$addToDisposable, "<this>");
        s_2.g(disposable, "disposable");
        disposable.d($this$addToDisposable);
        return $this$addToDisposable;
    }

    public static final x_2 andThenJust(app.reactive.b_2 $this$andThenJust, Object value) {
        s_2.g($this$andThenJust, "<this>");
        // The value is first wrapped by x_2.y and then handed to e, so the returned x_2 is built
        // around that fixed value.
        x_2 andThen = $this$andThenJust.e(x_2.y(value));
        s_2.f(andThen, "this.andThen(Single.just(value))");
        return andThen;
    }

    /**
     * Runs the action on the given scheduler each time the single is subscribed to.
     */
    public static final x_2 doOnSubscribeOn(x_2 single, io.reactivex.Scheduler scheduler, kotlin.jvm.functions.Function0 action) {
        s_2.g(single, "<this>");
        s_2.g(scheduler, "scheduler");
        s_2.g(action, "action");
        // scheduleDirect queues the action and returns at once, so subscribing does not wait for
        // it. The Disposable it returns is dropped, so disposing the subscription does not cancel
        // an action that is already queued.
        return x_2.wrap(single.doOnSubscribe(disposable -> scheduler.scheduleDirect(action::invoke)));
    }

    /**
     * Ends the flowable without an error when it fails with an error of the given type; any other
     * error is passed on.
     */
    public static final app.reactive.h_2 ignoreErrorOfType(io.reactivex.Flowable flowable, kotlin.reflect.KClass type) {
        s_2.g(flowable, "<this>");
        s_2.g(type, "type");
        // isInstance also matches subclasses: with IOException as the type, a
        // FileNotFoundException also ends the stream empty.
        Class errorType = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
        return app.reactive.h_2.wrap(flowable.onErrorResumeNext((io.reactivex.functions.Function<Throwable, org.reactivestreams.Publisher>) error ->
                errorType.isInstance(error) ? io.reactivex.Flowable.empty() : io.reactivex.Flowable.error(error)));
    }

    public static final app.reactive.h_2 runOnEvent(app.reactive.h_2 $this$runOnEvent, cy.a_2 action) {
        s_2.g($this$runOnEvent, "<this>");
        s_2.g(action, "action");
        // The action is attached twice, once as the no-argument callback given to t and once as
        // the error callback given to v below, so it can run on either path.
        app.reactive.h_2 withAction = $this$runOnEvent.t(() -> invokeAction(action));
        final class InvokeOnError extends u_2 implements cy.l_2 {
            InvokeOnError() {
                super(1);
            }

            /**
             * The throwable is ignored; only the action runs.
             */
            public final void onError(Throwable e) {
                action.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return px.g0_2.a;
            }
        }
        cy.l_2 onError = new InvokeOnError();
        app.reactive.h_2 result = withAction.v(o -> forwardEventError(onError, o));
        s_2.f(result, "action: () -> Unit): Flo\u2026Error { action.invoke() }");
        return result;
    }

    /**
     * Called with no arguments by the callback given to t, sharing the same action with the error
     * path.
     */
    private static final void invokeAction(cy.a_2 action) {
        s_2.g(action, "$action");
        action.invoke();
    }

    private static final void forwardEventError(cy.l_2 tmp0, Object p1) {
        s_2.g(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    public static final app.reactive.h_2 runOnScheduler(app.reactive.h_2 $this$runOnScheduler, w_2 scheduler, cy.a_2 action) {
        s_2.g($this$runOnScheduler, "<this>");
        s_2.g(scheduler, "scheduler");
        s_2.g(action, "action");
        // On subscription the action is handed to the scheduler
        final class InvokeOnSubscribe extends u_2 implements cy.l_2 {
            InvokeOnSubscribe() {
                super(1);
            }

            private static final void runFlowableAction(cy.a_2 $action) {
                s_2.g($action, "$action");
                $action.invoke();
            }

            /**
             * The subscription argument is ignored; the action is passed to scheduler.b as a
             * Runnable instead of being run inline.
             */
            public final void onSubscribe(org.reactivestreams.Subscription subscription) {
                scheduler.b(() -> runFlowableAction(action));
            }

            @Override
            public Object invoke(Object o) {
                onSubscribe((org.reactivestreams.Subscription) o);
                return px.g0_2.a;
            }
        }
        cy.l_2 onSubscribe = new InvokeOnSubscribe();
        app.reactive.h_2 result = $this$runOnScheduler.y(o -> forwardFlowableSubscribe(onSubscribe, o));
        s_2.f(result, "scheduler: Scheduler, ac\u2026{ action.invoke() }\n    }");
        return result;
    }

    /**
     * Forwards the object given to the y callback unchanged to InvokeOnSubscribe.invoke.
     */
    private static final void forwardFlowableSubscribe(cy.l_2 tmp0, Object p1) {
        s_2.g(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    /**
     * Same pattern as the overload above, but for x_2: it hooks in through p and receives a pw.b_2
     * instead of a Subscription.
     */
    public static final x_2 runOnScheduler(x_2 $this$runOnScheduler, w_2 scheduler, cy.a_2 action) {
        s_2.g($this$runOnScheduler, "<this>");
        s_2.g(scheduler, "scheduler");
        s_2.g(action, "action");
        // On subscription the action is handed to the scheduler
        final class InvokeOnSubscribe extends u_2 implements cy.l_2 {
            InvokeOnSubscribe() {
                super(1);
            }

            private static final void runSingleAction(cy.a_2 $action) {
                s_2.g($action, "$action");
                $action.invoke();
            }

            public final void onSubscribe(pw.b_2 disposable) {
                scheduler.b(() -> runSingleAction(action));
            }

            @Override
            public Object invoke(Object o) {
                onSubscribe((pw.b_2) o);
                return px.g0_2.a;
            }
        }
        cy.l_2 onSubscribe = new InvokeOnSubscribe();
        x_2 result = $this$runOnScheduler.p(o -> forwardSingleSubscribe(onSubscribe, o));
        s_2.f(result, "scheduler: Scheduler, ac\u2026{ action.invoke() }\n    }");
        return result;
    }

    private static final void forwardSingleSubscribe(cy.l_2 tmp0, Object p1) {
        s_2.g(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    /**
     * The action runs on both outcomes: the success handler registered through q ignores the
     * value, and the error handler registered through o ignores the throwable.
     */
    public static final x_2 runOnSuccessOrError(x_2 $this$runOnSuccessOrError, cy.a_2 action) {
        s_2.g($this$runOnSuccessOrError, "<this>");
        s_2.g(action, "action");
        final class InvokeOnSuccess extends u_2 implements cy.l_2 {
            InvokeOnSuccess() {
                super(1);
            }

            public final void onSuccess(Object value) {
                action.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onSuccess(o);
                return px.g0_2.a;
            }
        }
        cy.l_2 onSuccess = new InvokeOnSuccess();
        x_2 withSuccess = $this$runOnSuccessOrError.q(o -> forwardSuccess(onSuccess, o));
        final class InvokeOnError extends u_2 implements cy.l_2 {
            InvokeOnError() {
                super(1);
            }

            public final void onError(Throwable e) {
                action.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return px.g0_2.a;
            }
        }
        cy.l_2 onError = new InvokeOnError();
        x_2 result = withSuccess.o(o -> forwardSingleError(onError, o));
        s_2.f(result, "action: () -> Unit): Sin\u2026Error { action.invoke() }");
        return result;
    }

    private static final void forwardSuccess(cy.l_2 tmp0, Object p1) {
        s_2.g(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    private static final void forwardSingleError(cy.l_2 tmp0, Object p1) {
        s_2.g(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    /**
     * Works like ignoreErrorOfType, but takes the app's own flowable type and checks the error
     * with KClass.isInstance, which also matches subclasses.
     */
    public static final app.reactive.h_2 completeOnError(app.reactive.h_2 $this$completeOnError, kotlin.reflect.KClass clazz) {
        s_2.g($this$completeOnError, "<this>");
        s_2.g(clazz, "clazz");
        // Errors of the given class complete the stream, all others are passed on
        final class CompleteIfInstance extends u_2 implements cy.l_2 {
            CompleteIfInstance() {
                super(1);
            }

            public final org.reactivestreams.Publisher resume(Throwable e) {
                s_2.g(e, "e");
                // A matching error yields h_2.A(), and any other error yields h_2.B(e), which
                // keeps the original throwable.
                return clazz.isInstance(e) ? app.reactive.h_2.A() : app.reactive.h_2.B(e);
            }

            @Override
            public Object invoke(Object o) {
                return resume((Throwable) o);
            }
        }
        cy.l_2 resume = new CompleteIfInstance();
        app.reactive.h_2 result = $this$completeOnError.b0(o -> forwardCompleteOnError(resume, o));
        s_2.f(result, "clazz: KClass<out Throwa\u2026ror<T>(e)\n        }\n    }");
        return result;
    }

    /**
     * Adapts the resume handler for b0; the cast holds because CompleteIfInstance.invoke returns
     * the Publisher produced by resume.
     */
    private static final org.reactivestreams.Publisher forwardCompleteOnError(cy.l_2 tmp0, Object p1) {
        s_2.g(tmp0, "$tmp0");
        return (org.reactivestreams.Publisher) tmp0.invoke(p1);
    }
}
