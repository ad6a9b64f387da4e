package app.settings2

import account2.PortfolioSection
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.dashboard2.Period
import app.di.modules3.FieldsFragment
import app.di.modules3.QrScannerFragment
import app.notes4.NoteRepository
import app.factory2.PortfolioValuation
import app.market.Currency2
import calculations.HoldingRepository
import calculations.TransactionRepository
import cash.CashPositionFactory
import kotlinx.coroutines.runBlocking
import com.velleto.investgeros.R
import com.velleto.investgeros.StartedApp
import note.Note
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import ui.actions.ActionBottomSheet
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Part I from the app's start: settings open from the main toolbar (dashboard period, CSV backup and restore through the
 * system file pickers); the import wizard opens from a portfolio's holdings menu (a file on the device, the QR
 * scanner of the web source).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun View.showing(text: String) = views(this).any { (it as? TextView)?.text?.toString() == text }

    /** Clicks the list row that shows the text, the way a tap on that row does. */
    private fun RecyclerView.clickRow(text: String) {
        val row = (0 until childCount).map { getChildAt(it) }.first { it.showing(text) }
        views(row).first { it.hasOnClickListeners() }.performClick()
        StartedApp.idle(Duration.ofSeconds(1))
    }

    private fun settle(app: StartedApp) { repeat(10) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) }; StartedApp.settle() }

    private fun openSettings(app: StartedApp): SettingsFragment {
        // The first start's onboarding is closed first, as a user does.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        app.activity.findViewById<View>(app.id("mainToolbarSettings")).performClick()
        settle(app)
        return app.find(SettingsFragment::class.java)!!
    }

    /** Answers the system file picker that the screen has just started with the given file. */
    private fun pick(app: StartedApp, action: String, file: File) {
        // Requests started before (the start's permission request) are passed over.
        var started = shadowOf(app.activity).nextStartedActivityForResult
        while (started.intent.action != action) started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        repeat(20) { settle(app) }
    }

    @Test
    fun dashboardPeriodChosenInSettingsIsKept() {
        val app = StartedApp.start()
        val settings = openSettings(app)
        val allTime = app.activity.getString(Period.ALL_TIME.titleId)
        settings.requireView().findViewById<View>(R.id.fragmentSettingsDashboardBlockPortfolioChangeButton).performClick()
        settle(app)
        settings.childFragmentManager.findFragmentByTag("dashboard_portfolio_change")!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler).clickRow(allTime)
        app.activity.onBackPressed()
        settle(app)

        val reopened = openSettings(app).requireView().findViewById<TextView>(R.id.fragmentSettingsDashboardBlockPortfolioChangeButton)
        assertEquals(allTime, reopened.text.toString())
    }

    /**
     * What a process starts from: AppCompat knows none of its activities and has the given default night mode. Here the
     * activities of earlier tests in the JVM are never destroyed, and each change of the night mode would recreate them.
     */
    private fun newProcess(nightMode: Int) {
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
        ReflectionHelpers.setStaticField(AppCompatDelegate::class.java, "sDefaultNightMode", nightMode)
    }

    @Test
    fun themeChosenInSettingsIsAppliedAtTheNextStart() {
        val found = AppCompatDelegate.getDefaultNightMode()
        newProcess(found)
        try { themeIsAppliedAtTheNextStart() } finally { newProcess(found) }
    }

    private fun themeIsAppliedAtTheNextStart() {
        val app = StartedApp.start()
        val light = app.activity.getString(R.string.theme_light)
        openSettings(app).requireView().findViewById<View>(R.id.theme).performClick()
        settle(app)
        app.find(ActionBottomSheet::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler).clickRow(light)
        settle(app)
        // The app is closed (the activities that the choice recreated), and a new process, which follows the system until
        // told otherwise, starts the launcher again.
        val close = { activity: Activity -> ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").pause().stop().destroy() }
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).forEach { close(it) }
        newProcess(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val restarted = StartedApp.start()

        assertEquals(Configuration.UI_MODE_NIGHT_NO, restarted.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        val label = openSettings(restarted).requireView().findViewById<TextView>(R.id.theme).text.toString()
        assertEquals("${app.activity.getString(R.string.theme)} - $light", label)
        close(restarted.activity)
    }

    @Test
    fun backupIsWrittenToTheChosenFileAndRestoredFromOne() {
        runBlocking {
            NoteRepository(jx.a_2.c(), Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null }
                as PortfolioSection).upsertNotes(Note("n1", "Hold for the dividend", 1000L, emptyList(), emptyList(), emptyList(), 0))
        }
        val app = StartedApp.start()
        val settings = openSettings(app)
        val backup = File(app.activity.filesDir, "backup.csv")
        settings.requireView().findViewById<View>(R.id.button_backup).performClick()
        pick(app, Intent.ACTION_CREATE_DOCUMENT, backup)
        val written = backup.readText()
        assertTrue(written, "Demo USA" in written)

        val edited = File(app.activity.filesDir, "edited.csv").apply { writeText(written.replace("Demo USA", "Restored USA").replace("Hold for the dividend", "Restored note")) }
        settings.requireView().findViewById<View>(R.id.button_restore).performClick()
        pick(app, Intent.ACTION_OPEN_DOCUMENT, edited)
        app.activity.onBackPressed()
        settle(app)
        val tab = app.openTab("menu_portfolios")
        settle(app)
        assertTrue(app.texts().toString(), tab.requireView().showing("Restored USA"))
        // The tickers table is read through, and the notes table after it.
        val notes = app.openTab("menu_notes")
        settle(app)
        assertTrue(app.texts().toString(), notes.requireView().showing("Restored note"))
    }

    @Test
    fun theRowsShowTheirWordsAndTheRateRowOpensTheStorePage() {
        val app = StartedApp.start()
        val row = openSettings(app).requireView().findViewById<TextView>(R.id.rateApp)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Back up portfolios", "Restore portfolios", "Share the app",
            "Privacy policy", "Send feedback", "Sync portfolios", "Show news on the dashboard", "Rate the app")))
        row.performClick()
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.example.app", opened.action to opened.dataString)
    }

    /** Opens Demo USA from the Portfolios tab (adding its missing dollar cash if asked) and picks Import from its holdings menu. */
    private fun openImportWizard(app: StartedApp, addCash: Boolean = false): Fragment {
        val tab = app.openTab("menu_portfolios")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler)
        var row: View? = null
        repeat(50) {
            if (row == null) row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.showing("Demo USA") }
            if (row == null) settle(app)
        }
        row!!.findViewById<View>(R.id.listItemPortfolioRoot).performClick()
        settle(app)
        if (addCash) {
            val add = { views(app.activity.window.decorView).firstOrNull { it.isShown && it.id == R.id.secondaryButton } }
            repeat(50) { if (add() == null) settle(app) }
            add()!!.performClick()
            repeat(3) { settle(app) }
        }
        views(app.activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown && it.menu.findItem(R.id.menu_import) != null }
            .menu.performIdentifierAction(R.id.menu_import, 0)
        settle(app)
        val wizard = app.activity.supportFragmentManager.findFragmentByTag("Import")
        assertTrue(wizard is FieldsFragment)
        wizard!!.requireView().findViewById<View>(R.id.button).performClick()
        settle(app)
        return wizard
    }

    /** Picks the file for the wizard's source row that shows the device's path. */
    private fun pickForPathRow(app: StartedApp, recycler: RecyclerView, file: File) {
        val isPathRow = { row: View -> row.showing(app.activity.getString(R.string.path_to_file_title)) }
        repeat(50) { if ((0 until recycler.childCount).none { isPathRow(recycler.getChildAt(it)) }) settle(app) }
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first(isPathRow).findViewById<View>(R.id.icon).performClick()
        settle(app)
        pick(app, Intent.ACTION_OPEN_DOCUMENT, file)
    }

    /**
     * Imports a file with the given rows (one BUY of MSFT) through the wizard, with a mapping file if given; gives the summary's
     * texts and the amount on the MSFT row of the Holdings tab shown after Finish (its callers run on a tall screen: under the
     * list's banner and AAPL, the row is below the default 470dp one).
     */
    private fun importFile(mapping: String?, rows: String = "03.01.2024,,BUY,MSFT,Microsoft,10,3,30,,USD,\n", addCash: Boolean = false): Pair<List<String>, String> {
        val app = StartedApp.start()
        val root = openImportWizard(app, addCash).requireView()
        val recycler = root.findViewById<RecyclerView>(R.id.recycler)
        val next = { root.findViewById<View>(R.id.button).performClick(); repeat(5) { settle(app) } }
        recycler.clickRow(app.activity.getString(R.string.transactions_load_from_device))
        pickForPathRow(app, recycler, File(app.activity.filesDir, "broker.csv").apply {
            writeText("date,time,type,ticker,description,security_price,amount,value,bond_accrued_int,currency,fee\n" + rows)
        })
        next()
        if (mapping != null) {
            recycler.clickRow("Load the mapping from the device")
            pickForPathRow(app, recycler, File(app.activity.filesDir, "mapping.csv").apply { writeText(mapping) })
        }
        // The steps with nothing to match are passed over, up to the result summary.
        repeat(5) { if (root.findViewById<TextView>(R.id.button).text.toString() != app.activity.getString(R.string.finish)) next() }
        assertEquals(app.activity.getString(R.string.finish), root.findViewById<TextView>(R.id.button).text.toString())
        val summary = app.texts()
        // Finish closes the wizard and shows the portfolio again.
        root.findViewById<View>(R.id.button).performClick()
        settle(app)
        assertEquals(null, app.activity.supportFragmentManager.findFragmentByTag("Import"))
        app.waitFor<View>("tabLayout")
        val msftAmount = {
            views(app.activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.listItemHoldingSymbol)?.text?.toString() == "MSFT" }
                ?.findViewById<TextView>(R.id.listItemHoldingAmount)?.text?.toString()
        }
        repeat(50) { if (msftAmount() == null) settle(app) }
        return summary to (msftAmount() ?: throw AssertionError("no MSFT row shown: ${app.texts()}"))
    }

    private fun storedMsft() = runBlocking { TransactionRepository().getTickerTransactions("67OEcC1snbdDtFcaSHUQcc", "yh.MSFT", false) }
        .map { it.amount }.sortedDescending()

    @Test
    @Config(qualifiers = "h1600dp")
    fun importWizardImportsTransactionsFromAFileOnTheDevice() {
        val (summary, msftAmount) = importFile("!Types,\nBUY,BUY\n,\n!Tickers,\nMSFT,yh.MSFT\n")
        assertEquals(summary.toString(), "1", summary[summary.indexOf("Transactions added") + 1])
        assertEquals(listOf(5f, 3f), storedMsft())
        assertTrue(msftAmount, msftAmount.startsWith("8 @"))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun importedCashRowsReachThePortfoliosCash() {
        val (summary) = importFile("!Types,\nREPLENISH,REPLENISH\nDIVIDEND,DIVIDEND\n,\n!Tickers,\n",
            "03.01.2024,,REPLENISH,,Deposit,,,2500,,USD,\n04.01.2024,,REPLENISH,,Deposit,,,800,,USD,\n05.01.2024,,DIVIDEND,,Payout,,,35.5,,USD,\n", true)
        assertEquals(summary.toString(), "3", summary[summary.indexOf("Transactions added") + 1])
        // The dollar cash, -5 640 after the demo's purchases, grows by the two deposits and the dividend.
        val holdings = runBlocking { PortfolioValuation(HoldingRepository(), TransactionRepository()).loadPositions("67OEcC1snbdDtFcaSHUQcc") }
        assertEquals(-2304.5f, holdings.single { it.tickerId == CashPositionFactory.INSTANCE.positionId(Currency2.USD) }.amountOfOpened)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun importWizardSkipsATypeLeftUnmatched() {
        val (summary, msftAmount) = importFile(null)
        assertTrue(summary.toString(), "Not mapped transaction type 'BUY'" in summary)
        assertEquals(listOf(5f), storedMsft())
        assertTrue(msftAmount, msftAmount.startsWith("5 @"))
    }

    @Test
    fun theWebSourcesScanIconOpensTheQrScanner() {
        val app = StartedApp.start()
        val wizard = openImportWizard(app)
        val recycler = wizard.requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.clickRow(app.activity.getString(R.string.transactions_load_from_web))
        settle(app)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { it.showing(app.activity.getString(R.string.url)) }
            .findViewById<View>(R.id.trailingIcon).performClick()
        settle(app)

        assertTrue(app.activity.supportFragmentManager.findFragmentByTag("QRCodeScanner") is QrScannerFragment)
        // The scanner asks for the camera; refused, it says so.
        var request = shadowOf(app.activity).nextStartedActivityForResult
        while (request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.contains(Manifest.permission.CAMERA) != true) {
            request = shadowOf(app.activity).nextStartedActivityForResult
        }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        settle(app)
        assertEquals("Missed camera permissions", ShadowToast.getTextOfLatestToast())
    }
}
