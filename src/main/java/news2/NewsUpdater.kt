/*
 * Refreshes the dashboard's stock news on demand, at most once per 55 seconds unless the resolved
 * locale and language change. refreshDashboard launches on a main-thread scope, fetches inside a
 * single-thread dispatcher and saves the result to the dashboard repository. It then signals
 * refreshFlow so that observers can reload.
 */
package news2

import app.analytics.ErrorLogger as CrashReporter
import app.core.SuspendingDispatchers as AppDispatchers
import app.labels.NewsLocLangProvider
import app.news.NewsCategory
import app.news2.DashboardNewsRepository
import app.ui.createDropOldestChannel
import com.velleto.investgeros.news.data.bean.NewsLocLang
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import news.NewsSource

class NewsUpdater(private val newsProvider: NewsSource, private val newsOnDashboardRepo: DashboardNewsRepository, private val googleNewsController: NewsLocLangProvider, private val crashes: CrashReporter) {
    private var currentLang: NewsLocLang? = null
    private val refreshChannel = createDropOldestChannel<Unit>()
    val refreshFlow: Flow<Unit> = refreshChannel
    @Volatile
    private var lastUpdateMillis: Long = 0

    private val scope: CoroutineScope = MainScope()

    fun refreshDashboard() {
        scope.launch {
            val newLoc = googleNewsController.resolveLocLang()
            val now = System.currentTimeMillis()
            val changedLoc = currentLang != newLoc
            // Example: with the last update at 10,000 ms and now at 40,000 ms, the check 40,000 >
            // 65,000 is false, so nothing is fetched unless the locale differs. The first call
            // always fetches because lastUpdateMillis starts at 0.
            if (now > lastUpdateMillis + CACHE_TTL_MILLIS || changedLoc) {
                currentLang = newLoc
                // The timestamp is set before fetching, so after a failed fetch the next attempt
                // still waits the full interval.
                lastUpdateMillis = System.currentTimeMillis()
                try {
                    updateNews(newLoc)
                } catch (e: Exception){
                    crashes.logInfo("Cannot update news on dashboard")
                    crashes.logException(e)
                }
            }

        }
    }

    private suspend fun updateNews(newLoc: NewsLocLang) {
        AppDispatchers.withSingleThread {
            val category = NewsCategory.STOCK
            val url = googleNewsController.buildCategoryUrl(newLoc.lang, category)
            val news = newsProvider.fetchNews(url, newLoc.lang, newLoc.loc, category)
            newsOnDashboardRepo.saveDashboardNews(news)
        }
        // Runs only after a successful save, because an exception in the block above skips it.
        refreshChannel.tryEmit(Unit)
    }

    companion object {
        private val CACHE_TTL_MILLIS = TimeUnit.SECONDS.toMillis(55)
    }


}
