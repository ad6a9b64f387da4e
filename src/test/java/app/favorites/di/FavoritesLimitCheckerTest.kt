package app.favorites.di

import analytics.FirebaseTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.database.DatabaseSetup
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepositoryProvider
import favorites2.FavoriteGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4: favourite groups are created and counted; unpaid, a second group is over the free limit. */
@RunWith(RobolectricTestRunner::class)
class FavoritesLimitCheckerTest {

    @Test
    fun anUnpaidUserKeepsOneGroupAndIsStoppedAtTheSecond() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        DatabaseSetup.instance.init(context)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = object : app.navigation4.NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity get() = activity
        }
        val billing = BillingService(context,
            RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource()).apply { configure() },
            host, FirebaseTracker(context))
        val repo = FavoriteGroupRepositoryProvider.provideRepository()
        val checker = FavoritesLimitChecker(billing, repo)

        repo.saveGroup(FavoriteGroup("g1", "Tech", emptyList<Any>(), 1f))
        assertTrue(checker.isFavoritesUnderLimit())
        repo.saveGroup(FavoriteGroup("g2", "Energy", emptyList<Any>(), 2f))
        assertEquals(listOf("g1", "g2"), repo.loadGroups(false, true).map { it.id })
        assertFalse(checker.isFavoritesUnderLimit())
    }
}
