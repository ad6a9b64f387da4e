package app.yahoo

import app.reactive.x_2
import io.reactivex.Single

/**
 * Hands a quote request to the auth service's retry, which signs in again when the crumb is
 * refused: `request.authRetry { authService.authRetrySingle(it) }`.
 */
internal fun <T> Single<T>.authRetry(retry: (x_2<T>) -> x_2<T>): x_2<T> = retry(x_2.wrap(this))
