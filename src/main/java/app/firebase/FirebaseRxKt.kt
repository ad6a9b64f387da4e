/*
 * Bridges Play Services tasks and database references to coroutines and reactive types: tasks
 * become suspending calls or completables, while references feed values through
 * SingleValueListener or child lists through ChildrenListener, each listener removed in the
 * emitter's d callback.
 */
package app.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes from the completion listener: a non-null task exception is thrown to the caller,
 * otherwise Unit is returned.
 */
suspend fun Task<*>.await() =
    suspendCoroutine<Unit> { continuation ->
        addOnCompleteListener { finished ->
            finished.exception?.let(continuation::resumeWithException)
                ?: continuation.resume(Unit)
        }
    }

fun Task<*>.toCompletable(): app.reactive.b_2 =
    app.reactive.b_2.i { emitter -> addCompletionEmitter(emitter) }

private fun Task<*>.addCompletionEmitter(emitter: mw.c_2) {
    addOnCompleteListener { completed -> emitCompletion(emitter, completed) }
}

// Completes once the task has finished, whatever its outcome.
private fun emitCompletion(emitter: mw.c_2, completed: Task<*>) {
    if (!emitter.b()) emitter.a()
}

private fun DatabaseReference.observeValues(mapper: (Any?) -> Any?): app.reactive.m_2<Any> =
    app.reactive.m_2.b { emitter -> attachSingleListener(emitter, mapper) }

private fun DatabaseReference.attachSingleListener(
    emitter: mw.n_2<Any>,
    mapper: (Any?) -> Any?,
) {
    val listener = SingleValueListener(emitter, mapper, this)
    // addValueEventListener fires on every change, so the listener keeps receiving snapshots until
    // it is removed.
    addValueEventListener(listener)
    emitter.d { removeEventListener(listener) }
}

/**
 * Example: "42" emits 42, while "abc" maps to null, which detaches the listener.
 */
fun DatabaseReference.observeLong(): app.reactive.m_2<Any> =
    observeValues(ParseLongMapper)

fun DatabaseReference.observeMap(): app.reactive.m_2<Any> =
    observeValues(ToMapMapper)

fun DatabaseReference.observeString(): app.reactive.m_2<Any> =
    observeValues(ToStringMapper)

/**
 * Here the mapper receives child snapshots, not raw values.
 */
fun DatabaseReference.observeList(mapper: (Any?) -> Any?): app.reactive.x_2<Any> =
    app.reactive.x_2.l { emitter -> attachListListener(emitter, mapper) }

private fun DatabaseReference.attachListListener(
    emitter: mw.y_2<Any>,
    mapper: (Any?) -> Any?,
) {
    val listener = ChildrenListener(this, emitter, mapper)
    addValueEventListener(listener)
    emitter.d { removeEventListener(listener) }
}
