package news

import app.news.NewsCategory
import rss.feed.RssItem

/**
 * A feed of news items. Kotlin form of NewsSource.java (which stays out of the build): its sources
 * implement fetchNews as a suspend function, and CompositeNewsSource routes on lang, loc and
 * category.
 */
interface NewsSource {
    suspend fun fetchNews(query: String, lang: String, loc: String, category: NewsCategory?): List<RssItem>
}
