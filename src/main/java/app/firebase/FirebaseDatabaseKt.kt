/*
 * Exposes a lazily created database and runs callers' queries on its root reference, either as
 * reactive sources or as a suspending call that awaits the query's task.
 */
package app.firebase

import app.core.SuspendingDispatchers as AppDispatchers
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The lazy is synchronized by default, so the provider runs once, on first access.
 */
private val databaseLazy = lazy(DefaultDatabaseProvider)

fun getDatabase(): FirebaseDatabase =
    databaseLazy.value

fun querySingle(query: (DatabaseReference) -> DatabaseReference): app.reactive.x_2<DatabaseReference> =
    databaseSingle()
        .z(QueryRefMapper(query))

fun queryCompletable(query: (DatabaseReference) -> Task<*>): app.reactive.b_2 =
    databaseSingle()
        .u(QueryCompletableMapper(query))

suspend fun awaitQuery(query: (DatabaseReference) -> Task<*>) {
    AppDispatchers.withSingleThread {
        val reference = getDatabase().reference
        // A failed task rethrows its exception here.
        query(reference).await()
    }
}

private fun databaseSingle(): app.reactive.x_2<FirebaseDatabase> =
    app.reactive.x_2.x(::fetchDatabase)

private fun fetchDatabase(): FirebaseDatabase =
    getDatabase()
