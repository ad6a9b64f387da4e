/*
 * Builds an IdeasViewModel by hand, with a feed loader whose RSS repository takes its HTTP client
 * from MarketDataFile, and checks the rows it produces. Settings are written to the shared
 * IdeaPreferences before each model is built, so every call to model() sees the current language,
 * sort and category. The first row is a settings header and the idea rows follow it. The test
 * walks through stocks, then crypto, then a Russian symbol feed, and finally stops StubServer to
 * show that the last feed is still answered without it.
 */
package ideas

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.NoAds
import app.analytics.LogcatErrorLogger
import app.database.DatabaseSetup
import app.ideas.AssetCategory
import app.ideas.IdeaSortOrder
import app.ideas.Language
import app.navigation4.NavigationHost
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.providers.StreamPickerController
import app.ui.ideas.IdeaFieldItem
import app.ui.ideas.IdeaSettingsField
import app.ui.ideas.IdeasFeedLoader
import locale.LocaleDetector
import locale.LocaleStore
import news.rss.IdeaCacheRepository
import news.rss.IdeaPreferences
import news.rss.RssFeedRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.MarketDataFile
import stubserver.StubServer
import ui.fields.rowsAfter

/** The ideas feed follows the chosen language, sort and asset category, and is served from its cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdeasViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    /**
     * A NavigationHost whose methods do nothing and whose activity is null; StreamPickerController
     * needs one, and no navigation is exercised here.
     */
    private val noHost = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        override val activity: AppCompatActivity? = null
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by every model() call, so a setting written here is seen by the next model built.
     */
    private val prefs = IdeaPreferences(context)

    private fun model(): IdeasViewModel {
        val logger = LogcatErrorLogger()
        // configure() runs before the config is handed to the loader, so the loader receives an
        // already configured manager.
        val remoteConfig = RemoteConfigManager(logger, RemoteProductSource()).apply { configure() }
        // The repository is passed as a lambda, so each time the loader invokes it a new
        // RssFeedRepository is made with a MarketDataFile client.
        val loader = IdeasFeedLoader(IdeaCacheRepository(), { RssFeedRepository { MarketDataFile.client() } }, NoAds,
            context.resources, remoteConfig)
        return IdeasViewModel(loader, prefs, NoAds, StreamPickerController(noHost),
            LocaleDetector(logger, LocaleStore(context), context.resources), analytics.FirebaseTracker(context))
    }

    /** Loads the feed for the symbol (none for the whole feed) and returns its rows once the network answer is in. */
    private fun feed(model: IdeasViewModel, symbol: String?) = model.rowsAfter { model.setSymbol(symbol) }

    /**
     * Keeps only idea rows, which drops the settings header, and returns their symbols in list
     * order, so the assertions also check the feed's ordering.
     */
    private fun symbols(rows: List<Any>) = rows.filterIsInstance<IdeaFieldItem>().map { it.idea.symbol }

    @Test
    fun theFeedFollowsLanguageSortAndCategory() {
        // The database is initialised once, before the first model is built.
        DatabaseSetup.instance.init(context)
        prefs.setLang(Language.ENGLISH)
        prefs.setSort(IdeaSortOrder.RECENT)
        prefs.setStream(AssetCategory.STOCKS)
        // A fresh model is built for each step, so each feed reflects the preferences as they
        // stand at that moment and not state kept by an earlier model.
        var rows = feed(model(), null)
        // Row 0 must be the settings header, and its lang, stream and sort must echo the three
        // preferences just written.
        val header = rows[0] as IdeaSettingsField
        assertEquals(listOf(Language.ENGLISH, AssetCategory.STOCKS, IdeaSortOrder.RECENT), listOf(header.lang, header.stream, header.sort))
        // Two stock ideas under the RECENT sort, with MSFT before AAPL.
        assertEquals(listOf("MSFT", "AAPL"), symbols(rows))

        prefs.setStream(AssetCategory.CRYPTO)
        rows = feed(model(), null)
        assertEquals(listOf("BTCUSD"), symbols(rows))

        prefs.setLang(Language.RUSSIAN)
        // With Russian set and symbol SBER, only that symbol's ideas come back; null in place of
        // the symbol asks for the whole feed.
        rows = feed(model(), "SBER")
        assertEquals(listOf("SBER"), symbols(rows))

        // for half an hour the same feed comes from its cache, with no request
        StubServer.stop()
        // The try/finally restarts the server even when the assertion fails, so the AfterClass
        // stop and any later test still find it running.
        try {
            assertEquals(listOf("SBER"), symbols(feed(model(), "SBER")))
        } finally {
            StubServer.start()
        }
    }
}
