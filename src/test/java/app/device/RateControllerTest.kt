/*
 * Checks, with a RateController built by RateControllerFactory, that three cleared reactions mark
 * it reacted, and that after like() it takes six more clears before it counts as reacted again.
 */
package app.device

import app.analytics.LogcatErrorLogger
import app.navigation3.FragmentHost
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4: closing the rate prompt puts it off by a full interval (its showing and once-only rule: NavigationActivityTest). */
@RunWith(RobolectricTestRunner::class)
class RateControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a controller on freshly configured remote settings and a new FragmentHost.
     */
    private fun controller() = RateControllerFactory.newInstance(
        context, RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }, FragmentHost())

    @Test
    fun closingThePromptPostponesItByAFullInterval() {
        val rate = controller()
        // remote_config_defaults: rate_field_threshold = 3
        repeat(3) { rate.clearReaction() }
        assertTrue(rate.isReacted)
        rate.like()
        // Five clears after like() leave isReacted false, and the sixth below sets it again.
        repeat(5) { rate.clearReaction() }
        assertFalse(rate.isReacted)
        rate.clearReaction()
        assertTrue(rate.isReacted)
    }
}
