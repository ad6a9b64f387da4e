/*
 * Builds the list items for the ideas screen: a settings header, then ideas with ads placed among
 * them, or an empty-state item when there are none. observeIdeas emits the cached feed first. When
 * that cache is stale or absent, it fetches from the network, saves the result with the fetch time
 * and emits again.
 */
package app.ui.ideas

import android.content.res.Resources
import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.DiffableItem
import app.chips.EmptyResultField
import app.ideas.AssetCategory
import app.ideas.Idea
import app.ideas.IdeaFeed
import app.ideas.IdeaSortOrder
import app.ideas.Language
import app.products.RemoteConfigManager
import app.resources.R
import app.resources.ThemeColors
import av.a_2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import news.rss.IdeaCacheRepository
import news.rss.RssFeedRepository as IdeasService

/**
 * Observes ideas feed by chaining two sources: cache then network.
 * 1. From cache + header/empty state
 * 2. From network + header/empty state, only when the cached feed is older than [CACHE_TTL_MS];
 *    the fetched ideas are saved to the cache
 */
class IdeasFeedLoader(private val ideasRepo: IdeaCacheRepository, private val ideasService: a_2<IdeasService>, private val adController: AdController, private val resources: Resources, private val remoteConfig: RemoteConfigManager) {

    private val emptyItem by lazy { EmptyResultField(resources.getString(R.string.news_empty_feed), ThemeColors.emptyFeed) }
    private val cardMargins by lazy { remoteConfig.getPlacementsForIdeas() }

    fun observeIdeas(query: String, lang: Language, sort: IdeaSortOrder, stream: AssetCategory?, position: Int): Flow<List<DiffableItem>> {
        // The 100 ms debounce drops the cached emission when the network list follows within that
        // window, so the screen may update only once.
        return flow {
            // Cache flow
            val cachedIdeas = ideasRepo.getIdeas(query)
            val cachedItems = if (cachedIdeas != null) {
                loadFeed(cachedIdeas.ideas, lang, sort, stream, position)
            } else {
                listOf(newHeader(lang, sort, stream))
            }
            emit(cachedItems)

            val cacheTimestamp = cachedIdeas?.timestamp ?: 0L
            val now = System.currentTimeMillis()
            // With no cache the timestamp is 0, so the network step runs. A feed cached at t ms is
            // reused until t + 1,800,000 ms, and in that case the flow ends after one emission.
            if (now <= cacheTimestamp + CACHE_TTL_MS) return@flow

            // Network flow
            val ideas = ideasService.get().fetchItems(query)
            // The saved timestamp is the now read before the fetch, so the TTL counts from when
            // the request began.
            ideasRepo.saveIdeas(query, IdeaFeed(ideas, now))
            val networkItems = loadFeed(ideas, lang, sort, stream, position)
            emit(networkItems)
        }.debounce(100)
    }

    private suspend fun loadFeed(ideas: List<Idea>, lang: Language, sort: IdeaSortOrder, stream: AssetCategory?, position: Int): List<DiffableItem> {
        val items = adController.insertAds(position, ideas, AdStyle.MARGINED_CARD, *cardMargins) { idea -> IdeaFieldItem(idea) }.toMutableList<DiffableItem>()
        items.add(0, newHeader(lang, sort, stream))

        // Size 1 means insertAds returned no items and only the header is present, so the
        // empty-state item follows it.
        if (items.size == 1) items.add(emptyItem)
        return items
    }

    private fun newHeader(lang: Language, sort: IdeaSortOrder, stream: AssetCategory?): DiffableItem {
        return IdeaSettingsField(lang, stream, sort)
    }

    companion object {
        private val CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(30)
    }
}
