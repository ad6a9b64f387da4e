/*
 * Turns a locale and a query into a flow of news lists. It emits the cached news first, or a
 * header alone when there is no cache. When the cache is missing or older than ten minutes, it
 * fetches fresh news, emits it and saves it with the current time. Every emitted list starts with
 * the header item, followed by the ad-mixed news items or an empty-result item.
 */
package app.screens.details

import android.content.res.Resources
import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.DiffableItem
import app.chips.EmptyResultField
import app.chips.KeyValueFieldItem
import app.news.NewsCategory
import app.news.NewsWithTimestamp
import app.news2.NewsCacheRepository
import app.products.RemoteConfigManager
import app.resources.R
import app.resources.StyleIds
import app.resources.ThemeColors
import background.BackgroundSource
import com.velleto.investgeros.news.data.bean.NewsLocLang
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import news.NewsSource
import news.ui.NewsItemField
import rss.feed.RssItem
import uimodel.CaptionModel
import uimodel.IconModel
import java.util.concurrent.TimeUnit

/**
 * 测试要点：
 * - 用旧数据快速显示UI
 * - 有新数据后更新UI
 * - 无新数据不刷新广告数据
 */
class NewsFeedLoader (
    private val rssProvider: NewsSource,
    private val adController: AdController,
    private val newsRepo: NewsCacheRepository,
    private val resources: Resources,
    private val remoteConfig: RemoteConfigManager
) {

    companion object {
        /**
         * Maximum cache age before a network fetch is made: ten minutes, which is 600,000 ms.
         */
        private val CACHE_TTL = TimeUnit.MINUTES.toMillis(10)
    }

    private val emptyFeedItem by lazy {
        EmptyResultField(resources.getString(R.string.news_empty_feed),
        ThemeColors.emptyText)
    }

    // local cache
    private val supportedTypeIds by lazy { remoteConfig.getPlacementsForNews() }

    /**
     * Emits one complete list per call, so loadNews can call it twice: once for cached data and
     * once for fresh data.
     */
    private suspend fun FlowCollector<List<DiffableItem>>.buildList(
        list: List<RssItem>,
        lang: NewsLocLang,
        count: Int
    ) {
        val adItems = adController.loadAds(
            count,
            list,
            AdStyle.MARGINED_CARD,
            *supportedTypeIds,
            createItem = { idea -> NewsItemField(idea) }
        )
        // The capacity leaves room for the header item plus every ad-mixed item.
        val items = ArrayList<DiffableItem>(adItems.size + 1)
        items.add(createFeedItem(lang))

        // When loadAds returns no items, the header is followed by the empty-feed message instead.
        if (adItems.isEmpty()) items.add(emptyFeedItem) else items += adItems
        emit(items)
    }

    private fun createFeedItem(lang: NewsLocLang): DiffableItem {
        return KeyValueFieldItem(
            ChipModel(lang),
            CaptionModel(lang.title, StyleIds.VALUE),
            null,
            IconModel(ThemeColors.iconTint),
            null,
            BackgroundSource.Plain.DEFAULT
        )
    }

    private fun buildCacheKey(query: String, locLang: NewsLocLang): String {
        // Plain concatenation with no separator, e.g. ceid "US:en" and query "tech" give
        // "US:entech".
        return locLang.ceid + query
    }

    fun loadNews(locLang: NewsLocLang, query: String, category: NewsCategory?, count: Int)
        : Flow<List<DiffableItem>> = a10.h_2.e(flow {
        val key = buildCacheKey(query, locLang)
        val cacheItem = newsRepo.loadCache(key)

        if (cacheItem != null) {
            buildList(cacheItem.news, locLang, count)
        } else {
            // no cache yet: show the header alone
            emit(listOf(createFeedItem(locLang)))
        }

        // With no cache the timestamp is 0, so the age check below fails and a fetch always
        // happens.
        val lastRefreshAt = cacheItem?.timestamp ?: 0L
        val now = System.currentTimeMillis()

        // For example, if the cache was saved at 1,000,000 ms, the flow stops here at 1,500,000
        // ms, but fetches at 1,700,000 ms.
        if (now <= lastRefreshAt + CACHE_TTL) {
            return@flow
        }

        val news = rssProvider.fetchNews(
            query = query,
            lang = locLang.lang,
            loc = locLang.loc,
            category = category
        )

        // The list is emitted before saving, so if fetchNews throws, nothing is saved and the
        // earlier list stays the last one emitted.
        buildList(news, locLang, count)
        newsRepo.saveCache(buildCacheKey(query, locLang), NewsWithTimestamp(news, now))
    }, 100L)
}
