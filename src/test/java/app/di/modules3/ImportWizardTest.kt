/*
 * Drives the import wizard end to end under Robolectric. screenFactory() wires real repositories,
 * readers and importers into ScreenFactory, and wizard() gets the ImportViewModel and collects its
 * events into the states and errors lists. step() then runs one user action and pumps the main
 * looper until a new entry appears in those lists. The tests check the last WizardState's fields
 * and the transactions stored for portfolio p1. The first two tests drive the view model alone;
 * the last two add a Host activity so the bottom sheet and the fragment screen are real views.
 */
package app.di.modules3

import account2.PortfolioSection
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.chips.Generic2LinesTextField
import app.chips.IdHolderItem
import app.chips.KeyValueFieldItem
import app.csv2.ChannelKind
import app.csv2.ClientChannel
import app.csv2.ImportSettings
import app.csv2.TransactionType
import app.database.DatabaseSetup
import app.di2.NetworkModule
import app.factory2.PortfolioValuation
import app.help.HelpItemsProvider
import app.importer.EntityProvider
import app.importer.SingletonProvider
import app.importer.WrappingProvider
import app.importing.ImporterProvider
import app.importing.ReaderProvider
import app.mapping2.MappingItemType
import app.mapping2.MappingItemsBuilder
import app.market.Currency2
import app.navigation3.FragmentHostFactory
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.settings.SettingsItemId
import app.settings.SettingsListBuilder
import app.ticker.MarketTickersProvider
import app.transactions.ui.ColumnType
import app.transactions.ui.TransactionsViewModel
import app.ui.base.BackNavigationListener
import app.ui.ids.PortfolioFragmentFactory
import app.ui.importsummary.ImportSummaryBuilder
import app.ui.transactions.TransactionsAction
import app.ui.transactions.TransactionsSettingsItems
import app.viewmodel.ViewModelFactory
import calculations.HoldingRepository
import calculations.TransactionRepository
import cash.CashPositionFactory
import com.velleto.investgeros.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import di.context.PortfolioImportStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import ui.fields.Event
import wizard.WizardState
import java.io.File
import javax.inject.Provider

/**
 * Job 3, the import wizard, built the way its factories build it: transactions and a column
 * mapping read from files on the device or from URLs (the stand-in server), imported into the
 * portfolio; on the screen, a web source without a URL stops with the wizard's own message.
 */
@RunWith(RobolectricTestRunner::class)
class ImportWizardTest {
    companion object {
        /**
         * Runs once before any test in the class and the stop runs once after all of them, so
         * every test shares one StubServer; JUnit only accepts these annotations on static
         * methods, hence JvmStatic.
         */
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    /**
     * res and prefs are derived from this application, so these three initialisers must keep their
     * order above the init block.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val res = context.resources
    private val prefs = PortfolioImportStore(context)

    /**
     * Kotlin runs init blocks in declaration order with the property initialisers, so the database
     * is set up after context, res and prefs exist but before the repositories below are
     * constructed.
     */
    init {
        DatabaseSetup.instance.init(context)
    }

    private val transactions = TransactionRepository()
    /**
     * Every Event.Value (as a WizardState) and Event.Error the wizard emits, in arrival order;
     * step() compares their combined size to tell when an answer has come.
     */
    private val states = mutableListOf<WizardState>()
    private val errors = mutableListOf<Throwable>()
    /**
     * Under Robolectric, Main runs on the main looper, so the collector makes progress only when
     * that looper is idled; each test cancels this scope before asserting.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Shared by the presenters built in screenFactory() and by the tests that call setActivity, so
     * the screens it opens land in the test's Host activity.
     */
    private val navigation = FragmentHostFactory.createHost()
    /**
     * A PortfolioSection whose methods do nothing and whose items flow is empty, given to every
     * PortfolioStore built here.
     */
    private val noSync = object : PortfolioSection {
        override fun close() {}
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }

    /**
     * Wraps one fixed value in a javax Provider that returns that same instance on every get();
     * given(null) supplies null for an optional dependency.
     */
    private fun <T> given(value: T) = Provider { value }

    /**
     * Argument order follows ScreenFactory.create's parameters. holdings and store are fresh on
     * each call, but the shared transactions field is passed in, so storedTickers() sees what the
     * wizard imported. The http Provider builds a new Retrofit on each get().
     */
    private fun screenFactory(): ScreenFactory {
        val holdings = HoldingRepository()
        val store = PortfolioStore(PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()), noSync)
        val http = Provider { NetworkModule().provideRetrofit() }
        val logger = given(LogcatErrorLogger())
        return ScreenFactory.create(given(prefs), given(res), given(HelpItemsProvider(res)),
            given(TransactionsSettingsItems(res)), given(MappingItemsBuilder(res)), given(TransactionsViewModel(res)),
            given(MarketTickersProvider(res)), given(SettingsListBuilder(res)), given(ImportSummaryBuilder(res)),
            PresenterFactory.create(given(navigation), given(null)),
            ReaderProvider.create(http, given(context), given(res), logger),
            ImporterProvider.create(http, given(context), given(res), logger),
            SingletonProvider.getInstance(),
            WrappingProvider.create(EntityProvider.create(given(holdings), given(transactions), given(store))),
            given(null), given(analytics.FirebaseTracker(context)))
    }

