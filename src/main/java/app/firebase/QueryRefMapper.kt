package app.firebase

import com.google.firebase.database.DatabaseReference
import app.firebase.FirebaseDatabase

internal class QueryRefMapper(
    private val query: (DatabaseReference) -> DatabaseReference,
) : (FirebaseDatabase) -> DatabaseReference {
    override fun invoke(db: FirebaseDatabase): DatabaseReference =
        query(db.reference)
}
