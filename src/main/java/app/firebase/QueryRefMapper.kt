/*
 * Turns a database into whatever reference the caller's query derives from its root reference.
 */
package app.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

internal class QueryRefMapper(
    private val query: (DatabaseReference) -> DatabaseReference,
) : (FirebaseDatabase) -> DatabaseReference {
    override fun invoke(db: FirebaseDatabase): DatabaseReference =
        query(db.reference)
}
