/*
 * Bridges RxJava and Kotlin Flow in both directions. fromObservable wraps an Observable in a
 * callbackFlow whose channel closes on completion or error, and whose end disposes the Rx
 * subscription; asObservable turns a Flow into a Flowable through a reactive-streams Publisher.
 */
package app.valbetec

import io.reactivex.Flowable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.reactive.asPublisher
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T : Any> ObservableSource<T>.fromObservable(): Flow<T> =
    callbackFlow {
        // If awaitClose runs before onSubscribe, it stores an empty disposable, so the later
        // compareAndSet fails and the new subscription is disposed at once.
        val disposable = AtomicReference<Disposable>()

        subscribe(
            object : Observer<T> {
                override fun onComplete() {
                    close()
                }

                override fun onSubscribe(d: Disposable) {
                    if (!disposable.compareAndSet(null, d)) {
                        d.dispose()
                    }
                }

                override fun onNext(t: T) {
                    try {
                        // Blocks the emitting Rx thread while the channel buffer is full, passing
                        // the collector's pace back to the source.
                        trySendBlocking(t)
                    } catch (e: InterruptedException) {
                        // ignore
                    }
                }

                override fun onError(e: Throwable) {
                    close(e)
                }
            },
        )

        // Swapping in an empty disposable marks the bridge closed for any late onSubscribe.
        awaitClose { disposable.getAndSet(Disposables.empty())?.dispose() }
    }

/**
 * The context is handed to asPublisher, which collects the Flow when the Flowable is subscribed.
 */
fun <T : Any> Flow<T>.asObservable(context: CoroutineContext = EmptyCoroutineContext): Flowable<T> = Flowable.fromPublisher(this.asPublisher(context))
