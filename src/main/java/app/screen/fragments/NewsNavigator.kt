package app.screen.fragments

import app.core.SuspendingDispatchers as AppDispatchers
import uimodel.IconModel
import app.navigation4.NavigationHost
import app.resources.ThemeColors
import app.ui.base.ValueListener
import com.velleto.investgeros.news.data.bean.NewsLocLang
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem

/**
 * Wrapper around [NavigationHost] for the news screens: hands urls to the host activity
 * and lets the user pick a news language.
 */
class NewsNavigator(private val rootNavigator: NavigationHost) {

    /** Passes [url] to the host activity if it is a [ValueListener]; otherwise does nothing. */
    fun openUrl(url: String) {
        (rootNavigator.activity as? ValueListener)?.onValueChanged(url)
    }

    /**
     * Shows a picker over [langs], marking the entry matching [active], and returns the
     * selected [NewsLocLang], or null when there is no activity or nothing was selected.
     */
    suspend fun selectLang(active: NewsLocLang, langs: List<NewsLocLang>): NewsLocLang? {
        // Without an attached activity there is nothing to show the sheet on, so no language is
        // picked.
        val activity = rootNavigator.activity ?: return null
        // The picker items are built off the main thread; the sheet opens only after they are
        // ready.
        val actions = AppDispatchers.withDefault {
            // An entry is marked active only when both lang and loc match.
            langs.mapIndexed { index, item ->
                val icon = if (item.lang == active.lang && item.loc == active.loc) IconModel(ThemeColors.selected) else null
                PickerItem(index, item.title, null, icon)
            }
        }
        val selected = ActionBottomSheet.pick(activity.supportFragmentManager, actions, null)
        // Items carry their list index, so the selection maps back into langs.
        return selected?.let { langs[it.id] }
    }
}
