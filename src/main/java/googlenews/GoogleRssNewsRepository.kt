/*
 * Fetches a search feed through the API, maps each item with the shared mapper and returns the
 * items newest first; a feed whose items are null yields an empty list.
 */
package googlenews

import app.news.NewsCategory
import news.NewsSource
import rss.feed.RssItem
import javax.inject.Inject

class GoogleRssNewsRepository @Inject constructor(
    private val api: GoogleRssApi
) : NewsSource {

    override suspend fun fetchNews(
        query: String,
        lang: String,
        gl: String,
        category: NewsCategory?
    ): List<RssItem> {
        // The ceid parameter joins country and language, so gl "US" with lang "en" gives "US:en".
        val ceid = "$gl:$lang"
        val feedBean = api.fetchFeed(query, lang, gl, ceid)
        return feedBean.items
            ?.map { NewsItemMapper.instance.toNewsItem(it) }
            ?.sortedWith(NewsItemDateComparator())
            ?: emptyList()
    }

    // Orders items newest first
    private class NewsItemDateComparator : Comparator<RssItem> {
        override fun compare(o1: RssItem, o2: RssItem): Int {
            return compareValues(o2.date, o1.date)
        }
    }
}
