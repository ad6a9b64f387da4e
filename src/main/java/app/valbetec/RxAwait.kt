/*
 * Suspends a coroutine until an RxJava Single or Maybe finishes, returning the success value,
 * throwing its error, or, for an empty Maybe, returning null. Each wait subscribes once and links
 * the subscription to the coroutine through disposeOnCancel.
 */
package app.valbetec

import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The value from onSuccess becomes the return value; onError makes the suspension point throw.
 */
suspend fun awaitSingle(responseReceiver: SingleSource<Any?>): Any? {
    return suspendCancellableCoroutine<Any?> { cont ->
        responseReceiver.subscribe(object : SingleObserver<Any?> {
            override fun onSubscribe(d: Disposable) {
                disposeOnCancel(cont, d)
            }

            override fun onError(e: Throwable) {
                cont.resumeWithException(e)
            }

            override fun onSuccess(t: Any) {
                cont.resume(t)
            }
        })
    }
}

/** The same wait, called on the Single itself. */
@Suppress("UNCHECKED_CAST")
@JvmName("awaitSingleOf")
suspend fun <T> SingleSource<T>.awaitSingle(): T = awaitSingle(this as SingleSource<Any?>) as T

/**
 * Unlike awaitSingle there are three ends, so a null result can mean an empty source.
 */
suspend fun awaitMaybe(includedBinding: MaybeSource<Any?>): Any? {
    return suspendCancellableCoroutine<Any?> { cont ->
        includedBinding.subscribe(object : MaybeObserver<Any?> {
            override fun onSubscribe(d: Disposable) {
                disposeOnCancel(cont, d)
            }

            override fun onSuccess(t: Any) {
                cont.resume(t)
            }

            // An empty Maybe resumes with null.
            override fun onComplete() {
                cont.resume(null)
            }

            override fun onError(e: Throwable) {
                cont.resumeWithException(e)
            }
        })
    }
}

// Disposes the Rx subscription when the waiting coroutine is cancelled.
fun disposeOnCancel(
    cont: CancellableContinuation<*>,
    d: Disposable,
) {
    // Registered from onSubscribe, before any result arrives, so cancelling at any later point
    // disposes the Rx subscription.
    cont.invokeOnCancellation {
        d.dispose()
    }
}
