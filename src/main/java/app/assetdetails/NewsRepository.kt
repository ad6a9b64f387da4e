/*
 * Merges news from three feeds into one list. Each feed is fetched concurrently, and a feed that
 * throws adds nothing. The combined items are then sorted by date on the default dispatcher.
 */
package app.assetdetails

import android.util.Log
import app.news.NewsCategory
import app.core.SuspendingDispatchers as AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import news.NewsSource
import app.news4.FinamNewsSource
import app.news4.PrimeNewsFeed
import app.news4.RbcNewsFeed
import rss.feed.RssItem

class NewsRepository(
    private val rbcRssProvider: RbcNewsFeed,
    private val primeRssProvider: PrimeNewsFeed,
    private val finamRssProvider: FinamNewsSource
) : NewsSource {
    override suspend fun fetchNews(
        query: String,
        country: String,
        lang: String,
        category: NewsCategory?
    ): List<RssItem> = coroutineScope {
        // The order of this list decides how tied dates are ordered, since flatten keeps list
        // order and sortedBy is stable.
        val deferreds = listOf(
            async { fetchItems { rbcRssProvider.fetchNews(query, country, lang, category) } },
            async { fetchItems { primeRssProvider.fetchNews(query, country, lang, category) } },
            async { fetchItems { finamRssProvider.fetchNews(query, country, lang, category) } }
        )

        val allNews = deferreds.awaitAll().flatten()

        // Newest first; items without a date go last
        AppDispatchers.withDefault {
            // Negating the date makes the ascending sort newest-first: dates 9 and 5 give keys -9
            // and -5. A null date gets key 0, so it sorts after any positive date.
            allNews.sortedBy { -(it.date ?: 0L) }
        }
    }

    private suspend fun fetchItems(block: suspend CoroutineScope.() -> List<RssItem>): List<RssItem> {
        // Catching here means one failing feed does not cancel its sibling async calls inside
        // coroutineScope.
        return try {
            AppDispatchers.withSingleThread(block)
        } catch (e: Exception) {
            Log.e("News", "Failed", e)
            emptyList()
        }
    }
}
