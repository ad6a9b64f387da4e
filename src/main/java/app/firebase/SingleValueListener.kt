/*
 * Maps each snapshot's value for the emitter; a mapper exception is forwarded through emitter.c,
 * and a null result detaches the listener and calls emitter.a.
 */
package app.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

class SingleValueListener(
    private val emitter: mw.n_2<Any>,
    private val mapper: (Any?) -> Any?,
    private val reference: DatabaseReference,
) : kr.g_2 {
    /**
     * Unlike ChildrenListener, this error path leaves the listener attached.
     */
    override fun a(error: kr.a_2) =
        emitter.c(error.g())

    override fun b(dataSnapshot: DataSnapshot) {
        if (emitter.b()) return
        // Only exceptions thrown by the mapper are caught here; the handlers run outside
        // runCatching.
        runCatching { mapper(dataSnapshot.value) }
            .onSuccess(::emitMappedValue)
            .onFailure(emitter::c)
    }

    private fun emitMappedValue(value: Any?) {
        if (value != null) {
            emitter.onSuccess(value)
        } else {
            // No usable value: stop listening and complete empty.
            reference.removeEventListener(this)
            emitter.a()
        }
    }
}
