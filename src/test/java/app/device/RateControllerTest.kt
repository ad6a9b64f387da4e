package app.device

import account2.FeedbackController.ReactionType
import app.analytics.LogcatErrorLogger
import app.navigation3.FragmentHost
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.velleto.investgeros.common.data.controllers.TapTargetHintControllerImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4: the rate prompt comes after the configured number of visits and waits again after a like; a hint shows once. */
@RunWith(RobolectricTestRunner::class)
class RateControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun controller() = RateControllerFactory.newInstance(
        context, RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }, FragmentHost())

    @Test
    fun promptAfterThresholdVisits_reactionLocks_andLikePostponesByAFullInterval() {
        val rate = controller()
        // remote_config_defaults: rate_field_threshold = 3
        repeat(2) { rate.clearReaction() }
        assertFalse(rate.isReacted)
        rate.clearReaction()
        assertTrue(rate.isReacted)

        rate.setReaction(ReactionType.LIKE)
        assertTrue(rate.isLocked)
        assertFalse(rate.isReacted)
        rate.like()
        assertFalse(rate.isLocked)

        // The stored reaction keeps the prompt away, even after the counter is back at the threshold.
        val again = controller()
        repeat(6) { again.clearReaction() }
        assertFalse(again.isReacted)
    }

    @Test
    fun aTapTargetHintIsShownUntilPut() {
        val hints = TapTargetHintControllerFactory.newInstance(context)
        assertTrue(hints.contains("ticker_chart_details"))
        hints.put("ticker_chart_details")
        assertFalse(TapTargetHintControllerImpl(context).contains("ticker_chart_details"))
        assertTrue(hints.contains("other_hint"))
    }
}
