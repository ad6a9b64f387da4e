/*
 * Presents a news feed. setup records an optional feed name and category, loads items, and reloads
 * whenever the ad controller's impressions flow emits again. Each load resolves the saved locale,
 * picks the feed name and forwards every batch from the loader as an Items event. Only the newest
 * load stays active, because each load cancels the job before it. Clicks arrive through onAction:
 * a key-value click opens locale selection, which saves the choice and reloads, and a news item
 * click opens its link.
 */
package app.news.presenter

import androidx.lifecycle.viewModelScope
import app.ads2.AdController
import app.analytics.AdEventListener
import app.chips.ClickEvent
import app.chips.KeyValueFieldItem
import dagger.Lazy as LazyInstance
import app.analytics.AnalyticsEvent
import app.labels.NewsLocLangProvider
import app.news.NewsCategory
import app.screen.fragments.NewsNavigator
import app.screens.details.NewsFeedLoader
import com.velleto.investgeros.news.data.bean.NewsLocLang
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import news.ui.NewsItemField
import ui.fields.BaseViewModel
import ui.fields.Event as FieldsEvent

class NewsPresenter(
    private val adController: AdController,
    private val googleNewsController: NewsLocLangProvider,
    private val getNewsFieldsUseCase: NewsFeedLoader,
    private val coordinator: LazyInstance<NewsNavigator>,
    private val analytics: AdEventListener,
) : BaseViewModel() {

    /**
     * Holds the running load so that the next loadData can cancel it before starting another.
     */
    private var loadingJob: Job? = null
    private var feedName: String? = null
    private var feedTopic: NewsCategory? = null
    private fun onNewsClicked(action: NewsItemField.NewsItemPayload) {
        analytics.onAdDismissed(AnalyticsEvent.News__Click_on_list)
        val news = action.item.link
        if (news != null) {
            coordinator.get().openUrl(news)
        }
    }

    /**
     * An explicit name wins. Otherwise a category URL is built from the locale's language, and
     * with neither set the name is an empty string.
     */
    private fun resolveFeedName(topic: NewsLocLang) = feedName ?: feedTopic?.let {
        googleNewsController.buildCategoryUrl(topic.lang, it)
    } ?: ""

    fun setup(name: String?, topic: NewsCategory?) {
        this.feedName = name
        this.feedTopic = topic
        loadData()
        // The first emission is skipped because setup has just loaded. Each later emission
        // triggers a fresh load.
        adController.impressions()
            .drop(1)
            .onEach { loadData() }
            .launchIn(viewModelScope)
    }

    private fun loadData() {
        // Cancelling first stops a slower, older load from sending stale items after newer ones.
        loadingJob?.cancel()
        loadingJob = launchSuspending {
            val lang = googleNewsController.resolveLocLang()
            print("Current news locale: " + lang.title)
            val name = resolveFeedName(lang)
            getNewsFieldsUseCase.loadNews(lang, name, feedTopic, identity())
                .onEach { sendEvent(FieldsEvent.Items(it)) }
                .collect()
        }
    }

    private fun selectLocale() {
        launchOperation {
            analytics.onAdDismissed(AnalyticsEvent.News__Click_on_locale)
            val langs = googleNewsController.loadLocLangs()
            val currentLang = googleNewsController.resolveLocLang()
            val lang = coordinator.get().selectLang(
                currentLang, langs
            )
            // A null result leaves the saved locale and the current feed untouched.
            if (lang != null) {
                analytics.onAdEvent(AnalyticsEvent.News__Select_locale, lang.loc + ":" + lang.lang)
                googleNewsController.saveLocLang(lang)
                loadData()
            }
        }
    }

    override fun onCleared() {
        // Unregisters from the ad controller using the same identity that loadData passes to the
        // loader.
        adController.detach(identity())
    }

    fun onAction(action: ClickEvent) {
        // Any other ClickEvent type falls through and is ignored.
        when (action) {
            is KeyValueFieldItem.KeyValueClickAction -> selectLocale()
            is NewsItemField.NewsItemPayload -> onNewsClicked(action)
        }
    }

    companion object {
        // Logging is a no-op.
        private fun print(text: String) {}
    }
}
