package database

import app.storage.StorageScheduler
import io.realm.Realm
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs Realm work for the repositories: each call opens the default Realm on the storage executor, hands it to the
 * block and closes it again. The writing members run the block in one write transaction, which a throw rolls back
 * whole; the reading members run it without one.
 */
object RealmTransactor {
    private val dispatcher by lazy { StorageScheduler.INSTANCE.executor.asCoroutineDispatcher() }

    private suspend fun <T> run(write: Boolean, block: (Realm) -> T): T = withContext(dispatcher) {
        Realm.getDefaultInstance().use { realm ->
            if (write) {
                var result: Any? = null
                realm.executeTransaction { result = block(it) }
                @Suppress("UNCHECKED_CAST")
                result as T
            } else {
                block(realm)
            }
        }
    }

    suspend fun <T> read(block: (Realm) -> T): T = run(false, block)

    suspend fun <T> query(block: Realm.() -> T): T = run(false, block)

    suspend fun <T> executeQuery(block: (Realm) -> T): T = run(false, block)

    suspend fun <T> write(block: (Realm) -> T): T = run(true, block)

    suspend fun <T> transaction(block: Realm.() -> T): T = run(true, block)

    suspend fun <T> transact(block: (Realm) -> T): T = run(true, block)

    suspend fun <T> execute(block: (Realm) -> T): T = run(true, block)

    suspend fun <T> executeTransaction(block: (Realm) -> T): T = run(true, block)

    suspend fun <T> executeInTransaction(block: (Realm) -> T): T = run(true, block)

    suspend fun <T> performTransaction(block: (Realm) -> T): T = run(true, block)
}
