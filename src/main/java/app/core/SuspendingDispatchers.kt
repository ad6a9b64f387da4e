package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * AppDispatchers in the form its Kotlin callers use: each function runs the block on the dispatcher
 * that the AppDispatchers function of the same name uses, and returns its result.
 */
@Suppress("UNCHECKED_CAST")
object SuspendingDispatchers {

    suspend fun <T> withDefault(block: suspend CoroutineScope.() -> T): T =
        AppDispatchers.INSTANCE.withDefault(block as Function2<Any?, Any?, Any?>) as T

    suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T =
        AppDispatchers.INSTANCE.withIo(block as Function2<Any?, Any?, Any?>) as T

    suspend fun <T> withSingleThread(block: suspend CoroutineScope.() -> T): T =
        AppDispatchers.INSTANCE.withSingleThread(block as Function2<Any?, Any?, Any?>) as T

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        AppDispatchers.INSTANCE.withMain(block as Function2<Any?, Any?, Any?>) as T
}
