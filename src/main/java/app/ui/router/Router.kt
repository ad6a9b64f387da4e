package app.ui.router

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.navigation4.NavigationHost
import app.ui.clause.Clause
import app.ui.clause.ClauseTextKt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Shows a one-time hint over a view of the host's activity. The flow gives [State.Ready] when the
 * hint is tapped and [State.Dismissed] when it is closed otherwise, then ends.
 */
class Router(private val rootNavigator: NavigationHost) {

    sealed class Target {
        /** A hint over [view]: [left] is its title, [right] its text. */
        class Window(val view: View, val left: Clause, val right: Clause) : Target()
    }

    sealed class State {
        object Ready : State()
        object Dismissed : State()
    }

    /** An empty flow when there is no activity to show the hint on. */
    fun navigate(target: Target, animate: Boolean, nested: Boolean = false, payload: Any? = null): Flow<State> {
        rootNavigator.activity ?: return emptyFlow()
        val window = target as Target.Window
        return callbackFlow {
            val view = window.view
            val text = TextView(view.context).apply {
                text = "${ClauseTextKt.resolveViewText(window.left, view)}\n${ClauseTextKt.resolveViewText(window.right, view)}"
                setPadding(32, 32, 32, 32)
                setBackgroundColor(0xEE202020.toInt())
                setTextColor(0xFFFFFFFF.toInt())
            }
            var ready = false
            val popup = PopupWindow(text, view.width.coerceAtLeast(1), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.isOutsideTouchable = true
            if (!animate) popup.animationStyle = 0
            text.setOnClickListener {
                ready = true
                trySend(State.Ready)
                popup.dismiss()
            }
            popup.setOnDismissListener {
                if (!ready) trySend(State.Dismissed)
                close()
            }
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.top)
            awaitClose { popup.dismiss() }
        }
    }
}
