/*
 * Shows bottom-sheet pickers over the root navigator's current activity for choosing a language or
 * an asset category, and passes URLs to that activity when it listens for values. Both pickers
 * build their items the same way and map the picked item back to an enum constant through its
 * ordinal.
 */
package app.providers

import app.ideas.AssetCategory
import app.ideas.Language
import app.navigation4.NavigationHost
import app.resources.ThemeColors
import app.ui.base.ValueListener
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import uimodel.IconModel

class StreamPickerController(private val rootNavigator: NavigationHost) {

    /**
     * Does nothing when there is no activity or when the activity does not implement
     * ValueListener.
     */
    fun openUrl(url: String) {
        (rootNavigator.activity as? ValueListener)?.onValueChanged(url)
    }


    suspend fun pickLanguage(
        current: Language
    ): Language? {
        val activity = rootNavigator.activity ?: return null
        val languages = Language.values()

        // Each item's id is the enum ordinal, so the chosen id can be turned back into a constant,
        // and only the current value gets the selected icon on the right.
        val items = languages.map { language ->
            PickerItem(
                id = language.ordinal,
                title = activity.getString(language.titleId),
                null,
                rightIcon = if (language == current) {
                    IconModel(ThemeColors.selectedIcon)
                } else {
                    null
                }
            )
        }
        val result = ActionBottomSheet.pick(activity.supportFragmentManager, items, null)

        // Returns null when the sheet yields no result or an id outside the enum range; for
        // example, id 1 maps to the second declared Language.
        return result?.let { languages.getOrNull(it.id) }
    }


    suspend fun pickStream(
        current: AssetCategory
    ): AssetCategory? {
        val activity = rootNavigator.activity ?: return null
        val streams = AssetCategory.values()

        val items = streams.map { stream ->
            PickerItem(
                id = stream.ordinal,
                title = activity.getString(stream.titleId),
                null,
                rightIcon = if (stream == current) {
                    IconModel(ThemeColors.selectedIcon)
                } else {
                    null
                }
            )
        }

        val result = ActionBottomSheet.pick(activity.supportFragmentManager, items, null)

        return result?.let { streams.getOrNull(it.id) }
    }
}
