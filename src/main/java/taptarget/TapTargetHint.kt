package taptarget

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.navigation4.NavigationHost
import app.ui.clause.Clause
import app.ui.clause.ClauseTextKt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Shows a one-time hint about a part of the screen: the target's title and description in a
 * dialog over the host activity. The returned flow emits once when the user accepts the hint (as
 * if the target was tapped) and then completes; a hint closed otherwise completes without emitting.
 * Without an activity nothing is shown and the flow completes at once.
 */
class TapTargetHint(private val navigationHost: NavigationHost) {

    sealed class Target(val title: Clause, val description: Clause) {
        class ViewTarget(val view: View, title: Clause, description: Clause) : Target(title, description)

        class ToolbarItem(val toolbar: Toolbar, val itemId: Int, title: Clause, description: Clause) :
            Target(title, description)
    }

    fun show(target: Target, cancelable: Boolean = true): Flow<Unit> = callbackFlow {
        val activity = navigationHost.activity
        if (activity == null) {
            close()
            return@callbackFlow
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(ClauseTextKt.resolveText(target.title, activity))
            .setMessage(ClauseTextKt.resolveText(target.description, activity))
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                trySend(Unit)
                close()
            }
            .setOnDismissListener { close() }
            .show()
        awaitClose { dialog.dismiss() }
    }
}
