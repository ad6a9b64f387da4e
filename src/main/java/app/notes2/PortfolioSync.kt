/*
 * Reads, writes and removes portfolio records in a Firebase Realtime Database tree with two
 * branches: portfolio_data holds each portfolio's csv text and portfolio_updates holds its updated
 * number, both normally keyed by user id, then portfolio id. Each public method passes a path, or
 * the user id it comes from, to a small function object that turns the root DatabaseReference into
 * a child reference or a Task. That object is handed to querySingle, queryCompletable or
 * awaitQuery. Saves and deletes touch both branches for each portfolio, pairing the data step with
 * the updates step.
 */
package app.notes2

import com.velleto.investgeros.sync.data.bean.PortfolioUpdatedBean
import com.velleto.investgeros.sync.data.entity.CloudPortfolio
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

internal class PortfolioSync {

    // Fetch Operations
    fun getPortfolioData(userId: String, portfolioId: String): m_2<String> {
        // For user u1 and portfolio p7 the path is portfolio_data/u1/p7, and PortfolioDataReader
        // reads that node's value as a string.
        val path = portfolioDataPath(userId, portfolioId)

        return querySingle(PortfolioDataRefResolver(path))
            .v(PortfolioDataReader::invoke)
    }

    fun getUserPortfolioUpdates(userId: String): x_2<List<PortfolioUpdatedBean>> {
        // Resolves portfolio_updates/<userId>, the parent node that savePortfolio fills with one
        // child per portfolio, and reads its children through observeList with
        // PortfolioUpdatedBeanMapper.
        return querySingle(UserPortfolioUpdatesRefResolver(userId))
            .t(UserPortfolioUpdatesReader::invoke)
    }

    // Write Operations
    fun savePortfolio(userId: String, portfolio: CloudPortfolio): b_2 {
        // Both writes take their last path segment from portfolio.id, so one id reaches both the
        // csv and the updated value. The updates sequence is joined onto the data sequence.
        val portfolioDataSequence =
            queryCompletable(PortfolioDataWriter(portfolioDataPath(userId, portfolio.id), portfolio))
        val portfolioUpdateSequence =
            queryCompletable(PortfolioUpdatesWriter(portfolioUpdatesPath(userId, portfolio.id), portfolio))
        return portfolioDataSequence.c(portfolioUpdateSequence)
    }

    // Delete a single portfolio
    suspend fun deletePortfolio(id: String) {
        // These paths put the id straight after the branch name with no user segment, giving
        // portfolio_data/<id> and portfolio_updates/<id>.
        val dataPath = "portfolio_data/$id"
        awaitQuery(PortfolioDataRemover(dataPath))
        val updatesPath = "portfolio_updates/$id"
        // Starts only after the data removal's await has returned, so the two removals never
        // overlap.
        awaitQuery(PortfolioUpdatesRemover(updatesPath))
    }

    // Bulk delete portfolios by ID
    fun deletePortfolios(userId: String, portfolioIds: List<String>): b_2 {
        // Each id becomes one data-plus-updates removal pair, built like the pair in
        // savePortfolio. For ids [a, b] the list holds two pairs, and the list is passed to b_2.h.
        return portfolioIds
            .map { portfolioId ->
                val dataPath = portfolioDataPath(userId, portfolioId)
                val updatesPath = portfolioUpdatesPath(userId, portfolioId)
                val dataSequence = queryCompletable(PortfolioDataByIdRemover(dataPath))
                val updateSequence = queryCompletable(PortfolioUpdatesByIdRemover(updatesPath))
                dataSequence.c(updateSequence)
            }
            .let { sequences ->
                b_2.h(sequences)
            }
    }

    /**
     * DatabaseReference.child accepts slash-separated paths and descends one level per segment, so
     * a single child call reaches the portfolio node.
     */
    private fun portfolioDataPath(userId: String, portfolioId: String) = "portfolio_data/$userId/$portfolioId"

    private fun portfolioUpdatesPath(userId: String, portfolioId: String) = "portfolio_updates/$userId/$portfolioId"

    // Mappers
    private object PortfolioUpdatedBeanMapper : (DataSnapshot) -> PortfolioUpdatedBean? {
        /**
         * A child with key p7 and value 42 yields PortfolioUpdatedBean(p7, 42), and a child with
         * no value yields null. The key assertion holds for any child snapshot, because only the
         * database root has no key.
         */
        override fun invoke(childDataSnapshot: DataSnapshot): PortfolioUpdatedBean? {
            val id = childDataSnapshot.key
            val updated = childDataSnapshot.getValue(Long::class.java)
            return updated?.let {
                PortfolioUpdatedBean(id!!, it)
            }
        }
    }

    // Write Operation Ref Processors
    private class PortfolioDataWriter(
        private val path: String,
        private val portfolio: CloudPortfolio,
    ) : (DatabaseReference) -> Task<Void> {

        /**
         * Stores only the csv text at the path, replacing whatever the node held before.
         */
        override fun invoke(
            rootReference: DatabaseReference
        ): Task<Void> {
            return rootReference
                .child(path)
                .setValue(portfolio.csv)
        }

    }

    private class PortfolioUpdatesWriter(
        private val path: String,
        private val portfolio: CloudPortfolio,
    ) : (DatabaseReference) -> Task<Void> {

        /**
         * Stores only the updated value, so each child of portfolio_updates/<userId> is a plain
         * id-to-number entry in the form PortfolioUpdatedBeanMapper reads back.
         */
        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference
                .child(path)
                .setValue(portfolio.updated)
        }

    }

    // Read Operation Ref Processors
    private class PortfolioDataRefResolver(
        private val path: String,
    ) : (DatabaseReference) -> DatabaseReference {

        override fun invoke(rootReference: DatabaseReference): DatabaseReference {
            return rootReference.child(path)
        }

    }

    private class UserPortfolioUpdatesRefResolver(private val userId: String) :
        (DatabaseReference) -> DatabaseReference {

        override fun invoke(rootReference: DatabaseReference): DatabaseReference {
            // Gives the same parent node as portfolioUpdatesPath, without the portfolio segment.
            return rootReference.child("portfolio_updates").child(userId)
        }

    }

    // Read Operation Value Processors
    private object PortfolioDataReader : (DatabaseReference) -> q_2<String> {
        override fun invoke(rootReference: DatabaseReference): q_2<String> {
            return rootReference.toMaybeString()
        }
    }

    private object UserPortfolioUpdatesReader :
        (DatabaseReference) -> b0_2<List<PortfolioUpdatedBean>> {

        override fun invoke(rootReference: DatabaseReference): b0_2<List<PortfolioUpdatedBean>> {
            return rootReference.observeList(PortfolioUpdatedBeanMapper)
        }

    }

    // Remove Operation ref processors
    private class PortfolioDataByIdRemover(private val path: String) : (DatabaseReference) -> Task<Void> {

        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            // removeValue deletes the node together with every child beneath it.
            return rootReference.child(path).removeValue()
        }

    }

    private class PortfolioUpdatesByIdRemover(private val path: String) : (DatabaseReference) -> Task<Void> {

        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference.child(path).removeValue()
        }

    }

    private class PortfolioDataRemover(private val path: String) : (DatabaseReference) -> Task<Void> {

        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            // Performs the same removal as the ById removers. Only the path differs, because
            // deletePortfolio builds it without a user segment.
            return rootReference.child(path).removeValue()
        }

    }

    private class PortfolioUpdatesRemover(private val path: String) : (DatabaseReference) -> Task<Void> {

        override fun invoke(rootReference: DatabaseReference): Task<Void> {
            return rootReference.child(path).removeValue()
        }

    }
}
