package rx

import app.reactive.x_2
import io.reactivex.Single

/**
 * The call form that the Kotlin providers use for [RetryKt.retryWithBackoff]: once, one second
 * later, on a 5xx answer.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.retryWithBackoff(): x_2<T> =
    RetryKt.`retryWithBackoff$default`(x_2.wrap(this), 0L, 0L, 3, null) as x_2<T>
