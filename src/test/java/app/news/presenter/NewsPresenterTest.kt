/*
 * Builds a NewsPresenter on a NewsFeedLoader that combines a Google RSS repository with three
 * Russian feeds, all reading from StubServer through MarketDataFile clients. A Host activity opens
 * URLs, and a NavigationHost stub ignores fragment changes. The test checks that the locale's
 * edition heads the rows and that the AAPL articles are listed in order. It then checks that
 * tapping one starts an ACTION_VIEW intent for its link. A second presenter searching for words
 * with no match must show only the edition row and an empty-result row.
 */
package app.news.presenter

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.NoAds
import app.analytics.LogcatErrorLogger
import app.assetdetails.NewsRepository
import app.chips.EmptyResultField
import app.chips.KeyValueFieldItem
import app.database.DatabaseSetup
import app.labels.NewsLocLangProvider
import app.labels.NewsPreferences
import app.navigation4.NavigationHost
import app.news2.NewsCacheRepository
import app.news3.NewsModule
import app.news4.FinamNewsSource
import app.news4.PrimeNewsFeed
import app.news4.RbcNewsFeed
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.screen.fragments.NewsNavigator
import app.screens.details.NewsFeedLoader
import app.ui.base.ValueListener
import browser.CustomTabsLauncher
import googlenews.GoogleRssNewsRepository
import locale.LocaleDetector
import locale.LocaleStore
import news.CompositeNewsSource
import news.ui.NewsItemField
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.MarketDataFile
import stubserver.StubServer
import ui.fields.rowsAfter

/** A ticker's news list shows the chosen edition and the matching articles; tapping one opens it in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsPresenterTest {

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

    /** Test helper: a host activity that opens urls the way the main activity does. */
    class Host : AppCompatActivity(), ValueListener {
        /**
         * Any value reported by the presenter is opened as a URL through CustomTabsLauncher, so a
         * tapped article surfaces as a started activity on the Robolectric shadow.
         */
        override fun onValueChanged(value: String) = CustomTabsLauncher(this).openUrl(this, value)
    }

    @Test
    fun listsATickersNews_andOpensTheTappedArticle() {
        val context = RuntimeEnvironment.getApplication()
        // NewsCacheRepository works on the database, so it must be set up first.
        DatabaseSetup.instance.init(context)
        val logger = LogcatErrorLogger()
        // Each get() call on this Lazy makes a client through MarketDataFile.client().
        val client = dagger.Lazy<okhttp3.OkHttpClient> { MarketDataFile.client() }
        val module = NewsModule()
        val google = GoogleRssNewsRepository(module.createApi(module.createRetrofitBuilder(b30.g_2.d(), MarketDataFile.client())))
        val russian = NewsRepository(RbcNewsFeed(client), PrimeNewsFeed(client), FinamNewsSource(client))
        // configure() is called before the loader receives the config.
        val remoteConfig = RemoteConfigManager(logger, RemoteProductSource()).apply { configure() }
        val loader = NewsFeedLoader(CompositeNewsSource({ google }, { russian }), NoAds, NewsCacheRepository(), context.resources, remoteConfig)
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Fragment additions and replacements do nothing here; only the activity is exposed to the
        // navigator.
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity = activity
        }
        val locales = NewsLocLangProvider(context, LocaleDetector(logger, LocaleStore(context), context.resources), NewsPreferences(context))
        // A local factory, so the empty-search check runs on a fresh presenter rather than one
        // that already holds the AAPL rows.
        fun presenter() = NewsPresenter(NoAds, locales, loader, { NewsNavigator(host) }, analytics.FirebaseTracker(context))
        val presenter = presenter()

        // rowsAfter runs setup with the ticker "AAPL" and no second argument, then returns the
        // rows it produced.
        val rows = presenter.rowsAfter { presenter.setup("AAPL", null) }
        // the edition of the device's locale heads the list
        assertEquals("English (United States)", (rows[0] as KeyValueFieldItem).key.text)
        val articles = rows.filterIsInstance<NewsItemField>().map { it.item }
        assertEquals(listOf("https://news.example/apple-chips", "https://news.example/apple-supplier"), articles.map { it.link })

        // Sending the second article's payload should start exactly one activity, read back with
        // nextStartedActivity.
        presenter.onAction(NewsItemField.NewsItemPayload(articles[1]))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example/apple-supplier", opened.dataString)

        // a search that finds nothing shows the empty-feed row under the edition
        val empty = presenter().let { it.rowsAfter { it.setup("no such words", null) } }
        // Row classes are compared in order: exactly one KeyValueFieldItem followed by one
        // EmptyResultField.
        assertEquals(listOf(KeyValueFieldItem::class.java, EmptyResultField::class.java), empty.map { it.javaClass })
    }
}
