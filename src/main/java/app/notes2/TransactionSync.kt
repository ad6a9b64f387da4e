/*
 * Reads, writes and removes transaction records in a Firebase Realtime Database tree split into
 * transaction_data, which holds csv text, and transaction_updates, which holds an updated number.
 * Both branches are normally keyed by user id, then by the id of the portfolio the transactions
 * belong to. Each public method builds a path from the branch constants and wraps it in a small
 * function object that maps the root DatabaseReference to a child reference or a Task. That object
 * then goes to querySingle, queryCompletable or awaitQuery. Saves and deletes act on both
 * branches, with the data step ordered before the updates step.
 */
package app.notes2

import com.velleto.investgeros.sync.data.bean.TransactionsUpdatedBean
import com.velleto.investgeros.sync.data.entity.CloudTransactions
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import app.firebase.awaitQuery
import app.firebase.querySingle
import app.firebase.observeList
import app.firebase.queryCompletable
import app.firebase.toMaybeString
import app.reactive.b0_2
import app.reactive.b_2
import app.reactive.m_2
import app.reactive.q_2
import app.reactive.x_2

internal class TransactionSync {

    companion object {
        /**
         * Branch names shared by every path helper and by deleteTransactions, so reads, writes and
         * removals all agree on the tree layout.
         */
        private const val TRANSACTION_UPDATES = "transaction_updates"

        @Suppress("SpellCheckingInspection")
        private const val TRANSACTION_DATA = "transaction_data"
    }

    // Fetch operations
    fun getTransactionData(userId: String, portfolioId: String): m_2<String> {
        // For user u1 and portfolio p7 the path is transaction_data/u1/p7, because transactions
        // are stored per portfolio id rather than per single transaction.
        val path = transactionDataPath(userId, portfolioId)

        return querySingle(TransactionDataRefResolver(path))
            .v(TransactionDataReader::invoke)
    }

    fun getUserTransactionUpdates(userId: String): x_2<List<TransactionsUpdatedBean>> {
        // The full path is built here, so the resolver only appends it. This yields
        // transaction_updates/<userId>, the parent of every entry that TransactionUpdatesWriter
        // stores.
        val path = userTransactionUpdatesPath(userId)

        return querySingle(UserTransactionUpdatesRefResolver(path))
            .t(UserTransactionUpdatesReader::invoke)
    }

    // Delete Operations
    suspend fun deleteTransactions(tid: String) {
        // No user segment is inserted, so tid sits directly under the branch name, as in
        // transaction_data/<tid>.
        val transactionDataPath = "$TRANSACTION_DATA/$tid"
        awaitQuery(TransactionDataRemover(transactionDataPath))

        val transactionUpdatesPath = "$TRANSACTION_UPDATES/$tid"
        // Runs only after the data removal's await has returned.
        awaitQuery(TransactionUpdatesRemover(transactionUpdatesPath))
    }

    // Bulk delete transactions by portfolio ID
    fun deleteTransactionsForPortfolios(userId: String, portfolioIds: List<String>): b_2 {
        // For portfolio ids [a, b] this builds removal pairs for transaction_data/<userId>/a and
        // transaction_updates/<userId>/a, then the same pair for b. The list of pairs is handed to
        // b_2.h.
        return portfolioIds
            .map { portfolioId ->
                val dataPath = transactionDataPath(userId, portfolioId)
                val updatesPath = transactionUpdatesPath(userId, portfolioId)
                val dataSequence = queryCompletable(TransactionDataByIdRemover(dataPath))
                val updateSequence = queryCompletable(TransactionUpdatesByIdRemover(updatesPath))
                dataSequence.c(updateSequence)
            }
            .let { sequences ->
                b_2.h(sequences)
            }
    }

    // Write Operations
    fun saveTransactions(userId: String, transactions: CloudTransactions): b_2 {
        // Both paths end in transactions.id, so the stored csv can be read back through
        // getTransactionData with that id as the portfolio id.
        val dataPath = transactionDataPath(userId, transactions.id)
        val updatesPath = transactionUpdatesPath(userId, transactions.id)
        val transactionDataSequence = queryCompletable(TransactionDataWriter(dataPath, transactions))
        val transactionUpdatesSequence = queryCompletable(TransactionUpdatesWriter(updatesPath, transactions))
        return transactionDataSequence.c(transactionUpdatesSequence)
    }

