/*
 * Applies the query to the database root and wraps the resulting task as a completable that ends
 * when the task finishes.
 */
package app.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

internal class QueryCompletableMapper(
    private val query: (DatabaseReference) -> Task<*>,
) : (FirebaseDatabase) -> app.reactive.f_2 {
    override fun invoke(db: FirebaseDatabase): app.reactive.f_2 =
        query(db.reference).toCompletable()
}
