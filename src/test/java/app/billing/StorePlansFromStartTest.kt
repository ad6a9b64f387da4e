package app.billing

import android.view.View
import app.onboarding2.OnBoardingDialog
import app.subscriptions2.SubscriptionsFragment
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.Duration

/** From the app's start with no test hook: Settings > Upgrade lists the store's plans, read from its plans file. */
@RunWith(RobolectricTestRunner::class)
class StorePlansFromStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    @Test
    fun theUpgradeSheetListsEachPlanWithItsPrice() {
        val app = StartedApp.start()
        assertTrue(StartedApp.until { app.find(OnBoardingDialog::class.java)?.view != null })
        app.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(app.id("btnSkip")).performClick()
        StartedApp.idle(Duration.ofSeconds(1))
        app.activity.findViewById<View>(app.id("mainToolbarSettings")).performClick()
        app.waitFor<View>("fragmentSettingsUpgrade").performClick()

        assertTrue(StartedApp.until { app.find(SubscriptionsFragment::class.java) != null })
        val sheet = app.find(SubscriptionsFragment::class.java)!!
        assertTrue(StartedApp.until { StartedApp.texts(sheet.requireView()).containsAll(listOf("$3.99", "A month", "$29.99", "A year")) })
    }
}
