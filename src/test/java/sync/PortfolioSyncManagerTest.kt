/*
 * Checks that PortfolioSyncManager uploads a portfolio's transactions and their update time to the
 * Firebase Realtime Database. A PortfolioStore is built over fresh repositories, and the portfolio
 * p1 is stored with an update time of 5000. The manager then syncs user u1 on a trampoline
 * scheduler, and the test reads back the time and the transaction data. The data is stored
 * compressed, so it is decoded with the same CompressedTextCodec instance the manager used.
 */
package sync

import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.notes2.TransactionSync
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.reactive.w_2
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.util.compression.CompressedTextCodec
import backup.csv.TransactionCsv
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioSyncManagerTest {

    /**
     * Reads a path once and returns only what the callback has set before the call returns;
     * otherwise it returns null.
     */
    private fun cloudValue(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = throw error.toException()
        })
        return value
    }

    @Test
    fun changedTransactionsArePushedAsCompressedCsv() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        // A proxy that returns null for every call. It satisfies PortfolioStore's PortfolioSection
        // parameter without any behaviour behind it.
        val syncSection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
            as account2.PortfolioSection
        val transactionsRepo = PortfolioTransactionsRepository()
        val transactionRepo = TransactionRepository()
        val store = PortfolioStore(
            transactionsRepo,
            HoldingsValuation(PortfolioValuation(HoldingRepository(), transactionRepo), CurrencyPairRepo()),
            syncSection,
        )
        store.storePortfolio(Portfolio("p1", "p1", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // This 5000 is expected back unchanged at transaction_updates/u1/p1, which shows the
        // manager sends the repository's stored time rather than the current clock.
        transactionsRepo.updateTransactionsUpdated("p1", 5000L)
        // The same instance goes to the manager and later decodes the uploaded text, so the check
        // is a round trip through one codec.
        val codec = CompressedTextCodec()
        val manager = PortfolioSyncManager(
            w_2.wrap(Schedulers.trampoline()), transactionsRepo, transactionRepo, store, TransactionSync(),
            HoldingRepository(), TransactionCsv(), codec,
        )

        val result = manager.sync("u1").materialize<Any>().test()
        // Spins until the materialized stream reports its terminal event, idling the main looper
        // so queued work can finish.
        while (result.valueCount() == 0) shadowOf(Looper.getMainLooper()).idle()

        result.assertValueAt(0) { it.isOnComplete }
        assertEquals(5000L, cloudValue("transaction_updates/u1/p1"))
        // Only checks that the stored string decodes, not what it contains. An empty portfolio
        // still passes as long as decompress returns non-null.
        assertNotNull(codec.decompress(cloudValue("transaction_data/u1/p1") as String))
    }
}