    /**
     * The user id comes first and the id second; swapping the arguments would address a different
     * node.
     */
    private fun transactionDataPath(uid: String, tid: String) = "$TRANSACTION_DATA/$uid/$tid"

    private fun transactionUpdatesPath(uid: String, tid: String) = "$TRANSACTION_UPDATES/$uid/$tid"

    private fun userTransactionUpdatesPath(uid: String) = "$TRANSACTION_UPDATES/$uid"

    // Mappers
    private object TransactionsUpdatedBeanMapper : (DataSnapshot) -> TransactionsUpdatedBean? {
        /**
         * A child with key t3 and value 42 yields TransactionsUpdatedBean(t3, 42), and a child
         * with no value yields null. Only the database root lacks a key, so the assertion holds
         * for children.
         */
        override fun invoke(childDataSnapshot: DataSnapshot): TransactionsUpdatedBean? {
            val id = childDataSnapshot.key
            val updated = childDataSnapshot.getValue(Long::class.java)
            return updated?.let {
                TransactionsUpdatedBean(id!!, it)
            }
        }
    }

    // Write Operation Ref Processors
    private class TransactionDataWriter(
        private val path: String,
        private val transactions: CloudTransactions,
    ) : (DatabaseReference) -> Task<Void> {

        /**
         * Writes the csv text alone, replacing the node's previous contents.
         */
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference
                .child(path)
                .setValue(transactions.csv)
        }
    }

    private class TransactionUpdatesWriter(
        private val path: String,
        private val transactions: CloudTransactions,
    ) : (DatabaseReference) -> Task<Void> {

        /**
         * Writes only the updated number, so transaction_updates/<userId> holds one id-to-number
         * child per saved transactions object. UserTransactionUpdatesReader turns those children
         * into the list.
         */
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference
                .child(path)
                .setValue(transactions.updated)
        }
    }

    // Read Operation Ref Processors
    private class TransactionDataRefResolver(private val path: String) :
        (DatabaseReference) -> DatabaseReference {

        override fun invoke(rootReference: DatabaseReference): DatabaseReference {
            return rootReference.child(path)
        }
    }

    private class UserTransactionUpdatesRefResolver(private val path: String) :
        (DatabaseReference) -> DatabaseReference {

        /**
         * Receives an already joined path, so it adds no branch name of its own.
         */
        override fun invoke(rootReference: DatabaseReference): DatabaseReference {
            return rootReference.child(path)
        }
    }

    // Read Operation Value Processors
    private object TransactionDataReader : (DatabaseReference) -> q_2<String> {
        override fun invoke(rootReference: DatabaseReference): q_2<String> {
            return rootReference.toMaybeString()
        }
    }

    private object UserTransactionUpdatesReader :
        (DatabaseReference) -> b0_2<List<TransactionsUpdatedBean>> {

        override fun invoke(rootReference: DatabaseReference): b0_2<List<TransactionsUpdatedBean>> {
            // Each child of the user's updates node goes through TransactionsUpdatedBeanMapper.
            return rootReference.observeList(TransactionsUpdatedBeanMapper)
        }

    }

    // Remove Operation ref processors
    private class TransactionUpdatesByIdRemover(private val path: String) : (DatabaseReference) -> Task<Void> {
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            // removeValue deletes the node and every child beneath it.
            return rootReference.child(path).removeValue()
        }
    }

    private class TransactionUpdatesRemover(private val path: String) : (DatabaseReference) -> Task<Void> {
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference.child(path).removeValue()
        }
    }

    private class TransactionDataByIdRemover(private val path: String) : (DatabaseReference) -> Task<Void> {
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference.child(path).removeValue()
        }
    }

    private class TransactionDataRemover(private val path: String) : (DatabaseReference) -> Task<Void> {
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            // Performs the same removal as TransactionDataByIdRemover. The caller decides whether
            // the path includes a user segment.
            return rootReference.child(path).removeValue()
        }
    }
}
