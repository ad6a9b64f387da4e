package account

import account2.PortfolioSection
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.database.DatabaseSetup
import app.notes4.NoteRepository
import app.subscriptions2.SubscriptionsFragment
import calculations.TransactionRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.auth.FirebaseAuth
import com.velleto.investgeros.R
import com.velleto.investgeros.StartedApp
import kotlinx.coroutines.runBlocking
import note.Note
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import ui.actions.ActionBottomSheet
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Part J from the app's start: sign-in from the settings screen through the sign-in stand-in, the account screen
 * (log out, delete the account) and the cloud sync that the settings' toggle turns on.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * WorkManager keeps its instance in a static field, which outlives the application of an earlier test in this JVM
     * (its context, network and database); as a new process would, this test's application starts its own on first use.
     */
    @Before
    fun forgetTheEarlierTestsWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    @After
    fun signOutAndEmptyTheStore() {
        FirebaseAuth.getInstance().signOut()
        BillingClient.testPurchases.clear()
    }

    private fun <T> waitUntil(what: () -> T?): T {
        repeat(200) {
            StartedApp.idle(Duration.ofMillis(200))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun cloudValue(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = throw error.toException()
        })
        return value
    }

    private fun click(app: StartedApp, idName: String) = app.activity.findViewById<View>(app.id(idName)).performClick()

    private fun text(app: StartedApp, idName: String) = app.activity.findViewById<TextView>(app.id(idName)).text.toString()

    private fun openSettings(app: StartedApp) {
        click(app, "mainToolbarSettings")
        app.waitFor<View>("fragmentSettingsAccount")
    }

    /** Signs in through the settings' account row and the sign-in screen that it starts, over the app while it shows. */
    private fun signIn(app: StartedApp, name: String? = null, email: String? = null): String {
        click(app, "fragmentSettingsAccount")
        val signIn = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("com.firebase.ui.auth.SIGN_IN", signIn.intent.action)
        assertEquals(listOf("google.com", "facebook.com", "password"), signIn.intent.getStringArrayListExtra("extra_providers"))
        // The activity's own controller (the one StartedApp built) takes it through the sign-in screen's cover.
        val covered = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(app.activity), "controller").pause().stop()
        FirebaseAuth.getInstance().testSignIn(name, email)
        shadowOf(app.activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        covered.restart().resume()
        StartedApp.idle(Duration.ofSeconds(1))
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    private fun openAccount(app: StartedApp) {
        click(app, "fragmentSettingsAccount")
        app.waitFor<View>("fragmentAccountLogout")
    }

    @Test
    fun signInFromSettingsOpensTheAccountScreenAndLogOutLeavesIt() {
        val app = StartedApp.start()
        openSettings(app)
        val guest = app.activity.getString(R.string.signed_out_user_name)
        assertEquals(guest, text(app, "fragmentSettingsAccount"))
        signIn(app, "Ada Lovelace", "ada@example.com")
        // The signed-in user shows in the account row and on the account screen, whose title tells the (unpaid)
        // subscription's state.
        assertEquals("Ada Lovelace", text(app, "fragmentSettingsAccount"))
        openAccount(app)
        assertEquals("Ada Lovelace", text(app, "fragmentAccountUseName"))
        assertEquals(app.activity.getString(R.string.app_bar_account_state_inactive_title),
            waitUntil { text(app, "titleView").ifEmpty { null } })

        click(app, "fragmentAccountLogout")
        waitUntil { (app.find(AccountFragment::class.java) == null).takeIf { it } }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(guest, text(app, "fragmentSettingsAccount"))
    }

    @Test
    fun deletingTheAccountClearsTheCloudCopyAndSignsOut() {
        val app = StartedApp.start()
        openSettings(app)
        val uid = signIn(app, email = "ada@example.com")
        FirebaseDatabase.getInstance().reference.child("portfolio_data/$uid/p1").setValue("cloud copy")
        FirebaseDatabase.getInstance().reference.child("note_data/$uid/n1").setValue("cloud copy")
        openAccount(app)
        // A user without a name shows as the e-mail.
        assertEquals("ada@example.com", text(app, "fragmentAccountUseName"))

        click(app, "primaryButton")
        val sheet = waitUntil { app.find(ActionBottomSheet::class.java) }
        val recycler = sheet.requireView().findViewById<RecyclerView>(app.id("recycler"))
        val deleteRow = (0 until recycler.childCount).map { recycler.getChildAt(it) as ViewGroup }
            .first { row -> (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == "Delete" } }
        deleteRow.getChildAt(0).performClick()

        waitUntil { (app.find(AccountFragment::class.java) == null).takeIf { it } }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(cloudValue("portfolio_data/$uid"))
        assertNull(cloudValue("note_data/$uid"))
    }

    @Test
    fun syncStopsAtThePaywallUnpaidAndPushesThePortfoliosOnceSubscribed() {
        // The test device is online: its network is validated, which the sync's network constraint asks for.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        runBlocking {
            NoteRepository(jx.a_2.c(), Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null }
                as PortfolioSection).upsertNotes(Note("n1", "Hold for the dividend", 1000L, emptyList(), emptyList(), emptyList(), 0))
        }
        val app = StartedApp.start()
        openSettings(app)
        val toggle = app.activity.findViewById<CompoundButton>(app.id("fragmentSettingsSyncPortfolios"))
        fun switchOn() {
            toggle.isPressed = true
            toggle.isChecked = true
            toggle.isPressed = false
        }
        val work = WorkManager.getInstance(app.activity)
        fun syncRun() = waitUntil { work.getWorkInfosForUniqueWork("sync work").get().singleOrNull()?.takeIf { it.state.isFinished } }

        // Unpaid and signed out: the toggle opens the paywall and falls back to off.
        switchOn()
        waitUntil { app.find(SubscriptionsFragment::class.java) }
        assertFalse(toggle.isChecked)
        app.find(SubscriptionsFragment::class.java)!!.dismiss()

        // Signing in schedules a sync run; unpaid, it stops at its premium check and pushes nothing.
        val uid = signIn(app)
        assertEquals(WorkInfo.State.SUCCEEDED, syncRun().state)
        assertNull(cloudValue("portfolio_data/$uid"))

        // The test's own purchase: the store stand-in reports a subscription from now on.
        BillingClient.testPurchases += Purchase(listOf("premium"), "paid", Purchase.PurchaseState.PURCHASED)
        switchOn()
        assertTrue(toggle.isChecked)
        val portfolios = waitUntil { cloudValue("portfolio_data/$uid") }
        assertTrue(portfolios.toString(), portfolios.toString().contains(";Demo USA;"))
        assertTrue(waitUntil { cloudValue("note_data/$uid") }.toString().contains("Hold for the dividend"))
        assertEquals(WorkInfo.State.SUCCEEDED, syncRun().state)

        // A second device of the same user and subscription, with fresh data (its own files folder): a sync run pulls
        // the first one's portfolio, with its transactions, and its note.
        fun demoTransactions() = runBlocking { TransactionRepository().getPortfolioTransactions("67OEcC1snbdDtFcaSHUQcc", false, false) }
        DatabaseSetup.instance.init(object : ContextWrapper(app.activity.applicationContext) {
            override fun getFilesDir() = File(super.getFilesDir(), "second-device").apply { mkdirs() }
        })
        assertTrue(demoTransactions().isEmpty())
        toggle.isPressed = true
        toggle.isChecked = false
        toggle.isPressed = false
        switchOn()
        waitUntil { demoTransactions().takeIf { it.size == 4 } }
        app.activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        waitUntil { app.openTab("menu_portfolios").view?.takeIf { "Demo USA" in StartedApp.texts(it) } }
        waitUntil { app.openTab("menu_notes").view?.takeIf { "Hold for the dividend" in StartedApp.texts(it) } }
    }
}