    /**
     * Idling the looper after launch lets the collector start before the first step is taken. A
     * Value that is not a WizardState would throw ClassCastException inside the collector.
     */
    private fun wizard(): ImportViewModel {
        val viewModel = screenFactory().get()!!
        scope.launch {
            viewModel.events.collect {
                if (it is Event.Value) states += it.value as WizardState
                if (it is Event.Error) errors += it.error
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /** Runs one user step and waits until the wizard has answered it with a screen or an error. */
    private fun step(action: () -> Unit) {
        // Baseline count of answers; any growth after action() means the wizard answered this
        // step.
        val answers = states.size + errors.size
        action()
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds, while
        // nothing new has arrived; once an answer arrives the remaining rounds do nothing, and a
        // timeout throws nothing, so the assertions catch it.
        repeat(500) {
            if (states.size + errors.size == answers) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
    }

    private fun file(name: String, text: String) = Uri.fromFile(File(context.filesDir, name).apply { writeText(text) })

    /**
     * Reads the third field of the last state, which must be a KeyValueFieldItem, trimmed, for
     * example "2" after two rows are imported.
     */
    private fun addedCount() = (states.last().fields[2] as KeyValueFieldItem).value.text.trim()

    /**
     * Blocks on p1's transactions with both flags false and sorts the ticker ids, so the import
     * order does not matter to the assertions.
     */
    private fun storedTickers() = runBlocking { transactions.getPortfolioTransactions("p1", false, false) }.map { it.tickerId }.sorted()

    @Test
    fun importsTransactionsFromDeviceFilesAndSavesTheMappingWhenAsked() {
        // Each step below is one tap or file pick, and each waits for the wizard's answer before
        // the next is taken.
        val viewModel = wizard()
        step { viewModel.startWithPortfolio("p1") }
        step { viewModel.advance() }
        step { viewModel.handleAction(IdHolderItem(TransactionsAction.TRANSACTIONS_LOAD_FROM_DEVICE)) }
        // A header, a Kauf row of 3 at 10, a row starting with '#', and a Verkauf row of 1 at 12;
        // the expected count of 2 shows the '#' row is not imported.
        step { viewModel.handleFileSelected("key_open_transactions_file", file("broker.csv",
            "date,time,type,ticker,description,security_price,amount,value,bond_accrued_int,currency,fee\n" +
                "03.01.2024,,Kauf,aapl,Apple,10,3,30,,USD,\n" +
                "# a comment row,,,,,,,,,,\n" +
                "05.01.2024,,Verkauf,aapl,Apple,12,1,12,,USD,\n")) }
        step { viewModel.advance() }
        step { viewModel.handleAction(IdHolderItem(MappingItemType.MAPPING_LOAD_FROM_DEVICE)) }
        // The !Types section maps Kauf to BUY and Verkauf to SELL, an empty ',' row separates it
        // from !Tickers, which maps aapl to USA.AAPL, so both stored transactions expect ticker
        // USA.AAPL.
        step { viewModel.handleFileSelected("key_open_mapping_file",
            file("mapping.csv", "!Types,\nKauf,BUY\nVerkauf,SELL\n,\n!Tickers,\naapl,USA.AAPL\n")) }
        step { viewModel.advance() }
        step { viewModel.handleAction(IdHolderItem(SettingsItemId.SAVE_MAPPING_CHECKBOX)) }
        // An empty file chosen as the target after ticking the save-mapping checkbox; the final
        // advance fills it.
        val saved = file("saved-mapping.csv", "")
        step { viewModel.handleFileSelected("key_create_mapping_file", saved) }
        step { viewModel.advance() }
        // Stops the collector so states and errors no longer change while they are asserted.
        scope.cancel()

        assertEquals(listOf<Throwable>(), errors)
        assertEquals(res.getString(R.string.finish), states.last().button.title)
        assertEquals("2", addedCount())
        assertEquals(listOf("USA.AAPL", "USA.AAPL"), storedTickers())
        // The written mapping keeps both sections and the blank separator, but the ticker key
        // comes back as AAPL, not the aapl read in.
        assertEquals(listOf("!Types,", "Kauf,BUY", "Verkauf,SELL", ",", "!Tickers,", "AAPL,USA.AAPL"),
            File(saved.path!!).readLines())
    }

    @Test
    fun importsTransactionsAndMappingFromUrls() {
        // saveSettings is called inside runBlocking. It presets p1 with a web source and a URL for
        // both the transactions and the mapping, so the wizard needs no file picks.
        runBlocking {
            prefs.saveSettings("p1", ImportSettings(ClientChannel.WEB, null, "https://files.example/transactions.csv",
                ChannelKind.WEB, null, "https://files.example/mapping.csv", false, false, null))
        }
        val viewModel = wizard()
        step { viewModel.startWithPortfolio("p1") }
        // With both sources preset, four advances walk the wizard to its end; the expected result
        // is three transactions, two for yh.AAPL and one for yh.MSFT.
        repeat(4) { step { viewModel.advance() } }
        scope.cancel()

        assertEquals(listOf<Throwable>(), errors)
        assertEquals("3", addedCount())
        assertEquals(listOf("yh.AAPL", "yh.AAPL", "yh.MSFT"), storedTickers())
    }

    @Test
    fun aTypeMissingFromANewMappingIsPickedFromTheList() {
        // A real Host activity is needed here because choosing a type opens the ActionBottomSheet
        // fragment through navigation.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        navigation.setActivity(activity)
        val viewModel = wizard()
        step { viewModel.startWithPortfolio("p1") }
        step { viewModel.advance() }
        step { viewModel.handleAction(IdHolderItem(TransactionsAction.TRANSACTIONS_LOAD_FROM_DEVICE)) }
        // One Einzahlung row with no ticker and a value of 500 in USD; no mapping file is loaded,
        // so the two advances below reach the wizard with that type unmapped.
        step { viewModel.handleFileSelected("key_open_transactions_file", file("cash.csv",
            "date,time,type,ticker,description,security_price,amount,value,bond_accrued_int,currency,fee\n" +
                "03.01.2024,,Einzahlung,,Cash,,,500,,USD,\n")) }
        step { viewModel.advance() }
        step { viewModel.advance() }
        // Run with settle(), which waits a fixed time, rather than step(), which waits for a new
        // state or error.
        viewModel.handleAction(IdHolderItem(ColumnType.CsvColumnType("Einzahlung")))
        settle()
        // The bottom sheet is looked up by its tag; !! fails the test if it was not shown.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ActionBottomSheet")!!.requireView()
        // The row text is "REPLENISH - " followed by the localized title of
        // TransactionType.REPLENISH, matching how the sheet labels the row.
        step {
            sheet.findViewById<RecyclerView>(R.id.recycler)
                .clickRow("REPLENISH - " + res.getString(TransactionType.REPLENISH.titleId))
        }
        // single() asserts the picked mapping is the only two-line field, line1 holding the CSV
        // type and line2 the chosen type.
        val picked = states.last().fields.filterIsInstance<Generic2LinesTextField>().single()
        step { viewModel.advance() }
        step { viewModel.advance() }
        scope.cancel()

        assertEquals(listOf("Einzahlung", "REPLENISH"), listOf(picked.line1.text, picked.line2.text))
        assertEquals("1", addedCount())
        // The deposit has no ticker, so it is stored under the USD cash position's id.
        assertEquals(listOf(CashPositionFactory.INSTANCE.positionId(Currency2.USD)), storedTickers())
    }

    /** The activity that shows the wizard; it injects the screen the way the app's component does. */
    class Host : AppCompatActivity(), HasAndroidInjector, BackNavigationListener {
        /**
         * Set by openScreen() before the fragment is added; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
        override fun goBack() {}
    }

    /**
     * Thirty rounds of idling the main looper with 10 ms sleeps, about 300 ms, then
     * StartedApp.settle().
     */
    private fun settle() { repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }; com.velleto.investgeros.StartedApp.settle() }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null if there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Clicks the list row that shows the text, the way a tap on that row does. */
    private fun RecyclerView.clickRow(text: String) {
        // clickable() returns the view itself if it has a click listener, else the first such
        // descendant found depth first. Only rows currently attached to the RecyclerView are
        // searched; first throws NoSuchElementException when no row shows the text, and !! fails
        // if the row has no clickable view.
        fun View.clickable(): View? = if (hasOnClickListeners()) this
            else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).clickable() } }
        (0 until childCount).map { getChildAt(it) }.first { it.withText(text) != null }.clickable()!!.performClick()
    }

    /** Opens the wizard for portfolio p1 the way the portfolio screens do. */
    private fun openScreen(): Pair<Host, View> {
        // The injector casts each injected object to FieldsFragment and gives it an empty
        // dispatching injector, a navigator on the shared navigation, and a router whose
        // ViewModelFactory is backed by this ScreenFactory. The screen is added with commitNow
        // into android.R.id.content, then settle() lets it bind.
        val viewModels = screenFactory()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        navigation.setActivity(activity)
        activity.injector = AndroidInjector { screen ->
            screen as FieldsFragment
            screen.androidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
            FieldInjector.injectNavigator(screen, PresenterFactory.newInstance(navigation) { null })
            // The cast is unchecked because ScreenFactory is handed over as a Provider<ViewModel>.
            @Suppress("UNCHECKED_CAST")
            FieldInjector.injectRouter(screen, ViewModelFactory(viewModels as Provider<ViewModel>))
        }
        val screen = PortfolioFragmentFactory.INSTANCE.create("p1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        settle()
        return activity to screen.requireView()
    }

    /** Leaves the intro and picks the web as the transactions' source; gives the wizard's button. */
    private fun View.chooseWebSource(): TextView {
        // The first screen's button must read Next; the same button is returned so the caller can
        // press it again after the web source is picked.
        val button = findViewById<TextView>(R.id.button)
        assertEquals(res.getString(R.string.next), button.text.toString())
        button.performClick()
        settle()
        findViewById<RecyclerView>(R.id.recycler).clickRow(res.getString(R.string.transactions_load_from_web))
        settle()
        return button
    }

    @Test
    fun webSourceWithoutUrlShowsTheWizardsMessageOnTheScreen() {
        // No URL is set for p1, so pressing the button after choosing the web source should put
        // "Error: " plus the enterUrl text somewhere in the window and store no transactions.
        val (activity, root) = openScreen()
        root.chooseWebSource().performClick()
        settle()

        val message = res.getString(R.string.error) + ": " + res.getString(R.string.enterUrl)
        assertEquals(message, activity.window.decorView.withText(message)?.let { (it as TextView).text.toString() })
        assertEquals(listOf<String>(), storedTickers())
    }
}
