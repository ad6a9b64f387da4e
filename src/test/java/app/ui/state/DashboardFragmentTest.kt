/*
 * Runs the started app past onboarding and exercises the dashboard: resizing, removing and
 * dragging cards in edit mode, the news edition picker, and banners and offers driven by published
 * remote config values. Card state is read from DashboardRepository as composite id to CellSpan in
 * stored order, so the assertions check what was saved as well as what is shown. Touches go to the
 * RecyclerView as MotionEvents at coordinates relative to it, and settle alternates idling the
 * main looper with real sleeps so storage and server work can land. Published config values are
 * cleared after each test and fetched again, so later tests see the defaults.
 */
package app.ui.state

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dashboard2.CellSpan
import app.dashboard3.DashboardRepository
import app.labels.NewsPreferences
import app.onboarding2.OnBoardingDialog
import app.portfolio.ui2.PortfolioWidgetSheet
import app.portfolio.ui2.TickerSizeBottomSheet
import app.subscriptions2.SubscriptionsFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleto.investgeros.StartedApp
import dashboard2.DashboardPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import ui.actions.ActionBottomSheet
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Part B from the app's start: the seeded dashboard cards, their edit mode with the size sheets and the drag, the news
 * cards, and the banners and offers that the remote config turns on.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    /**
     * The stub server is started once for the class and stopped after its last test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()

        /** Lets background work (storage, the stub server) finish while the main looper runs. */
        fun settle(millis: Long = 1500) { repeat((millis / 100).toInt()) { StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }; StartedApp.settle() }

        /**
         * Expects the onboarding dialog on the first start; the !! fails the test if it is absent.
         * The dialog is skipped and the app settles before it is returned.
         */
        fun startPastOnboarding(): StartedApp = StartedApp.start().also { started ->
            started.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
            settle()
        }

        /**
         * Depth-first search for the first TextView whose text equals the given one, the root
         * itself first; returns null when none matches.
         */
        fun viewWithText(root: View, text: String): View? = when {
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
            else -> null
        }
    }

    @After
    fun unpublishConfig() {
        // Clearing the published values and then fetching and activating again makes the cleared
        // state the active config for the next test.
        FirebaseRemoteConfig.testPublished.clear()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * associate keeps the stored order, so keys.toList() gives the card order; if two entries
     * shared an id, only the last size would remain.
     */
    private fun cards(): Map<String, CellSpan> = runBlocking { DashboardRepository().getPortfolioIds() }.associate { it.compositeId to it.size }

    /** The card (list row) that shows the given text. */
    private fun card(recycler: RecyclerView, text: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { viewWithText(it, text) != null }

    /** Where a finger on the view's centre touches the list. */
    private fun centre(recycler: RecyclerView, view: View): Pair<Float, Float> {
        // Both positions are window coordinates; subtracting the list's gives the view's offset
        // inside the list, then half its size is added. A list at (0, 100) and an 80 by 60 view at
        // (40, 300) give (80, 230).
        val list = IntArray(2).also { recycler.getLocationInWindow(it) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Pair(at[0] - list[0] + view.width / 2f, at[1] - list[1] + view.height / 2f)
    }

    /** Taps the view with a finger's touch events, sent to the list as the screen sends them. */
    private fun tap(recycler: RecyclerView, view: View) {
        val (x, y) = centre(recycler, view)
        // DOWN and then UP at the same point are sent to the list, not to the view, so the list's
        // own touch handling decides which child receives them.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { recycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        settle()
    }

    /**
     * Selects the option by id and confirms with the sheet's addButton; a null sheet fails at the
     * !!.
     */
    private fun pickInSheet(started: StartedApp, sheet: DialogFragment?, optionId: String) {
        val view = sheet!!.requireView()
        view.findViewById<View>(started.id(optionId)).performClick()
        view.findViewById<View>(started.id("addButton")).performClick()
        settle()
    }

    @Test
    fun seededCardsAreResizedAndRemovedInEditMode() {
        val started = startPastOnboarding()
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        assertTrue(started.texts().containsAll(listOf("Demo USA", "^GSPC", "VXX", "Apple Inc.", "Bitcoin USD")))
        // The Demo USA card's composite id, which cards() uses as its key.
        val portfolioId = "67OEcC1snbdDtFcaSHUQcc"
        // The seeded portfolio card starts at CELL_2.
        assertEquals(CellSpan.CELL_2, cards()[portfolioId])

        // A long press starts edit mode; each card's size icon opens its sheet.
        card(recycler, "Demo USA").performLongClick()
        settle()
        tap(recycler, card(recycler, "Demo USA").findViewById(started.id("secondImage")))
        // The cardThree option in the portfolio sheet is stored as CELL_4.
        pickInSheet(started, started.find(PortfolioWidgetSheet::class.java), "cardThree")
        assertEquals(CellSpan.CELL_4, cards()[portfolioId])

        tap(recycler, card(recycler, "VXX").findViewById(started.id("secondImage")))
        pickInSheet(started, started.find(TickerSizeBottomSheet::class.java), "infoCard")
        // Confirming infoCard for VXX removes its card; the other four keep their order.
        assertEquals(listOf(portfolioId, "yh.^GSPC", "yh.AAPL", "yh.BTC-USD"), cards().keys.toList())
        assertTrue("VXX" !in started.texts())

        // The done button leaves edit mode.
        started.find(DashboardFragment::class.java)!!.requireView().findViewById<View>(started.id("actionButton")).performClick()
        settle()
        assertTrue(started.texts().contains("Apple Inc."))
    }

    @Test
    fun pickersLeftWithoutAChoiceChangeNothing() {
        val started = startPastOnboarding()
        // A longer settle gives the news card time to load before its caption is used.
        settle(3000)
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        card(recycler, "News").findViewById<View>(started.id("imageView")).performClick()
        settle()
        // Cancelling the edition picker leaves without a choice.
        started.find(ActionBottomSheet::class.java)!!.requireDialog().cancel()
        settle()
        assertEquals("US", NewsPreferences(started.activity).locLang!!.loc) // the edition the device's locale gives
        assertTrue(started.texts().contains("Stock market closes the week higher"))

        // The sizes are captured before the ticker sheet is opened and compared after it is
        // cancelled: selecting cardThree without pressing addButton must store nothing.
        val sizes = cards()
        card(recycler, "Demo USA").performLongClick()
        settle()
        card(recycler, "VXX").findViewById<View>(started.id("secondImage")).performClick()
        settle()
        val sheet = started.find(TickerSizeBottomSheet::class.java)!!
        sheet.requireView().findViewById<View>(started.id("cardThree")).performClick()
        sheet.requireDialog().cancel()
        settle()
        assertEquals(sizes, cards())
        assertTrue(started.find(TickerSizeBottomSheet::class.java) == null && "VXX" in started.texts())
    }

    @Test
    fun aCardDraggedInEditModeKeepsItsNewPlace() {
        val started = startPastOnboarding()
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        card(recycler, "Demo USA").performLongClick()
        settle()
        // As a finger does: it presses the card's handle, which starts the dashboard's drag, moves the card right past
        // its neighbours onto VXX's place, and lifts.
        val dragged = recycler.getChildViewHolder(card(recycler, "Demo USA"))
        // The press lands on the centre of firstImage, the card's handle, and dx is one card width
        // plus 10 px, so each move reaches past the next card.
        val (x, y) = centre(recycler, dragged.itemView.findViewById(started.id("firstImage")))
        val dx = dragged.itemView.width + 10f
        // Sends one event offset by dx and settles 300 ms, so the list reacts before the next
        // event.
        fun touch(action: Int, dx: Float) {
            recycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, y, 0))
            settle(300)
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // A raised translationZ after DOWN shows the drag has started.
        assertTrue(dragged.itemView.translationZ > 0f)
        repeat(4) { touch(MotionEvent.ACTION_MOVE, dx) }
        touch(MotionEvent.ACTION_UP, dx)
        settle()
        // After UP the card is dropped back to zero elevation.
        assertEquals(0f, dragged.itemView.translationZ)
        // Demo USA moved from first to third, after ^GSPC and VXX, and this order is stored.
        assertEquals(listOf("yh.^GSPC", "yh.VXX", "67OEcC1snbdDtFcaSHUQcc", "yh.AAPL", "yh.BTC-USD"), cards().keys.toList())
        // Children are sorted by adapter position, because their order as children need not match
        // their order in the list.
        val shown = (0 until recycler.childCount).map { recycler.getChildAt(it) }.sortedBy { recycler.getChildAdapterPosition(it) }
        // Index 2 on screen matches the stored position.
        assertEquals(2, shown.indexOfFirst { viewWithText(it, "Demo USA") != null })
    }

    /** Three banners and the cards are taller than the default screen: a taller one shows the whole dashboard. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun bannersAndOffersPublishedOnTheConsoleShowOnTheDashboardAndAct() {
        // Two banners are published, one for FREE and one for PREMIUM users, and with billing
        // unpaid only the first one is expected. The VPN offer is switched on and the contributor
        // language is set.
        FirebaseRemoteConfig.testPublished += mapOf(
            "banners" to """[
                {"id": 7, "title": "Spring sale", "user": "FREE", "rightButton": {"type": "SUBS", "title": "Upgrade"},
                 "leftButton": {"type": "LINK", "title": "Read more", "link": "https://example.com/sale", "closeOnClick": false}},
                {"id": 8, "title": "For subscribers", "user": "PREMIUM"}]""",
            "offer_vpn_on_dashboard" to "true",
            "contributor_lang" to "en-US")
        val app = RuntimeEnvironment.getApplication()
        // The offer stays hidden in the first hour after the app first checked it.
        DashboardPreferences(app).offerVpnTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)
        val started = startPastOnboarding()
        settle(3000)
        val texts = started.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Spring sale", "Try a VPN", "Demo USA")))
        // The contribution card is found by its text, which begins with "Dear friend,".
        assertTrue(texts.any { it.startsWith("Dear friend,") })
        assertFalse("For subscribers" in texts)
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        fun click(cardText: String, button: String) {
            viewWithText(card(recycler, cardText), button)!!.performClick()
            settle()
        }

        click("Spring sale", "Read more")
        // The left button starts an activity whose data is the banner's link; with closeOnClick
        // false the banner remains.
        assertEquals("https://example.com/sale", shadowOf(app).nextStartedActivity.dataString)
        click("Try a VPN", "Download")
        assertEquals("https://play.google.com/store/search?q=vpn&c=apps", shadowOf(app).nextStartedActivity.dataString)
        click("No, thanks", "No, thanks") // the contribution card, the only one left with that button
        // After Download on the VPN offer and No, thanks on the contribution card, both offer
        // flags are stored as off.
        assertFalse(DashboardPreferences(app).offerVpn || DashboardPreferences(app).offerContribute)
        assertEquals(listOf("Spring sale"), started.texts().filter { it == "Spring sale" || it == "Try a VPN" || it.startsWith("Dear friend,") })

        // The subscription button opens the paywall (billing unpaid) and closes the banner for good.
        click("Spring sale", "Upgrade")
        // The Upgrade button's SUBS type opens the paywall.
        assertNotNull(started.find(SubscriptionsFragment::class.java))
        // Back closes the paywall, after which the banner must stay gone.
        started.activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue("Demo USA" in started.texts() && "Spring sale" !in started.texts())
    }

    @Test
    fun newsCardsFollowTheEditionPickedFromTheNewsCaption() {
        val started = startPastOnboarding()
        settle(3000)
        assertTrue(started.texts().toString(), started.texts().contains("Stock market closes the week higher"))
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        card(recycler, "News").findViewById<View>(started.id("imageView")).performClick()
        settle()
        val picker = started.find(ActionBottomSheet::class.java)!!.requireView()
        // The match is a text inside a row; climbing to the list's direct child reaches the row so
        // its background view can be clicked.
        var row = viewWithText(picker, "English (United Kingdom)")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(started.id("background")).performClick()
        settle(3000)
        // Picking the United Kingdom edition stores GB as the news location.
        assertEquals("GB", NewsPreferences(started.activity).locLang!!.loc)
        assertTrue(started.texts().contains("Stock market closes the week higher"))
    }
}
