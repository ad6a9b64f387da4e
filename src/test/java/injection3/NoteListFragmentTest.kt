package injection3

import account2.PortfolioSection
import account2.SubscriptionBilling
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads2.NoAds
import app.analytics.LogcatErrorLogger
import app.database.DatabaseSetup
import app.item.Labeled
import app.navigation2.NavigationCoordinator
import app.navigation2.NoteListNavigator
import app.navigation2.PortfolioNavigator
import app.notes.ads.NoteListLoader
import app.notes3.NotesViewModel
import app.notes4.NoteRepository
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.viewmodel.ViewModelFactory
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import chart.settings.TickerNotesFragment
import com.velleto.investgeros.markets.data.type.Market
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velleto.investgeros.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import note.Note
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The notes tab lists every stored note between its two edge rows; a ticker's notes tab lists only that ticker's. */
@RunWith(RobolectricTestRunner::class)
class NoteListFragmentTest {

    /** Test helper: the notes tab's host, holding the add button that the list uses. */
    class Tab : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply {
                id = View.generateViewId()
                addView(FloatingActionButton(requireContext()).apply { id = R.id.fab })
            }
    }

    private val noSync = object : PortfolioSection {
        override fun close() {}
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }
    private val unpaid = object : SubscriptionBilling {
        override suspend fun hasActiveSubscription() = false
        override suspend fun hasRestorableSubscription() = false
        override suspend fun processFirstActive() {}
        override suspend fun refreshAll() {}
        override suspend fun getSubscriptionOptions(): List<Labeled> = emptyList()
        override fun isEnabled() = false
        override fun observeStates(): Flow<Unit> = emptyFlow()
        override fun close() {}
        override fun getBillingFlow() {}
        override suspend fun processPayment(item: Labeled) {}
    }

    @Test
    fun theTabListsTheStoredNotes() {
        val context = RuntimeEnvironment.getApplication()
        DatabaseSetup.instance.init(context)
        val repo = NoteRepository(jx.a_2.c(), noSync)
        runBlocking {
            repo.upsertNotes(Note("a", "First", 1, emptyList(), emptyList(), emptyList(), 0),
                Note("b", "Second", 2, emptyList(), listOf(Note.Ticker("t1", "AAPL")), emptyList(), 0))
        }
        val remoteConfig = RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }
        val navigator = NoteListNavigator()
        fun model() = NotesViewModel(repo, analytics.FirebaseTracker(context), NoteListLoader(repo, NoAds, remoteConfig),
            NavigationCoordinator(navigator, PortfolioNavigator({ error("no sheet") }, { error("no dialog") })),
            NoAds, unpaid, noSync)
        val list = NoteListFragment.create().apply {
            viewModelFactory = ViewModelFactory { model() }
            noteListNavigator = navigator
        }
        val ticker = Ticker2("AAPL", "Apple", Exchange2.USA, Currency2.USD, 1f, 0, 0f, Market.STOCK, null, null, 0, null, "t1")
        val tickerNotes = TickerNotesFragment.newInstance(ticker).apply {
            viewModelFactory = ViewModelFactory { model() }
            noteListNavigator = navigator
        }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = Tab()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.childFragmentManager.beginTransaction().add(tab.requireView().id, list).commitNow()

        // the top edge, the two notes, newest first, and the bottom edge
        assertEquals(4, rowsOf(list))
        assertEquals(View.GONE, list.requireView().findViewById<View>(R.id.emptyView).visibility)

        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, tickerNotes).commitNow()
        assertEquals(3, rowsOf(tickerNotes))
    }

    private fun rowsOf(fragment: Fragment): Int {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        val deadline = System.currentTimeMillis() + 10_000
        while ((recycler.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return recycler.adapter!!.itemCount
    }
}
