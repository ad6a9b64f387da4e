/*
 * Drives an ideas feed screen from user actions and preference changes. Clicks reach onAction,
 * which may update language, sort or stream in prefs, sometimes through a picker on the
 * coordinator, then log an analytics event and reload the feed. loadFeed builds a query URL from
 * the language, sort, stream and optional symbol, and forwards each list the feed loader emits to
 * the UI as an Items event. setSymbol starts the first load, and later emissions from observeAds
 * trigger further reloads.
 */
package ideas

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ads2.AdController
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.chips.ClickEvent
import app.chips.KeyValueFieldItem
import app.ideas.AssetCategory
import app.ideas.IdeaSortOrder
import app.ideas.Language
import app.providers.StreamPickerController
import app.ui.ideas.IdeaFieldItem
import app.ui.ideas.IdeaSettingsField
import app.ui.ideas.IdeasFeedLoader
import ui.fields.BaseViewModel
import ui.fields.Event as FieldEvent
import news.rss.IdeaPreferences
import locale.LocaleDetector
import io.ktor.http.URLBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IdeasViewModel(
    private val getIdeasFieldsUseCase: IdeasFeedLoader,
    private val prefs: IdeaPreferences,
    private val adController: AdController,
    private val coordinator: StreamPickerController,
    private val actualLocale: LocaleDetector,
    private val analytics: AdEventListener,
) : BaseViewModel() {
    companion object
    /**
     * Holds the one running feed collection; loadFeed cancels it before storing a new one.
     */
    private var refreshJob: Job? = null
    /**
     * When non-null, the feed is limited to this symbol and the stream filter is dropped.
     */
    private var symbol: String? = null

    /**
     * Fallback order is the saved language, then the device language matched by ISO code, then
     * English.
     */
    private fun currentLocale() = prefs.lang ?: actualLocale.language.findLocale() ?: Language.ENGLISH

    private fun changeLanguage() {
        val current = currentLocale()
        launchOperation {
            val locale = coordinator.pickLanguage(current = current)
            if (locale != null) {
                prefs.setLang(locale)
                analytics.logEvent(AnalyticsEvent.Ideas__Language_changed, locale.name)
                loadFeed()
            }
        }
    }

    private fun changeSort(sort: IdeaSortOrder) {
        prefs.setSort(sort)
        launchOperation {
            analytics.logEvent(AnalyticsEvent.Ideas__Sort_changed, sort.name)
            loadFeed()
        }
    }

    private fun changeStream() {
        launchOperation {
            val stream = coordinator.pickStream(current = prefs.stream)
            if (stream != null) {
                prefs.setStream(stream)
                analytics.logEvent(AnalyticsEvent.Ideas__Stream_changed, stream.name)

                loadFeed()
            }
        }
    }


    /**
     * Returns null when no Language has a matching langIsoCode, so currentLocale falls back to
     * English.
     */
    private fun String.findLocale(): Language? = Language.values().firstOrNull { it.langIsoCode == this }

    private fun buildUrl(
        lang: Language,
        sort: IdeaSortOrder,
        stream: AssetCategory?,
    ): String {
       return URLBuilder("https://${lang.subDomain}.tradingview.com/feed")
            .apply {
                symbol?.let { parameters.append("symbol", it) }
                // Only RECENT adds a sort parameter, so any other order leaves the URL without
                // one; for example, RECENT with no symbol and no stream gives a single parameter,
                // sort=recent.
                if (sort == IdeaSortOrder.RECENT) parameters.append("sort", sort.name.lowercase())
                if (stream != null) parameters.append("stream", stream.name.lowercase())
            }.buildString()
    }

    private fun loadFeed() {
        // Cancelling first keeps an older query from emitting items after a newer query has
        // started.
        refreshJob?.cancel()
        refreshJob = launchSuspending {
            val lang = currentLocale()
            val sort = prefs.sort

            // The stream filter does not apply to a symbol's feed
            var stream: AssetCategory? = prefs.stream
            if (symbol != null) stream = null
            val query = buildUrl(lang, sort, stream)
            Log.d("Ideas", "Query: $query")

            // collect suspends while the flow keeps emitting, so this job lives until the next
            // loadFeed cancels it.
            getIdeasFieldsUseCase.observeIdeas(query, lang, sort, stream, identity())
                .onEach { sendEvent(FieldEvent.Items(it)) }
                .collect()
        }
    }

    /**
     * Any click type not matched below falls to the empty else branch and is ignored.
     */
    fun onAction(action: ClickEvent) {
        when (action) {
            is IdeaSettingsField.SetLangAction -> changeLanguage()
            is IdeaSettingsField.SetSortAction -> changeSort(action.sort)
            is IdeaSettingsField.ShowStreamAction -> changeStream()
            is KeyValueFieldItem.KeyValueClickAction -> changeLanguage()
            is IdeaFieldItem.OpenIdeaAction -> {
                analytics.logEvent(AnalyticsEvent.Ideas__Expand_clicked)
                coordinator.openUrl(action.idea.link)
            }
            is IdeaFieldItem.ToggleReadMoreAction -> analytics.logEvent(AnalyticsEvent.Ideas__clicked)
            else -> {}
        }
    }

    fun setSymbol(symbol: String?) {
        this.symbol = symbol

        loadFeed()
        // drop(1) skips the first emission, so only later ad emissions reload the feed beyond the
        // direct call above.
        adController.observeAds()
            .drop(1)
            .onEach { loadFeed() }
            .launchIn(viewModelScope)
    }

    fun onStart() {
        adController.bindLocale(identity())
    }
}
