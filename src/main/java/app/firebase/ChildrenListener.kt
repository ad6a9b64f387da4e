/*
 * Maps a snapshot's children into a list for the emitter; on error it detaches from the reference
 * before forwarding the error.
 */
package app.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

class ChildrenListener(
    private val reference: DatabaseReference,
    private val emitter: mw.y_2<Any>,
    private val mapper: (Any?) -> Any?,
) : kr.g_2 {
    override fun a(error: kr.a_2) {
        reference.removeEventListener(this)
        emitter.c(error.g())
    }

    override fun b(dataSnapshot: DataSnapshot) {
        if (emitter.b()) return
        // The mapper gets each child snapshot itself, not its value, and null results are dropped.
        dataSnapshot.children.mapNotNull(mapper).also(emitter::onSuccess)
    }
}
