/*
 * Checks what DatabaseSetup.init leaves in the default Realm: one user profile, a first-run check
 * that reports true once, histories that HistoryCacheCleaner can clear, and a migration from
 * schema 26 that zeroes NaN average prices. Each call to open() runs init again before taking the
 * default instance, and use closes each instance.
 */
package app.database

import android.content.Context
import app.cache.HistoryCacheCleaner
import app.demo.FirstExecuteChecker
import com.velleto.investgeros.storage.data.RealmEntities
import com.velleto.investgeros.storage.data.entity.HoldingEntity
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity
import com.velleto.investgeros.storage.data.entity.UserProfileEntity
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseSetupTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Opens the database the way the application's start sets it up. */
    private fun open(): Realm {
        // init runs before getDefaultInstance so the default configuration is the one the
        // application sets up.
        DatabaseSetup.instance.init(context)
        return Realm.getDefaultInstance()
    }

    @Test
    fun startOpensTheDatabaseWithItsProfile_andRepositoriesReadAndWriteThroughIt() = runBlocking {
        open().use { assertEquals(1L, it.where(UserProfileEntity::class.java).count()) }

        // The first-run check stores its time, so only the first call reports a first run.
        val firstRun = FirstExecuteChecker()
        assertTrue(firstRun.runFirstExecuteCheck())
        assertFalse(firstRun.runFirstExecuteCheck())

        open().use { realm ->
            realm.executeTransaction {
                // One point goes into history and one into customHistory, so the checks below can
                // tell which list the cleaner empties.
                it.insert(TickerHistoryEntity("t1", RealmList(PriceHistoryEntity(1L, 2f)), RealmList(PriceHistoryEntity(3L, 4f))))
            }
        }
        HistoryCacheCleaner().clearHistories()
        open().use { realm ->
            val stored = realm.where(TickerHistoryEntity::class.java).findAll().single()
            assertEquals(0, stored.history.size)
            // Only the custom point, dated 3, survives clearHistories.
            assertEquals(listOf(3L), stored.customHistory.map { it.date })
        }
    }

    @Test
    fun openingADatabaseOfSchema26ResetsOnlyTheNaNAveragePrices() {
        Realm.init(context)
        // The file name and schema version 26 are set here directly, so the open() below meets an
        // older database and migrates it.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().name("investgeros.realm").modules(RealmEntities()).schemaVersion(26).build()
        )
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insert(HoldingEntity("nan", "p", "t1", Float.NaN, 1f, 5L, 7L))
                it.insert(HoldingEntity("priced", "p", "t2", 3f, 1f, 5L, 7L))
            }
        }
        open().use { realm ->
            val holdings = realm.where(HoldingEntity::class.java).findAll().associateBy { it.id }
            // The NaN holding has both its average price and its calculation date reset to zero.
            assertEquals(0f, holdings.getValue("nan").averagePurchasePrice)
            assertEquals(0L, holdings.getValue("nan").calculationDate)
            // The priced holding keeps its price of 3 and its date of 7.
            assertEquals(3f, holdings.getValue("priced").averagePurchasePrice)
            assertEquals(7L, holdings.getValue("priced").calculationDate)
        }
    }
}
