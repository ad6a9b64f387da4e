/*
 * Runs the app's one-time startup work and reports whether the splash can be dismissed.
 * prepareStartup seeds tickers, portfolio and dashboard on the first execute, then syncs news and
 * checks premium status. On Android 12 and later it pads the work so the splash stays up for at
 * least a second. The started flag makes repeated calls no-ops, and the ready flag changes once
 * the work finishes.
 */
package app.di.services

import android.os.Build
import androidx.lifecycle.ViewModel
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.analytics.ErrorLogger
import app.demo.DashboardSeeder
import app.demo.FirstExecuteChecker
import app.demo.NewsSyncer
import app.demo.PortfolioSeeder
import app.demo.SplashAnalyticsTracker
import app.demo.TickersSeeder
import app.usecases.CanAddFavoriteGroupUseCase
import kotlinx.coroutines.delay

class StartupViewModel(
    private val analytics: AdEventListener,
    private val checkIsFirstExecuteUseCase: FirstExecuteChecker,
    private val clearOldNewsUseCase: NewsSyncer,
    private val addAllTickersUseCase: CanAddFavoriteGroupUseCase<TickersSeeder>,
    private val addPortfolioToDashboardUseCase: CanAddFavoriteGroupUseCase<PortfolioSeeder>,
    private val addTickersToDashboardUseCase: CanAddFavoriteGroupUseCase<DashboardSeeder>,
    private val postAnalyticsUseCase: SplashAnalyticsTracker,
    private val crashes: CanAddFavoriteGroupUseCase<ErrorLogger>
) : ViewModel() {

    /**
     * Set before any suspending work, so a second call made while the first is still suspended
     * also returns at once; it is never reset.
     */
    private var started = false
    /**
     * Starts true and becomes false only at the very end of prepareStartup; isReady exposes it
     * unchanged.
     */
    private var ready = true

    companion object {
        private const val MIN_SPLASH_VISIBILITY_MS = 1000L // 1 second
    }

    val isReady: Boolean
        get() = ready
        
    /**
     * Failures in any seeding step are caught and logged, so later seeds are skipped but
     * prepareStartup carries on; the steps are not rolled back.
     */
    private suspend fun runFirstExecute() {
        try {
                analytics.onAdDismissed(AnalyticsEvent.Splash__First_execute)

                addAllTickersUseCase.get().seedTickers()
                addPortfolioToDashboardUseCase.get().seedPortfolio()
                addTickersToDashboardUseCase.get().seedAll()
            } catch (e: Exception) {
                crashes.get().logInfo("Failed while executing first time")
                crashes.get().logException(e)
            }
        }

    suspend fun prepareStartup() {
        val startTime = System.currentTimeMillis()

        // The startup logic runs only once, even if this function is called multiple times.
        if (started) {
            return
        }

        started = true

        val isFirstExecute = checkIsFirstExecuteUseCase.runFirstExecuteCheck()
        if (isFirstExecute) {
            runFirstExecute()
        }

        // Unlike the seeding steps, exceptions from these two calls are not caught and propagate
        // to the caller, leaving started true and ready unchanged.
        clearOldNewsUseCase.syncNews()
        postAnalyticsUseCase.checkPremium()

        // On Android 12+ the splash screen stays visible for at least MIN_SPLASH_VISIBILITY_MS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val elapsedTime = System.currentTimeMillis() - startTime
            // For example, if startup work took 300 ms the coroutine is delayed 700 ms; if it took
            // 1200 ms, remainingTime is negative and there is no delay.
            val remainingTime = MIN_SPLASH_VISIBILITY_MS - elapsedTime
            if (remainingTime > 0) {
                delay(remainingTime)
            }
        }



        ready = false
    }
}
