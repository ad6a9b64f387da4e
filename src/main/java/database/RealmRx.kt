package database

import app.reactive.b_2
import app.reactive.x_2
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

/**
 * Realm work as Rx sources for the repositories: on subscription the default Realm is opened on the subscribing
 * thread, handed to the block and closed again. The Singles give one snapshot of what the block reads; the
 * Completables complete once the block has run, in one write transaction unless the block opens its own.
 */
object RealmRx {
    private fun <T> read(block: (Realm) -> T): T = Realm.getDefaultInstance().use(block)

    private fun write(block: (Realm) -> Any?) = read { realm -> realm.executeTransaction { block(it) } }

    fun <T> single(block: (Realm) -> T): x_2<T> = x_2.wrap(Single.fromCallable { read(block) })

    fun <T> query(block: (Realm) -> T): x_2<T> = single(block)

    fun <T> observeAsFlow(block: (Realm) -> T): x_2<T> = single(block)

    fun <T> observe(block: Realm.(Realm) -> T): x_2<T> = single { block(it, it) }

    fun completable(block: Realm.(Realm) -> Unit): b_2 = b_2.wrap(Completable.fromAction { write { block(it, it) } })

    fun executeCompletable(block: (Realm) -> Any?): b_2 = b_2.wrap(Completable.fromAction { write(block) })

    fun executeTransaction(block: (Realm) -> Any?): b_2 = executeCompletable(block)

    /** The block opens its own write transaction. */
    fun execute(block: (Realm) -> Any?): b_2 = b_2.wrap(Completable.fromAction { read(block) })

    /** The block opens its own write transaction. */
    fun completableWrite(block: Realm.() -> Unit): b_2 = execute(block)
}
