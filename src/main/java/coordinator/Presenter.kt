package coordinator

import androidx.annotation.StringRes
import app.navigation4.NavigationHost
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem

/**
 * Shows the subscription screen's dialogs on the current activity: a picker whose choice the
 * caller waits for, and short messages.
 */
class Presenter(private val rootNavigator: NavigationHost) {
    /** The picked item, or null when there is no activity to show the picker on. */
    suspend fun showPicker(items: List<PickerItem>, title: CharSequence?): PickerItem? {
        val fragmentManager = rootNavigator.activity?.supportFragmentManager ?: return null
        return ActionBottomSheet.pick(fragmentManager, items, title)
    }

    fun showMessage(@StringRes messageId: Int) = rootNavigator.showToast(messageId)
}
