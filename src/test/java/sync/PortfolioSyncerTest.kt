/*
 * Checks that PortfolioSyncer uploads a stored portfolio to the Firebase Realtime Database.
 * Portfolio p1, named Savings, is put into a PortfolioStore. The syncer runs for user u1 on a
 * trampoline scheduler, with the main looper idled until it ends. The cloud must then hold the
 * portfolio's CSV text containing its name, and a positive update time under the same id.
 */
package sync

import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.notes2.PortfolioSync
import app.notes2.TransactionSync
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.reactive.w_2
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import backup.csv.PortfolioCsv
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import sync.events.SyncEventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioSyncerTest {

    private fun cloudValue(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = throw error.toException()
        })
        return value
    }

    @Test
    fun pendingPortfoliosArePushedToTheCloud() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        // The proxy answers null to every call; it only fills the constructor's PortfolioSection
        // slot.
        val syncSection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
            as account2.PortfolioSection
        val transactionsRepo = PortfolioTransactionsRepository()
        val store = PortfolioStore(
            transactionsRepo,
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            syncSection,
        )
        // The name Savings is the marker later searched for in the uploaded text. The id p1 gives
        // the cloud key under each user path.
        store.storePortfolio(Portfolio("p1", "Savings", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 0L))
        // Whatever the syncer asks of this QuoteFetcher gets null back. The test therefore covers
        // a run in which it is not needed.
        val deleteUseCase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.cache.QuoteFetcher::class.java)) { _, _, _ -> null }
            as app.cache.QuoteFetcher
        val syncer = PortfolioSyncer(
            w_2.wrap(Schedulers.trampoline()), store, deleteUseCase, PortfolioSync(), TransactionSync(),
            PortfolioCsv(), SyncEventBus(),
        )

        // The stream is materialized so that an error shows up as a recorded value instead of
        // failing inside the subscriber.
        val result = syncer.sync("u1").materialize<Any>().test()
        // The loop keeps idling the main looper until the first notification arrives, which may be
        // OnComplete or OnError.
        while (result.valueCount() == 0) shadowOf(Looper.getMainLooper()).idle()

        result.assertValueAt(0) { it.isOnComplete }
        assertTrue((cloudValue("portfolio_data/u1/p1") as String).contains("Savings"))
        // The portfolio was stored with zero timestamps, yet a positive value is expected here, so
        // the syncer writes a time of its own.
        assertTrue((cloudValue("portfolio_updates/u1/p1") as Long) > 0)
    }
}
